/*
 * Data holder whose seven String fields come back as empty strings rather than null, each getter
 * storing the empty string into the field on first read; fqty_1 and fminute are doubles that read
 * 0.0 until set.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class SDBoardInfoModel {

    private String fbizdate;
    private String fwhcode;
    private String fgroup;
    private String fsbin;
    private double fqty_1;
    private String ftime_1;
    /**
     * fminute is a double here, whereas SDStoreModel in the same package keeps a field of that
     * name as a String, so values do not move between the two without conversion.
     */
    private double fminute;
    private String fremark;
    private String fcompanyid;

    public String getFbizdate() {
        // The null check assigns as well as returns, so after the first read the field holds empty
        // text; passing null to the setter puts null back until the next read.
        if (fbizdate == null) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFwhcode() {
        if (fwhcode == null) {
            fwhcode = "";
        }
        return fwhcode;
    }

    public void setFwhcode(String fwhcode) {
        this.fwhcode = fwhcode;
    }

    public String getFgroup() {
        if (fgroup == null) {
            fgroup = "";
        }
        return fgroup;
    }

    public void setFgroup(String fgroup) {
        this.fgroup = fgroup;
    }

    public String getFsbin() {
        if (fsbin == null) {
            fsbin = "";
        }
        return fsbin;
    }

    public void setFsbin(String fsbin) {
        this.fsbin = fsbin;
    }

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public String getFtime_1() {
        if (ftime_1 == null) {
            ftime_1 = "";
        }
        return ftime_1;
    }

    public void setFtime_1(String ftime_1) {
        this.ftime_1 = ftime_1;
    }

    public double getFminute() {
        return fminute;
    }

    public void setFminute(double fminute) {
        this.fminute = fminute;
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

    public String getFcompanyid() {
        if (fcompanyid == null) {
            fcompanyid = "";
        }
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }
}
