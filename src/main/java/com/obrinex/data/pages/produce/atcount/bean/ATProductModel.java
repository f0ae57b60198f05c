/*
 * Holds one product record with the scalar subset of the columns ATInputModelDao maps, without the
 * list columns or the selection flag. It can be filled in one step through the full constructor or
 * field by field through setters. Its String getters replace null, and the alias getter also empty
 * text, with a default that is written back into the field. A read therefore changes state, and a
 * later setter call is needed to restore null.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class ATProductModel {
    private Long id;
    private String fid;//类型
    private String ftitle;//日期 年月日
    private double fpqty;//装箱  当前件数
    private double fpweight;//累计 箱重量
    private double fweight;//公斤重量
    private String fminute;//开工时间
    private String funiqueId;//唯一Id
    private String fpno;//工单单号
    private double fqty;//领料数量
    private String ftime;//时间
    private String faliasname;//制单人
    private double fwqty;//无效重量
    private int fseq;//工单序号

    private String extra;
    private String extra1;
    private String extra2;
    private String extra3;

    /**
     * Arguments are stored as given, nulls included; null is replaced by a default only when a
     * getter reads the field. Parameters are positional, so callers passing long runs of doubles
     * and Strings must follow this order exactly.
     */
    public ATProductModel(Long id, String fid, String ftitle, double fpqty,
            double fpweight, double fweight, String fminute, String funiqueId,
            String fpno, double fqty, String ftime, String faliasname,
            double fwqty, int fseq, String extra, String extra1, String extra2,
            String extra3) {
        this.id = id;
        this.fid = fid;
        this.ftitle = ftitle;
        this.fpqty = fpqty;
        this.fpweight = fpweight;
        this.fweight = fweight;
        this.fminute = fminute;
        this.funiqueId = funiqueId;
        this.fpno = fpno;
        this.fqty = fqty;
        this.ftime = ftime;
        this.faliasname = faliasname;
        this.fwqty = fwqty;
        this.fseq = fseq;
        this.extra = extra;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    /**
     * Leaves id null, numbers at zero and every String null until set.
     */
    public ATProductModel() {
    }

    /**
     * Unlike the text getters, this one can return null, which marks a record with no id.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A null fid becomes an empty string and is kept, so later reads see the same empty value.
     */
    public String getFid() {
        if(fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if(ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    /**
     * Doubles default to 0.0, and there is no way to represent a missing quantity or weight.
     */
    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFpweight() {
        return fpweight;
    }

    public void setFpweight(double fpweight) {
        this.fpweight = fpweight;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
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

    public String getFuniqueId() {
        if(funiqueId == null) {
            funiqueId = "";
        }
        return funiqueId;
    }

    public void setFuniqueId(String funiqueId) {
        this.funiqueId = funiqueId;
    }

    public String getFpno() {
        if(fpno == null) {
            fpno = "";
        }
        return fpno;
    }

    public void setFpno(String fpno) {
        this.fpno = fpno;
    }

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

    /**
     * A null or empty alias becomes a fixed one-character placeholder, so this getter never
     * returns an empty string.
     */
    public String getFaliasname() {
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

    /**
     * fseq is a primitive int, so an unset sequence reads as 0 and cannot be told apart from a
     * real 0.
     */
    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getExtra() {
        if(extra == null) {
            extra = "";
        }
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra1() {
        if(extra1 == null) {
            extra1 = "";
        }
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        if(extra2 == null) {
            extra2 = "";
        }
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    /**
     * Like the other extra getters, this replaces null with an empty string on read.
     */
    public String getExtra3() {
        if(extra3 == null) {
            extra3 = "";
        }
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }
}
