/*
 * Holds one detail line with identifiers, material name, two planned quantities, a time text and a
 * duration. String getters replace a null field with an empty string, so callers never receive
 * null from them, and numeric fields read 0 until set.
 */
package com.obrinex.data.pages.produce.sdstock.bean;

public class SDDetailModel {
    private String fid;// 空置明细单号
    private String fsourceid;// 调度单号
    private String fmtlname;// 物料名称
    private double fcqty;// 计划提前量
    private double fqty;// 计划空置量
    private String fdetailTime;// 具体时间
    private double fminute;// 耗时

    /**
     * The empty string is written back into the field, so the object itself changes on the first
     * read and later reads skip the check; a null passed to setFid becomes empty on the next get.
     */
    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFsourceid() {
        if (fsourceid == null) {
            fsourceid = "";
        }
        return fsourceid;
    }

    public void setFsourceid(String fsourceid) {
        this.fsourceid = fsourceid;
    }

    public String getFmtlname() {
        if (fmtlname == null) {
            fmtlname = "";
        }
        return fmtlname;
    }

    public void setFmtlname(String fmtlname) {
        this.fmtlname = fmtlname;
    }

    /**
     * The quantity and duration values are stored as given, with no range check, so negative or
     * fractional values come back unchanged.
     */
    public double getFcqty() {
        return fcqty;
    }

    public void setFcqty(double fcqty) {
        this.fcqty = fcqty;
    }


    public String getFdetailTime() {
        if (fdetailTime == null) {
            fdetailTime = "";
        }
        return fdetailTime;
    }

    public void setFdetailTime(String fdetailTime) {
        this.fdetailTime = fdetailTime;
    }

    public double getFminute() {
        return fminute;
    }

    public void setFminute(double fminute) {
        this.fminute = fminute;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }
}
