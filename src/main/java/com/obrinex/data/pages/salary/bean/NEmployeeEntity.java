/*
 * Employee salary record that is Serializable and is persisted by NEmployeeEntityDao into the
 * NEMPLOYEE_ENTITY table, with fpersonid as the primary key. It holds team, position, counter,
 * person, name, sequence, id card, team name and remark strings, plus rate, time, amount, four
 * value slots, status, flags and a second quantity. Only the getters for fteamid, fseq, fremark
 * and fpname turn null into a stored "". Every other string getter returns null as stored. The DAO
 * fills the object through the 22-argument constructor or through its setters.
 */
package com.obrinex.data.pages.salary.bean;

import java.io.Serializable;

public class NEmployeeEntity implements Serializable {
    /**
     * A fixed serialVersionUID lets earlier serialized instances still load after compatible field
     * changes. Changing this number makes such instances fail to deserialize.
     */
    private static final long serialVersionUID = 7402148831830998007L;

    /**
     * Because null becomes "" here, the DAO never sees null for fteamid and writes "" into FTEAMID
     * instead of SQL NULL. A NULL column that is read back is set as null, then shown as "" on the
     * next read.
     */
    public String getFteamid() {
        if (fteamid == null) {
            fteamid = "";
        }
        return fteamid;
    }

    public void setFteamid(String fteamid) {
        this.fteamid = fteamid;
    }

    private String fteamid;

    /**
     * This getter and the other plain ones pass null through unchanged, so the DAO leaves those
     * columns as SQL NULL.
     */
    public String getFpostionid() {
        return fpostionid;
    }

    public void setFpostionid(String fpostionid) {
        this.fpostionid = fpostionid;
    }

    private String fpostionid;

    public double getFpratio() {
        return fpratio;
    }

    public void setFpratio(double fpratio) {
        this.fpratio = fpratio;
    }

    private double fpratio;

    public double getFwtime() {
        return fwtime;
    }

    public void setFwtime(double fwtime) {
        this.fwtime = fwtime;
    }

    private double fwtime;

    public String getFcounterid() {
        return fcounterid;
    }

    public void setFcounterid(String fcounterid) {
        this.fcounterid = fcounterid;
    }

    private String fcounterid;

    public String getFpersonid() {
        return fpersonid;
    }

    public void setFpersonid(String fpersonid) {
        this.fpersonid = fpersonid;
    }

    private String fpersonid;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    private String fname;

    public String getFseq() {
        if (fseq == null) {
            fseq = "";
        }
        return fseq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    private String fseq;

    public String getFidcard() {
        return fidcard;
    }

    public void setFidcard(String fidcard) {
        this.fidcard = fidcard;
    }

    private String fidcard;

    public double getFamt() {
        return famt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    private double famt;

    public double getFvalue_1() {
        return fvalue_1;
    }

    public void setFvalue_1(double fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    private double fvalue_1;

    public double getFvalue_2() {
        return fvalue_2;
    }

    public void setFvalue_2(double fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    private double fvalue_2;

    public double getFvalue_3() {
        return fvalue_3;
    }

    public void setFvalue_3(double fvalue_3) {
        this.fvalue_3 = fvalue_3;
    }

    private double fvalue_3;

    public int getFvalue_4() {
        return fvalue_4;
    }

    public void setFvalue_4(int fvalue_4) {
        this.fvalue_4 = fvalue_4;
    }

    private int fvalue_4;

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    private int fstatus;

    public String getFteamname() {
        return fteamname;
    }

    public void setFteamname(String fteamname) {
        this.fteamname = fteamname;
    }

    private String fteamname;

    public String getFremark() {
        if (fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    private String fremark;

    public double getFprate() {
        return fprate;
    }

    public void setFprate(double fprate) {
        this.fprate = fprate;
    }

    private double fprate;

    /**
     * getIsEdit/setIsEdit and isEdit/setEdit both read and write the same isEdit field. The DAO
     * uses getIsEdit and setIsEdit.
     */
    public boolean getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    private boolean isEdit;

    public int getFsflag() {
        return fsflag;
    }

    public void setFsflag(int fsflag) {
        this.fsflag = fsflag;
    }

    private int fsflag;

    public int getFbtype() {
        return fbtype;
    }

    public void setFbtype(int fbtype) {
        this.fbtype = fbtype;
    }

    private int fbtype;

    /**
     * The parameters follow the table's column order 0 to 21, and NEmployeeEntityDao.readEntity
     * calls this constructor by position. If two same-typed parameters were reordered, the code
     * would still compile but the values would land in the wrong fields. fpname is not among the
     * parameters.
     */
    public NEmployeeEntity(String fteamid, String fpostionid,
            double fpratio, double fwtime, String fcounterid, String fpersonid,
            String fname, String fseq, String fidcard, double famt,
            double fvalue_1, double fvalue_2, double fvalue_3, int fvalue_4,
            int fstatus, String fteamname, String fremark, double fprate,
            boolean isEdit, int fsflag, int fbtype, int fqty_2) {
        this.fteamid = fteamid;
        this.fpostionid = fpostionid;
        this.fpratio = fpratio;
        this.fwtime = fwtime;
        this.fcounterid = fcounterid;
        this.fpersonid = fpersonid;
        this.fname = fname;
        this.fseq = fseq;
        this.fidcard = fidcard;
        this.famt = famt;
        this.fvalue_1 = fvalue_1;
        this.fvalue_2 = fvalue_2;
        this.fvalue_3 = fvalue_3;
        this.fvalue_4 = fvalue_4;
        this.fstatus = fstatus;
        this.fteamname = fteamname;
        this.fremark = fremark;
        this.fprate = fprate;
        this.isEdit = isEdit;
        this.fsflag = fsflag;
        this.fbtype = fbtype;
        this.fqty_2 = fqty_2;
    }

    /**
     * Leaves strings null, numbers 0 and isEdit false. The in-place readEntity of the DAO can then
     * fill the object through its setters.
     */
    public NEmployeeEntity() {
    }

    public int getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(int fqty_2) {
        this.fqty_2 = fqty_2;
    }

    private int fqty_2;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * fpname has no column in NEmployeeEntityDao, so it is kept only in memory and by Java
     * serialization. An entity built from a database row starts with null here, which this getter
     * returns as "".
     */
    public String getFpname() {
        if (fpname == null) {
            fpname = "";
        }
        return fpname;
    }

    public void setFpname(String fpname) {
        this.fpname = fpname;
    }

    private String fpname;

}
