/*
 * Holds one weighing record, made of identifiers, text values, several quantity and time strings
 * and a few int codes, and is Serializable. Each String getter except getFlinename turns a null
 * field into "" and keeps it, so reads never return null and reading changes the object.
 * getFlinename is derived: every call builds a display label from fline through YKUtils and
 * ignores whatever setFlinename stored. The int fields default to 0, and their setters accept any
 * value.
 */
package com.obrinex.data.pages.yjs.bean;

import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;

public class WeightInfoModel implements Serializable {

    /**
     * An explicit version id: altering it makes records serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2557062326302920186L;

    /**
     * Only an int: the setter does not limit it to the two listed values, so any other number is
     * stored unchanged.
     */
    private int fisedit;//0-未操作，1-正在编辑
    /**
     * getFid returns "" for an id that was never set, so to callers an empty id and a missing id
     * look the same.
     */
    private String fid;
    private String ftitle;

    private String fcc;
    private String fcustomer;
    private String faddress;
    private String fpath;//托数
    private String fremark;
    private String fremark2;//蔬菜或者生猪类型
    private String fvalue;//出猪时间或蔬菜类型，或脏间数
    /**
     * fqty is an int, while the numbered quantity fields below are Strings, so parsing those as
     * numbers is up to callers.
     */
    private int fqty;
    private String fstatus;
    private String fstatusname;
    private int fseq;
    private String fqty_1;
    /**
     * fqty_11 through fqty_14 are free text; no getter here parses or sums them.
     */
    private String fqty_11;
    private String fqty_12;
    private String fqty_13;
    private String fqty_14;//扣重
    /**
     * fline_1 and fline are stored separately, so setting one never updates the other, and
     * getFlinename reads only fline.
     */
    private int fline_1;//int显示
    private String fline;//string数据传输
    /**
     * getFlinename overwrites this field on every call, so a value given to setFlinename is
     * replaced the next time the getter runs.
     */
    private String flinename;//数据显示
    private String fvalue_1;//日龄
    private String fvalue_11;
    private String fvalue_12;
    private String fvalue_14;//均重
    private String fvalue_15;

    /**
     * The four times are plain Strings with no format check, and an unset one reads as "".
     */
    private String ftime_1;
    private String ftime_2;
    private String ftime_3;
    private String ftime_4;
    private String fvnumber;//车牌号
    private String fvehicle;//车辆
    private String fqty_2;//公猪
    private String fqty_3;//母猪
    private String fvalue_2;//猪只备注
    private String fvalue_3;
    private String fvalue_9;//水果类型
    /**
     * A plain int like fisedit: setFtype stores any value, and a record that was never set reads
     * as 0, which is none of the listed codes.
     */
    private int ftype;//试称：10水果，11猪只，13蔬菜

    /**
     * A plain int that defaults to 0 when never set; neither the getter nor the setter checks its
     * range.
     */
    private int ftext_1;//猪舍几猪脏

    /**
     * The company id, dept id and dept name are independent fields, so setting fdeptid neither
     * looks up nor changes fdeptname.
     */
    private String fcompanyid;
    private String fdeptid;//栋舍id
    private String fdeptname;//栋舍名称

    public String getFid() {
        // A null is replaced by "" and written back, the same rule every other String getter here
        // follows except getFlinename. A caller that sets null and then reads gets "", not null.
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle == null)
            ftitle = "";
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFcustomer() {
        if (fcustomer == null)
            fcustomer = "";
        return fcustomer;
    }

    public void setFcustomer(String fcustomer) {
        this.fcustomer = fcustomer;
    }

    public String getFaddress() {
        if (faddress == null)
            faddress = "";
        return faddress;
    }

    public void setFaddress(String faddress) {
        this.faddress = faddress;
    }

    /**
     * Returns 0 when never set, since an int field has no null state to normalize.
     */
    public int getFqty() {
        return fqty;
    }

    public void setFqty(int fqty) {
        this.fqty = fqty;
    }

    public String getFstatus() {
        if (fstatus == null)
            fstatus = "";
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public int getFisedit() {
        return fisedit;
    }

    public void setFisedit(int fisedit) {
        this.fisedit = fisedit;
    }

    public String getFqty_1() {
        if (fqty_1 == null)
            fqty_1 = "";
        return fqty_1;
    }

    public void setFqty_1(String fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public String getFqty_2() {
        if (fqty_2 == null)
            fqty_2 = "";
        return fqty_2;
    }

    public void setFqty_2(String fqty_2) {
        this.fqty_2 = fqty_2;
    }

    public String getFqty_3() {
        if (fqty_3 == null)
            fqty_3 = "";
        return fqty_3;
    }

    public void setFqty_3(String fqty_3) {
        this.fqty_3 = fqty_3;
    }

    public String getFvalue_1() {
        if (fvalue_1 == null)
            fvalue_1 = "";
        return fvalue_1;
    }

    public void setFvalue_1(String fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public String getFvalue_2() {
        if (fvalue_2 == null)
            fvalue_2 = "";
        return fvalue_2;
    }

    public void setFvalue_2(String fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public String getFvalue_3() {
        if (fvalue_3 == null)
            fvalue_3 = "";
        return fvalue_3;
    }

    public void setFvalue_3(String fvalue_3) {
        this.fvalue_3 = fvalue_3;
    }

    public String getFvnumber() {
        if (fvnumber == null)
            fvnumber = "";
        return fvnumber;
    }

    public void setFvnumber(String fvnumber) {
        this.fvnumber = fvnumber;
    }

    public String getFremark() {
        if (fremark == null)
            fremark = "";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFpath() {
        if (fpath == null)
            fpath = "";
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    public String getFvalue() {
        if (fvalue == null)
            fvalue = "";
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public String getFremark2() {
        if (fremark2 == null)
            fremark2 = "";
        return fremark2;
    }

    public void setFremark2(String fremark2) {
        this.fremark2 = fremark2;
    }

    public String getFvehicle() {
        if (fvehicle == null)
            fvehicle = "";
        return fvehicle;
    }

    public void setFvehicle(String fvehicle) {
        this.fvehicle = fvehicle;
    }

    public String getFvalue_11() {
        if (fvalue_11 == null)
            fvalue_11 = "";
        return fvalue_11;
    }

    public void setFvalue_11(String fvalue_11) {
        this.fvalue_11 = fvalue_11;
    }

    public String getFvalue_12() {
        if (fvalue_12 == null)
            fvalue_12 = "";
        return fvalue_12;
    }

    public void setFvalue_12(String fvalue_12) {
        this.fvalue_12 = fvalue_12;
    }

    public String getFqty_11() {
        if (fqty_11 == null)
            fqty_11 = "";
        return fqty_11;
    }

    public void setFqty_11(String fqty_11) {
        this.fqty_11 = fqty_11;
    }

    public String getFqty_12() {
        if (fqty_12 == null)
            fqty_12 = "";
        return fqty_12;
    }

    public void setFqty_12(String fqty_12) {
        this.fqty_12 = fqty_12;
    }

    public String getFqty_13() {
        if (fqty_13 == null)
            fqty_13 = "";
        return fqty_13;
    }

    public void setFqty_13(String fqty_13) {
        this.fqty_13 = fqty_13;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFvalue_9() {
        if (fvalue_9 == null)
            fvalue_9 = "";
        return fvalue_9;
    }

    public void setFvalue_9(String fvalue_9) {
        this.fvalue_9 = fvalue_9;
    }

    public String getFstatusname() {
        if (fstatusname == null)
            fstatusname = "";
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFtime_1() {
        if (ftime_1 == null)
            ftime_1 = "";
        return ftime_1;
    }

    public void setFtime_1(String ftime_1) {
        this.ftime_1 = ftime_1;
    }

    public String getFtime_2() {
        if (ftime_2 == null)
            ftime_2 = "";
        return ftime_2;
    }

    public void setFtime_2(String ftime_2) {
        this.ftime_2 = ftime_2;
    }

    public String getFtime_3() {
        if (ftime_3 == null)
            ftime_3 = "";
        return ftime_3;
    }

    public void setFtime_3(String ftime_3) {
        this.ftime_3 = ftime_3;
    }

    public String getFtime_4() {
        if (ftime_4 == null)
            ftime_4 = "";
        return ftime_4;
    }

    public void setFtime_4(String ftime_4) {
        this.ftime_4 = ftime_4;
    }

    public String getFcc() {
        if (fcc == null)
            fcc = "";
        return fcc;
    }

    public void setFcc(String fcc) {
        this.fcc = fcc;
    }

    public String getFvalue_14() {
        if (fvalue_14 == null)
            fvalue_14 = "";
        return fvalue_14;
    }

    public void setFvalue_14(String fvalue_14) {
        this.fvalue_14 = fvalue_14;
    }

    public String getFqty_14() {
        if (fqty_14 == null)
            fqty_14 = "";
        return fqty_14;
    }

    public void setFqty_14(String fqty_14) {
        this.fqty_14 = fqty_14;
    }

    public int getFline_1() {
        return fline_1;
    }

    public void setFline_1(int fline_1) {
        this.fline_1 = fline_1;
    }

    public String getFline() {
        if (fline == null)
            fline = "";
        return fline;
    }

    public void setFline(String fline) {
        // Changing fline changes the label that getFlinename produces on its next call; it does
        // not touch fline_1.
        this.fline = fline;
    }

    public String getFlinename() {
        // Reads the raw fline field rather than getFline(), so a null fline reaches formatToInt as
        // null instead of as "".
        int nositem = YKUtils.formatToInt(fline);
        // Clamps the number to a minimum of 1: a formatToInt result of 0 or -2 becomes 1, while a
        // result of 3 passes through unchanged.
        if (nositem < 1)
            nositem = 1;
        // The number becomes a decimal string (3 becomes "3"), goes through YKUtils.szToHz, and
        // gets "线" appended. The result is stored in flinename before it is returned.
        flinename = YKUtils.szToHz(nositem + "") + "线";
        return flinename;
    }

    /**
     * Has no lasting effect on getFlinename, which recomputes this field from fline and overwrites
     * it.
     */
    public void setFlinename(String flinename) {
        this.flinename = flinename;
    }

    public int getFtext_1() {
        return ftext_1;
    }

    public void setFtext_1(int ftext_1) {
        this.ftext_1 = ftext_1;
    }

    public String getFdeptid() {
        if (fdeptid == null)
            fdeptid = "";
        return fdeptid;
    }

    public void setFdeptid(String fdeptid) {
        this.fdeptid = fdeptid;
    }

    public String getFdeptname() {
        if (fdeptname == null)
            fdeptname = "";
        return fdeptname;
    }

    public void setFdeptname(String fdeptname) {
        this.fdeptname = fdeptname;
    }

    public String getFcompanyid() {
        if (fcompanyid == null)
            fcompanyid = "";
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFvalue_15() {
        if (fvalue_15 == null)
            fvalue_15 = "";
        return fvalue_15;
    }

    public void setFvalue_15(String fvalue_15) {
        this.fvalue_15 = fvalue_15;
    }
}
