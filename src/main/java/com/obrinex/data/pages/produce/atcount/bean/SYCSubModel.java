/*
 * One detail row for SYCModel's detailList: three String fields that getters turn from null into a
 * stored empty string, and fqty and fweight as doubles defaulting to 0.0.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class SYCSubModel {
    /**
     * mtlid:分类ID,
     * mtlname:分类名,
     * qty:数量,
     * weight:重量
     */
    private String fid;
    private String fmtlid;
    private String fmtlname;
    private double fqty;
    private double fweight;

    /**
     * fid has no entry in the note above; like the other String fields, it reads as empty text
     * when unset.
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

    public String getFmtlid() {
        if (fmtlid == null) {
            fmtlid = "";
        }
        return fmtlid;
    }

    public void setFmtlid(String fmtlid) {
        this.fmtlid = fmtlid;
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

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    /**
     * fweight and fqty are independent; nothing here derives one from the other.
     */
    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }
}
