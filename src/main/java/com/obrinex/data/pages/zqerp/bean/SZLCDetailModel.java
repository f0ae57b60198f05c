/*
 * Holds one record of this data set as plain fields with getters and setters, filled and written
 * by fastjson, which matches JSON keys to field and accessor names. String getters replace a null
 * field with an empty string on first read, so callers can compare or display values without null
 * checks. The two long fields and the boolean start at 0 and false when a key is absent. Each
 * setter stores what it is given, null included, and the nested detail list is the one reference
 * getter that can return null.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.util.List;

public class SZLCDetailModel {
    private String fzddate;
    private long fvol;
    private boolean fisfull;
    private String fstatus;
    private long fspec;
    /**
     * fastjson maps the JSON key flpdate onto this field, whose name and accessors lack the letter
     * d; without the annotation the key and the field would no longer match.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "flpdate")
    private String flpate;
    private String fincubatorid;
    private String fincubator;
    private String fid;
    private String fhatcher;
    private String fdeptname;
    private String fdeptid;
    private String fccdate;
    private String fbizdate;
    private String fnumber;
    private String fremark;
    private List<SDSFDetailModel> detailList;

    /**
     * Lazily turns null into an empty string and keeps it in the field, so later reads see the
     * same empty value; every other String getter below follows the same pattern.
     */
    public String getFzddate() {
        if (fzddate == null) {
            fzddate = "";
        }
        return fzddate;
    }

    public void setFzddate(String fzddate) {
        this.fzddate = fzddate;
    }

    /**
     * Primitive, so a missing JSON key leaves it at 0 rather than null; the same holds for fspec
     * and for fisfull as false.
     */
    public long getFvol() {
        return fvol;
    }

    public void setFvol(long fvol) {
        this.fvol = fvol;
    }

    public boolean isFisfull() {
        return fisfull;
    }

    public void setFisfull(boolean fisfull) {
        this.fisfull = fisfull;
    }

    public String getFstatus() {
        if (fstatus == null) {
            fstatus = "";
        }
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public long getFspec() {
        return fspec;
    }

    public void setFspec(long fspec) {
        this.fspec = fspec;
    }

    public String getFlpate() {
        if (flpate == null) {
            flpate = "";
        }
        return flpate;
    }

    public void setFlpate(String flpate) {
        this.flpate = flpate;
    }

    public String getFincubatorid() {
        if (fincubatorid == null) {
            fincubatorid = "";
        }
        return fincubatorid;
    }

    public void setFincubatorid(String fincubatorid) {
        this.fincubatorid = fincubatorid;
    }

    public String getFincubator() {
        if (fincubator == null) {
            fincubator = "";
        }
        return fincubator;
    }

    public void setFincubator(String fincubator) {
        this.fincubator = fincubator;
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

    public String getFhatcher() {
        if (fhatcher == null) {
            fhatcher = "";
        }
        return fhatcher;
    }

    public void setFhatcher(String fhatcher) {
        this.fhatcher = fhatcher;
    }

    public String getFdeptname() {
        if (fdeptname == null) {
            fdeptname = "";
        }
        return fdeptname;
    }

    public void setFdeptname(String fdeptname) {
        this.fdeptname = fdeptname;
    }

    public String getFdeptid() {
        if (fdeptid == null) {
            fdeptid = "";
        }
        return fdeptid;
    }

    public void setFdeptid(String fdeptid) {
        this.fdeptid = fdeptid;
    }

    public String getFccdate() {
        if (fccdate == null) {
            fccdate = "";
        }
        return fccdate;
    }

    public void setFccdate(String fccdate) {
        this.fccdate = fccdate;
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

    public String getFnumber() {
        if (fnumber == null) {
            fnumber = "";
        }
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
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

    /**
     * Returned as stored, with no empty-list default, so it is null until a setter or the parser
     * assigns a list; callers must check before iterating.
     */
    public List<SDSFDetailModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<SDSFDetailModel> detailList) {
        this.detailList = detailList;
    }
}
