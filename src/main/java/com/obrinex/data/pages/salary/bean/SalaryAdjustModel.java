/*
 * Mutable bean for one salary-adjustment entry, carrying person, parent, position and counter
 * identifiers, names and titles, amounts, values, a working time, an int flag and a boolean edit
 * marker. Every String getter replaces a null field with "" and stores it, so string methods can
 * be called on the results without null checks. Doubles and ints default to 0 and isEdit to false,
 * so unset numbers cannot be told apart from real zeros. There is no constructor; instances are
 * populated entirely through the setters.
 */
package com.obrinex.data.pages.salary.bean;

public class SalaryAdjustModel {
    private int fseq;
    private String fname;
    private double famt;
    private String fremark;

    private String fparentid;
    private String fpersonid;

    private String fidcard;
    private String fpname;
    private String fpostionid;
    private double ftamt;
    private double ftvalue;
    /**
     * Its accessors are isEdit() and setEdit(), so bean-style tools that derive property names
     * from accessor names see this as "edit", not "isEdit".
     */
    private boolean isEdit;
    private String ftitle;

    private double fvalue;
    private double fwtime;
    private String fcounterid;
    private String fcname;

    //标识计件工资与数量
    private int fsflag;
    /**
     * Second title, handled by the same null-to-empty getter rule as ftitle.
     */
    private String ftitle2;

    public String getFtitle2() {
        if(ftitle2==null){
            ftitle2="";
        }
        return ftitle2;
    }

    public void setFtitle2(String ftitle2) {
        this.ftitle2 = ftitle2;
    }

    public String getFtitle() {
        // Once this getter has run on a null field, the field holds "", so a later emptiness check
        // cannot tell "never set" from "set to empty".
        if (ftitle==null){
            ftitle="";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public double getFamt() {
        return famt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    public double getFvalue() {
        return fvalue;
    }

    public void setFvalue(double fvalue) {
        this.fvalue = fvalue;
    }

    public String getFcounterid() {
        if(fcounterid==null){
            fcounterid="";
        }
        return fcounterid;
    }

    public void setFcounterid(String fcounterid) {
        this.fcounterid = fcounterid;
    }

    public String getFcname() {
        if(fcname==null){
            fcname="";
        }
        return fcname;
    }

    public void setFcname(String fcname) {
        this.fcname = fcname;
    }

    public boolean isEdit() {
        // Plain boolean read with no side effect, unlike the String getters, which write back.
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getFname() {
        // Same write-back rule: after the first call on a null field the stored value is "", not
        // null.
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFremark() {
        if (fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFparentid() {
        if (fparentid == null) {
            fparentid = "";
        }
        return fparentid;
    }

    public void setFparentid(String fparentid) {
        this.fparentid = fparentid;
    }

    public String getFpersonid() {
        if (fpersonid == null) {
            fpersonid = "";
        }
        return fpersonid;
    }

    public void setFpersonid(String fpersonid) {
        this.fpersonid = fpersonid;
    }

    public String getFidcard() {
        if (fidcard == null) {
            fidcard = "";
        }
        return fidcard;
    }

    public void setFidcard(String fidcard) {
        this.fidcard = fidcard;
    }

    public String getFpname() {
        if (fpname == null) {
            fpname = "";
        }
        return fpname;
    }

    public void setFpname(String fpname) {
        this.fpname = fpname;
    }

    public double getFtamt() {
        return ftamt;
    }

    public void setFtamt(double ftamt) {
        this.ftamt = ftamt;
    }

    public double getFtvalue() {
        return ftvalue;
    }

    public void setFtvalue(double ftvalue) {
        this.ftvalue = ftvalue;
    }

    public String getFpostionid() {
        if (fpostionid == null) {
            fpostionid = "";
        }
        return fpostionid;
    }

    public void setFpostionid(String fpostionid) {
        this.fpostionid = fpostionid;
    }

    /**
     * Primitive double defaulting to 0.0, like famt, ftamt, fvalue and ftvalue.
     */
    public double getFwtime() {
        return fwtime;
    }

    public void setFwtime(double fwtime) {
        this.fwtime = fwtime;
    }

    public int getFsflag() {
        return fsflag;
    }

    public void setFsflag(int fsflag) {
        this.fsflag = fsflag;
    }
}
