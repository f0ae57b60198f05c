/*
 * Holds one task record as a mutable bean of strings and doubles, filled through setters on a
 * default-constructed object. Each String getter checks its field and, when it is null, stores an
 * empty string in it before returning, so reads never yield null and the first read changes the
 * object's state. The double fields have plain accessors and read 0.0 until set. Paired code and
 * name fields, such as a status and its status name, are stored independently and nothing here
 * keeps them in step.
 */
package com.obrinex.data.pages.cpwms.bean;

public class ATTaskModel {

    /**
     * A setter may put null back into any String field, and the next get call replaces it again,
     * so null can reappear in the field between reads.
     */
    private String 	fid;
    private String	fnumber;
    /**
     * Date and time values here, such as fbizdate, frtime, fctime, fcreatetime and
     * flastupdatetime, are kept as plain strings; no setter parses or checks their format.
     */
    private String 	fbizdate;
    private String  fcompanyid;
    /**
     * ftranstype and ftranstypename are set separately; changing the type code does not update the
     * name shown with it.
     */
    private String 	ftranstype;
    private String  fbatchno;
    private String  fwtable;
    private String 	fwtablename;
    private String  fwhid;
    private String  fshid;
    private String 	fcontainerid;
    private String  fproductid;
    private String  fbrand;
    /**
     * Quantities and weight are primitive doubles, so an unset value and an explicit zero both
     * read as 0.0 and cannot be told apart.
     */
    private double  fpqty;
    private double  fweight;
    private double  fwqty;
    private String  fremark;
    private String  ftmode;
    private String  fmode;
    /**
     * fisfrozen is a String rather than a boolean, and any text, null included, is stored exactly
     * as given.
     */
    private String  fisfrozen;
    /**
     * fpersonids is one string; nothing here splits it into separate ids.
     */
    private String  fpersonids;
    private String  frtime;
    private double  fsqty;
    private String  ftranstypename;
    private String	fwhousename;
    private String 	fstockname;
    private String  fproductname;
    private String  fbrandname;
    
    private String	fctime;
    private String 	fstatus;
    private String 	fstatusname;
    
    private String 	fcreateuserid;
    private String 	fcreateusername;
    private String	fcreatetime;
    private String  flastupdateuserid;
    private String 	flastupdateusername;
    private String 	flastupdatetime;
    /**
     * frtime1 is a separate field from frtime; setting either one leaves the other untouched.
     */
    private String  frtime1;

    /**
     * With fid never set, the first call stores an empty string into fid and returns it; a later
     * setFid(null) makes fid null again until the next call.
     */
    public String getFid() {
        if(fid=="" || fid== null)
        {
            fid="";
        }

        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFnumber() {
        if(fnumber=="" || fnumber== null)
        {
            fnumber="";
        }

        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    public String getFbizdate() {
        if(fbizdate=="" || fbizdate== null)
        {
            fbizdate="";
        }

        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFcompanyid() {
        if(fcompanyid=="" || fcompanyid== null)
        {
            fcompanyid="";
        }

        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFtranstype() {
        if(ftranstype=="" || ftranstype== null)
        {
            ftranstype="";
        }

        return ftranstype;
    }

    public void setFtranstype(String ftranstype) {
        this.ftranstype = ftranstype;
    }

    /**
     * An empty result means the batch number was never set, was set to null or was set to an empty
     * string; callers see the three cases the same way.
     */
    public String getFbatchno() {
        if(fbatchno=="" || fbatchno== null)
        {
            fbatchno="";
        }

        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    public String getFwtable() {
        if(fwtable=="" || fwtable== null)
        {
            fwtable="";
        }

        return fwtable;
    }

    public void setFwtable(String fwtable) {
        this.fwtable = fwtable;
    }

    /**
     * fwtable and fwtablename, like fproductid and fproductname or fbrand and fbrandname, hold a
     * value and its label as two strings with no link between them.
     */
    public String getFwtablename() {
        if(fwtablename=="" || fwtablename== null)
        {
            fwtablename="";
        }

        return fwtablename;
    }

    public void setFwtablename(String fwtablename) {
        this.fwtablename = fwtablename;
    }

    public String getFwhid() {
        if(fwhid=="" || fwhid== null)
        {
            fwhid="";
        }

        return fwhid;
    }

    public void setFwhid(String fwhid) {
        this.fwhid = fwhid;
    }

    public String getFshid() {
        if(fshid=="" || fshid== null)
        {
            fshid="";
        }

        return fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFcontainerid() {
        if(fcontainerid=="" || fcontainerid== null)
        {
            fcontainerid="";
        }

        return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFproductid() {
        if(fproductid=="" || fproductid== null)
        {
            fproductid="";
        }

        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFbrand() {
        if(fbrand=="" || fbrand== null)
        {
            fbrand="";
        }

        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    /**
     * Returns the stored value as is; unlike the String getters there is no fallback, since a
     * double field cannot be null.
     */
    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    /**
     * fpqty, fwqty and fsqty are stored independently; no method here sums them or derives one
     * from another.
     */
    public double getFwqty() {
        return fwqty;
    }

    public void setFwqty(double fwqty) {
        this.fwqty = fwqty;
    }

    public String getFremark() {
        if(fremark=="" || fremark== null)
        {
            fremark="";
        }

        return fremark;
    }

    /**
     * Accepts any text including null; a null remark reads back as an empty string.
     */
    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFtmode() {
        if(ftmode=="" || ftmode== null)
        {
            ftmode="";
        }

        return ftmode;
    }

    /**
     * ftmode and fmode are separate strings; setting one leaves the other unchanged.
     */
    public void setFtmode(String ftmode) {
        this.ftmode = ftmode;
    }

    public String getFmode() {
        if(fmode=="" || fmode== null)
        {
            fmode="";
        }

        return fmode;
    }

    public void setFmode(String fmode) {
        this.fmode = fmode;
    }

    public String getFisfrozen() {
        if(fisfrozen=="" || fisfrozen== null)
        {
            fisfrozen="";
        }

        return fisfrozen;
    }

    public void setFisfrozen(String fisfrozen) {
        this.fisfrozen = fisfrozen;
    }

    public String getFpersonids() {
        if(fpersonids=="" || fpersonids== null)
        {
            fpersonids="";
        }

        return fpersonids;
    }

    public void setFpersonids(String fpersonids) {
        this.fpersonids = fpersonids;
    }

    public String getFrtime() {

        if(frtime=="" || frtime== null)
        {
            frtime="";
        }

        return frtime;
    }

    public void setFrtime(String frtime) {
        this.frtime = frtime;
    }

    public double getFsqty() {
        return fsqty;
    }

    public void setFsqty(double fsqty) {
        this.fsqty = fsqty;
    }

    public String getFtranstypename() {
        if(ftranstypename=="" || ftranstypename== null)
        {
            ftranstypename="";
        }

        return ftranstypename;
    }

    public void setFtranstypename(String ftranstypename) {
        this.ftranstypename = ftranstypename;
    }

    public String getFwhousename() {
        if(fwhousename=="" || fwhousename== null)
        {
            fwhousename="";
        }

        return fwhousename;
    }

    public void setFwhousename(String fwhousename) {
        this.fwhousename = fwhousename;
    }

    public String getFstockname() {
        if(fstockname=="" || fstockname== null)
        {
            fstockname="";
        }

        return fstockname;
    }

    public void setFstockname(String fstockname) {
        this.fstockname = fstockname;
    }

    public String getFproductname() {
        if(fproductname=="" || fproductname== null)
        {
            fproductname="";
        }

        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFbrandname() {
        if(fbrandname=="" || fbrandname== null)
        {
            fbrandname="";
        }

        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }
    
    /**
     * Like the other time strings, a missing fctime reads as an empty string, so callers parsing
     * it must handle that case before converting.
     */
    public String getFctime() {
        if(fctime=="" || fctime== null)
        {
            fctime="";
        }

        return fctime;
    }

    public void setFctime(String fctime) {
        this.fctime = fctime;
    }
    
    public String getFstatusname() {
        if(fstatusname=="" || fstatusname== null)
        {
            fstatusname="";
        }

        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }
    
    public String getFstatus() {
        if(fstatus=="" || fstatus== null)
        {
            fstatus="";
        }

        return fstatus;
    }

    /**
     * Setting the status does not change the value returned by getFstatusname, which must be set
     * on its own.
     */
    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    /**
     * The creator and last-updater fields follow the same null-to-empty read rule as the rest, so
     * an unset user id reads as an empty string rather than null.
     */
    public String getFcreateuserid() {
        if (fcreateuserid == "" || fcreateuserid == null) {
            fcreateuserid = "";
        }

        return fcreateuserid;
    }

    public void setFcreateuserid(String fcreateuserid) {
        this.fcreateuserid = fcreateuserid;
    }

    public String getFcreateusername() {
        if (fcreateusername == "" || fcreateusername == null) {
            fcreateusername = "";
        }

        return fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }

    public String getFcreatetime() {
        if (fcreatetime == "" || fcreatetime == null) {
            fcreatetime = "";
        }

        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFlastupdateuserid() {
        if (flastupdateuserid == "" || flastupdateuserid == null) {
            flastupdateuserid = "";
        }

        return flastupdateuserid;
    }

    public void setFlastupdateuserid(String flastupdateuserid) {
        this.flastupdateuserid = flastupdateuserid;
    }

    public String getFlastupdateusername() {
        if (flastupdateusername == "" || flastupdateusername == null) {
            flastupdateusername = "";
        }

        return flastupdateusername;
    }

    public void setFlastupdateusername(String flastupdateusername) {
        this.flastupdateusername = flastupdateusername;
    }

    public String getFlastupdatetime() {
        if (flastupdatetime == "" || flastupdatetime == null) {
            flastupdatetime = "";
        }

        return flastupdatetime;
    }

    public void setFlastupdatetime(String flastupdatetime) {
        this.flastupdatetime = flastupdatetime;
    }

    /**
     * Same pattern as getFrtime: a null frtime1 is replaced and kept, and the result is never
     * null.
     */
    public String getFrtime1() {
        if (frtime1 == "" || frtime1 == null) {
            frtime1 = "";
        }

        return frtime1;
    }

    /**
     * Stores the value as given, including null, which the getter will later replace.
     */
    public void setFrtime1(String frtime1) {
        this.frtime1 = frtime1;
    }

}
