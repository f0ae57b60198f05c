/*
 * Holds one boiler cost record as returned by the boiler cost query: company, business date, four
 * reading values, remark, an editable flag and the record id. YKBoilerReportActivity builds a list
 * of these from the response JSON with fastjson. It then copies the values into its form rows and
 * keeps the id for the next save.
 */
package com.obrinex.data.pages.mgr.boiler.bean;

public class BoilerDetailModel {

    private String fcompany;
    private String fcompanyid;
    private String fbizdate;
    private String fvalue_1;
    private String fvalue_2;
    private String fvalue_3;
    private String fvalue_4;
    private String fremark;
    /**
     * Primitive, so it defaults to false when the JSON omits it, and the report screen then shows
     * the record read-only.
     */
    private boolean feditable;
    private String fid;

    /**
     * Every String getter swaps a null field for an empty string and stores it, so callers may
     * call length() or equals on the result without a null check, as the report screen does with
     * the remark.
     */
    public String getFcompany() {
        if (fcompany == null) {
            fcompany = "";
        }
        return fcompany;
    }

    public void setFcompany(String fcompany) {
        this.fcompany = fcompany;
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

    public String getFbizdate() {
        if (fbizdate == null) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFvalue_1() {
        if (fvalue_1 == null) {
            fvalue_1 = "";
        }
        return fvalue_1;
    }

    public void setFvalue_1(String fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public String getFvalue_2() {
        if (fvalue_2 == null) {
            fvalue_2 = "";
        }
        return fvalue_2;
    }

    public void setFvalue_2(String fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public String getFvalue_3() {
        if (fvalue_3 == null) {
            fvalue_3 = "";
        }
        return fvalue_3;
    }

    public void setFvalue_3(String fvalue_3) {
        this.fvalue_3 = fvalue_3;
    }

    public String getFvalue_4() {
        if (fvalue_4 == null) {
            fvalue_4 = "";
        }
        return fvalue_4;
    }

    public void setFvalue_4(String fvalue_4) {
        this.fvalue_4 = fvalue_4;
    }

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public boolean isFeditable() {
        return feditable;
    }

    public void setFeditable(boolean feditable) {
        this.feditable = feditable;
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

}
