/*
 * Holds one record made of String fields and four double fields (fpqty, fwqty, fweight, ftqty),
 * read and written through plain getters and setters. Every String getter replaces a null field
 * with "" and stores it, so reading a field also changes the object. The double fields have no
 * null state and start at 0.0. Here fpqty and fwqty are numbers, while IntAddOfflineModelDao
 * stores them as text, so code moving values between the two must convert them.
 */
package com.obrinex.data.pages.cpwms.bean;

public class IntInfoModel {
    /**
     * Each String field starts as null and is turned into "" the first time its getter runs; the
     * setters store null unchanged.
     */
    private String fid;
    private String ftranstype;
    private String ftranstypename;
    private String fbatchno;
    private String fcontainerid;
    private String fcontainername;
    private String fproductid;
    private String fproductname;
    /**
     * The double fields default to 0.0, so an unset quantity cannot be told apart from a real
     * zero.
     */
    private double fpqty;
    private double fwqty;
    private double fweight;
    private double ftqty;
    private String fwtable;
    private String fwtablename;
    private String fshid;
    private String fshname;
    private String fremark;
    private String fmode;
    private String fbrand;
    private String fbrandname;
    private String fcarriername;
    private String fcarrierid;
    private String fisfrozen;
    private String fstatus;

    /**
     * Example: after setFid(null), getFid() returns "" and writes "" back into fid, so the null is
     * gone until the setter is called again.
     */
    public String getFid() {
        if(fid == null){
            fid = "";
        }
        return fid;
    }

    /**
     * Accepts null; the next getFid call turns it back into "".
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtranstype() {
        if(ftranstype == null){
            ftranstype = "";
        }
        return ftranstype;
    }

    public void setFtranstype(String ftranstype) {
        this.ftranstype = ftranstype;
    }

    public String getFtranstypename() {
        if(ftranstypename == null){
            ftranstypename = "";
        }
        return ftranstypename;
    }

    public void setFtranstypename(String ftranstypename) {
        this.ftranstypename = ftranstypename;
    }

    public String getFbatchno() {
        if(fbatchno == null){
            fbatchno = "";
        }
        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    public String getFcontainerid() {
        if(fcontainerid == null){
            fcontainerid = "";
        }
        return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if(fcontainername == null){
            fcontainername = "";
        }
        return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFproductid() {
        if(fproductid == null){
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if(fproductname == null){
            fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    /**
     * Returns the stored value as is; unlike the String getters it never changes the object's
     * state.
     */
    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFwqty() {
        return fwqty;
    }

    public void setFwqty(double fwqty) {
        this.fwqty = fwqty;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    public double getFtqty() {
        return ftqty;
    }

    public void setFtqty(double ftqty) {
        this.ftqty = ftqty;
    }

    /**
     * Same null-to-empty rule as the other String getters, so the result can be compared with
     * equals without a null check.
     */
    public String getFwtable() {
        if(fwtable == null){
            fwtable = "";
        }
        return fwtable;
    }

    public void setFwtable(String fwtable) {
        this.fwtable = fwtable;
    }

    public String getFwtablename() {
        if(fwtablename == null){
            fwtablename = "";
        }
        return fwtablename;
    }

    public void setFwtablename(String fwtablename) {
        this.fwtablename = fwtablename;
    }

    public String getFshid() {
        if(fshid == null){
            fshid = "";
        }
        return fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFshname() {
        if(fshname == null){
            fshname = "";
        }
        return fshname;
    }

    public void setFshname(String fshname) {
        this.fshname = fshname;
    }

    public String getFremark() {
        if(fremark == null){
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFmode() {
        if(fmode == null){
            fmode = "";
        }
        return fmode;
    }

    public void setFmode(String fmode) {
        this.fmode = fmode;
    }

    public String getFbrand() {
        if(fbrand == null){
            fbrand = "";
        }
        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if(fbrandname == null){
            fbrandname = "";
        }
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFcarriername() {
        if(fcarriername == null){
            fcarriername = "";
        }
        return fcarriername;
    }

    public void setFcarriername(String fcarriername) {
        this.fcarriername = fcarriername;
    }

    public String getFcarrierid() {
        if(fcarrierid == null){
            fcarrierid = "";
        }
        return fcarrierid;
    }

    public void setFcarrierid(String fcarrierid) {
        this.fcarrierid = fcarrierid;
    }

    public String getFisfrozen() {
        if(fisfrozen == null){
            fisfrozen = "";
        }
        return fisfrozen;
    }

    public void setFisfrozen(String fisfrozen) {
        this.fisfrozen = fisfrozen;
    }

    /**
     * Like every String getter here, this never returns null, so callers comparing fstatus with
     * equals need no null check.
     */
    public String getFstatus() {
        if(fstatus == null){
            fstatus = "";
        }
        return fstatus;
    }

    /**
     * A null stored here shows up as "" through getFstatus.
     */
    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }
}
