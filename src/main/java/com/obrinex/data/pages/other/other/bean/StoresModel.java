/*
 * Holds one record as text fields whose getters return a default instead of null. Every getter
 * except getFvalue checks its field and, on null, stores and returns "" ("0" for fvalue_2).
 * Setters store whatever is passed, null included, so a null that was set is replaced again on the
 * next read.
 */
package com.obrinex.data.pages.other.other.bean;

public class StoresModel {
    private String fphone;
    private String fcreatetime;
    private String fid;
    private String ftitle;
    /**
     * Starts as "0" instead of being checked in its getter, so getFvalue returns "0" for a new
     * object but returns null after setFvalue(null).
     */
    private String fvalue = "0";
    private String fremark;
    private String fcustomer;
    private String fcustomername;
    private String fvalue_2;
    private String fbizdate;
    private String fdeleteflag;

    public String getFphone() {
        // The default is written back into the field, not only returned, so after the first read
        // the object itself holds "" and later reads return that stored value.
        if (null == fphone) {
            fphone = "";
        }
        return fphone;
    }

    public void setFphone(String fphone) {
        this.fphone = fphone;
    }

    public String getFcreatetime() {
        if (null == fcreatetime) {
            fcreatetime = "";
        }
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFid() {
        if (null == fid) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (null == ftitle) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFvalue() {
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public String getFremark() {
        if (null == fremark) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFcustomer() {
        if (null == fcustomer) {
            fcustomer = "";
        }
        return fcustomer;
    }

    public void setFcustomer(String fcustomer) {
        this.fcustomer = fcustomer;
    }

    public String getFcustomername() {
        if (null == fcustomername) {
            fcustomername = "";
        }
        return fcustomername;
    }

    public void setFcustomername(String fcustomername) {
        this.fcustomername = fcustomername;
    }

    public String getFvalue_2() {
        // Defaults to "0" rather than the "" used by the text fields, matching the starting value
        // of fvalue.
        if (null == fvalue_2) {
            fvalue_2 = "0";
        }
        return fvalue_2;
    }

    public void setFvalue_2(String fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public String getFbizdate() {
        if (null == fbizdate) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFdeleteflag() {
        if (null == fdeleteflag) {
            fdeleteflag = "";
        }
        return fdeleteflag;
    }

    public void setFdeleteflag(String fdeleteflag) {
        this.fdeleteflag = fdeleteflag;
    }
}
