/*
 * Holds one plan row: order number, product, quantity, weights, times and sequence. Its String
 * getters never return null, replacing a missing value with a default that is stored back in the
 * field.
 */
package com.obrinex.data.pages.produce.atcount.bean;

/**
 * 计划表  SFC单别  单号  品号   品名  数量 时间  制单人
 */

public class ATPlanModel {
    private String fpno;//单号
    private String fproductid;//品号
    private String fproductname;//品名
    private double fqty;//数量
    private String ftime;//时间
    private String fminute;//开工时间
    private String faliasname;//制单人
    private double fpweight;//重量
    private double fwqty;//无效重量
    private int fseq;//工单序号

    /**
     * Lazy default: a null fpno becomes an empty string on first read and stays that way; the
     * other plain text getters follow the same pattern.
     */
    public String getFpno() {
        if(fpno == null) {
            fpno = "";
        }
        return fpno;
    }

    public void setFpno(String fpno) {
        this.fpno = fpno;
    }

    public String getFproductid() {
        if(fproductid == null) {
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if(fproductname == null) {
            fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    /**
     * Numeric fields have no null case and read as 0 until set.
     */
    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    public String getFtime() {
        if(ftime == null) {
            ftime = "";
        }
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public double getFpweight() {
        return fpweight;
    }

    public void setFpweight(double fpweight) {
        this.fpweight = fpweight;
    }

    public String getFminute() {
        if(fminute == null) {
            fminute = "";
        }
        return fminute;
    }

    public void setFminute(String fminute) {
        this.fminute = fminute;
    }

    public String getFaliasname() {
        // Unlike the other text getters, this one also replaces an empty string, and its
        // replacement is a fixed one-character placeholder rather than empty text.
        if(faliasname == null || faliasname.length() == 0) {
            faliasname = "自";
        }
        return faliasname;
    }

    public void setFaliasname(String faliasname) {
        this.faliasname = faliasname;
    }

    public double getFwqty() {
        return fwqty;
    }

    public void setFwqty(double fwqty) {
        this.fwqty = fwqty;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }
}
