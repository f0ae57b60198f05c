/*
 * Holds one recorded plate-count entry: a product with its piece count, weight per piece and total
 * weight, the time it was entered, a day key in funiqueId, submit and upload flags, and summary
 * strings. XcpInfoModelDao reads and writes it column by column. Each String getter turns a null
 * field into "" and stores that back, so a field stays non-null once it has been read. equals and
 * hashCode look only at product id, title and category name, so entries for one product in one
 * category collapse together in hash-based collections.
 */
package com.obrinex.data.pages.produce.xcpcount.bean;

import java.util.Objects;

/**
 * One entry of the plate count: a product, its pieces and weight, keyed to the day by funiqueId.
 */
public class XcpInfoModel {
    /**
     * Row key. It stays null until the entity is inserted, and then the DAO sets it from the new
     * row id.
     */
    private Long id;
    /* 产品id */
    private String fid;
    /* 产品名称 */
    private String ftitle;
    /* 件数 */
    private double fpqty;
    /* 每件重量 */
    private double fpweight;
    /* 重量 */
    private double fweight;
    /* HH:mm:ss */
    private String ftime;
    /* yyyy-MM-dd HH:mm:ss */
    private String fdetailTime;
    /* 用户id + 日期 + fbiztype */
    private String funiqueId;
    /* 是否已提交 */
    private boolean isSubmit;
    /* 是否已上传 */
    private boolean isEas;
    /* 同一产品的录入序号 */
    private int seq;
    /* 类别名称 */
    private String extraValue;
    /* 汇总件数 */
    private String extraValue1;
    /* 汇总重量 */
    private String extraValue2;

    /**
     * The argument order matches the DAO column order, and readEntity relies on this when it
     * builds an entity from a cursor.
     */
    public XcpInfoModel(Long id, String fid, String ftitle, double fpqty, double fpweight, double fweight, String ftime, String fdetailTime, String funiqueId, boolean isSubmit, boolean isEas, int seq, String extraValue, String extraValue1, String extraValue2) {
        this.id = id;
        this.fid = fid;
        this.ftitle = ftitle;
        this.fpqty = fpqty;
        this.fpweight = fpweight;
        this.fweight = fweight;
        this.ftime = ftime;
        this.fdetailTime = fdetailTime;
        this.funiqueId = funiqueId;
        this.isSubmit = isSubmit;
        this.isEas = isEas;
        this.seq = seq;
        this.extraValue = extraValue;
        this.extraValue1 = extraValue1;
        this.extraValue2 = extraValue2;
    }

    public XcpInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Replaces a null fid with "" in the field itself, so this getter has a side effect and the
     * DAO always binds a string here. The other String getters below follow the same rule.
     */
    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle == null) {
            ftitle = "";
        }
        return this.ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public double getFpqty() {
        return this.fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFpweight() {
        return this.fpweight;
    }

    public void setFpweight(double fpweight) {
        this.fpweight = fpweight;
    }

    /**
     * Total weight is kept as its own stored value; nothing in this class works it out from fpqty
     * and fpweight.
     */
    public double getFweight() {
        return this.fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    public String getFtime() {
        if (ftime == null) {
            ftime = "";
        }
        return this.ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getFdetailTime() {
        if (fdetailTime == null) {
            fdetailTime = "";
        }
        return this.fdetailTime;
    }

    public void setFdetailTime(String fdetailTime) {
        this.fdetailTime = fdetailTime;
    }

    public String getFuniqueId() {
        if (funiqueId == null) {
            funiqueId = "";
        }
        return this.funiqueId;
    }

    public void setFuniqueId(String funiqueId) {
        this.funiqueId = funiqueId;
    }

    public boolean getIsSubmit() {
        return this.isSubmit;
    }

    public void setIsSubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public boolean getIsEas() {
        return this.isEas;
    }

    public void setIsEas(boolean isEas) {
        this.isEas = isEas;
    }

    /**
     * A plain int, so an entity built with the no-arg constructor starts at 0.
     */
    public int getSeq() {
        return this.seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getExtraValue() {
        if (extraValue == null) {
            extraValue = "";
        }
        return this.extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public String getExtraValue1() {
        if (extraValue1 == null) {
            extraValue1 = "";
        }
        return this.extraValue1;
    }

    public void setExtraValue1(String extraValue1) {
        this.extraValue1 = extraValue1;
    }

    public String getExtraValue2() {
        if (extraValue2 == null) {
            extraValue2 = "";
        }
        return this.extraValue2;
    }

    public void setExtraValue2(String extraValue2) {
        this.extraValue2 = extraValue2;
    }

    /* 同一产品同一类别的录入合并 (提交、汇总) */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        XcpInfoModel that = (XcpInfoModel) o;
        // fid and ftitle compare the raw fields, so null and "" differ for them. The category goes
        // through getExtraValue, so null and "" count as equal there. Pieces, weights, times,
        // flags and seq are ignored. Example: fid "A" and ftitle "T" with extraValue null and 3
        // pieces equals fid "A" and ftitle "T" with extraValue "" and 5 pieces.
        return Objects.equals(fid, that.fid) && Objects.equals(ftitle, that.ftitle) && getExtraValue().equals(that.getExtraValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, with the category read through
        // getExtraValue. A null and an "" category therefore hash alike, and equal objects keep
        // equal hashes.
        return Objects.hash(fid, ftitle, getExtraValue());
    }
}
