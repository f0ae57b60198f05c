/*
 * Holds one product's selection data as a serializable bean, made up of an optional numeric id,
 * seventeen text fields and a favourite flag. Every String getter turns a null field into an empty
 * string and stores it. Reads therefore never return null text, but they do change the object, and
 * any later serialization carries those empty strings. The favourite flag has two accessor pairs
 * that share the single isFavourite field.
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;

public class ProductSelInfoATModel implements Serializable {
    /**
     * The fixed value keeps previously serialized instances readable after compatible class edits.
     * Changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 8837576589788586497L;

    /**
     * This is the only reference-typed field whose getter passes null straight through.
     */
    private Long id;

    /**
     * 商家
     */
    private String fcompanyid;

    /**
     * 物料名称
     */
    private String fproductname;

    /**
     * 物料
     */
    private String fproductid;

    /**
     * 物料编号
     */
    private String fproductnumber;

    /**
     * 规格
     */
    private String fmodel;

    /**
     * 基本单位
     */
    private String fpqty;

    /**
     * 毛重
     */
    private String fweight;

    /**
     * 默认仓库
     */
    private String fshid;

    /**
     * 默认仓库名
     */
    private String fshname;

    /**
     * 中类别
     */
    private String fmtlclassid;

    /**
     * 物料中类
     */
    private String fmtlclassname;

    /**
     * 备注
     */
    private String fremark;

    /**
     * 品牌
     */
    private String fbrand;

    /**
     * 品牌
     */
    private String fbrandname;

    /**
     * 序号
     */
    private String fseq;
    /**
     * 二维码
     */
    private String fqrcode;
    /**
     * 冰鲜
     */
    private String fisfrozen;

    /**
     * 收藏
     */
    private boolean isFavourite;


    /**
     * Arguments are stored exactly as given, nulls included. A null text field stays null until
     * its getter is first called.
     */
    public ProductSelInfoATModel(Long id, String fcompanyid, String fproductname, String fproductid, String fproductnumber, String fmodel, String fpqty, String fweight, String fshid, String fshname, String fmtlclassid, String fmtlclassname, String fremark, String fbrand, String fbrandname, String fseq, String fqrcode, String fisfrozen, boolean isFavourite) {
        this.id = id;
        this.fcompanyid = fcompanyid;
        this.fproductname = fproductname;
        this.fproductid = fproductid;
        this.fproductnumber = fproductnumber;
        this.fmodel = fmodel;
        this.fpqty = fpqty;
        this.fweight = fweight;
        this.fshid = fshid;
        this.fshname = fshname;
        this.fmtlclassid = fmtlclassid;
        this.fmtlclassname = fmtlclassname;
        this.fremark = fremark;
        this.fbrand = fbrand;
        this.fbrandname = fbrandname;
        this.fseq = fseq;
        this.fqrcode = fqrcode;
        this.fisfrozen = fisfrozen;
        this.isFavourite = isFavourite;
    }
    /**
     * Leaves every text field and id null and isFavourite false.
     */
    public ProductSelInfoATModel() {
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Lazy default: for a fresh object, the first call returns "" and leaves fcompanyid set to "".
     * Every String getter below follows this pattern.
     */
    public String getFcompanyid() {
        if (fcompanyid == null)
            fcompanyid = "";
        return fcompanyid;
    }
    /**
     * Passing null here is allowed. The next get call turns the field back into "".
     */
    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }
    public String getFproductname() {
        if (fproductname == null)
            fproductname = "";
        return fproductname;
    }
    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }
    public String getFproductid() {
        if (fproductid == null)
            fproductid = "";
        return fproductid;
    }
    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }
    public String getFproductnumber() {
        if (fproductnumber == null)
            fproductnumber = "";
        return fproductnumber;
    }
    public void setFproductnumber(String fproductnumber) {
        this.fproductnumber = fproductnumber;
    }
    /**
     * Same null-to-empty normalization as the other text getters. A missing fmodel reads as ""
     * rather than null.
     */
    public String getFmodel() {
        if (fmodel == null)
            fmodel = "";
        return fmodel;
    }

    public void setFmodel(String fmodel) {
        this.fmodel = fmodel;
    }

    /**
     * fpqty is kept as text, so it is returned as text without parsing, and null becomes "".
     */
    public String getFpqty() {
        if (fpqty == null)
            fpqty = "";
        return fpqty;
    }

    public void setFpqty(String fpqty) {
        this.fpqty = fpqty;
    }

    /**
     * fweight is also held as a String, and a null value is replaced by "" on first read.
     */
    public String getFweight() {
        if (fweight == null)
            fweight = "";
        return fweight;
    }

    public void setFweight(String fweight) {
        this.fweight = fweight;
    }

    public String getFshid() {
        if (fshid == null)
            fshid = "";
        return fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFshname() {
        if (fshname == null)
            fshname = "";
        return fshname;
    }

    public void setFshname(String fshname) {
        this.fshname = fshname;
    }

    public String getFmtlclassid() {
        if (fmtlclassid == null)
            fmtlclassid = "";
        return fmtlclassid;
    }

    public void setFmtlclassid(String fmtlclassid) {
        this.fmtlclassid = fmtlclassid;
    }

    public String getFmtlclassname() {
        if (fmtlclassname == null)
            fmtlclassname = "";
        return fmtlclassname;
    }

    public void setFmtlclassname(String fmtlclassname) {
        this.fmtlclassname = fmtlclassname;
    }

    public String getFremark() {
        if (fremark == null)
            fremark = "";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFbrand() {
        if (fbrand == null)
            fbrand = "";
        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if (fbrandname == null)
            fbrandname = "";
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFseq() {
        if (fseq == null)
            fseq = "";
        return fseq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    /**
     * When fqrcode is absent, callers receive "" and never null.
     */
    public String getFqrcode() {
        if (fqrcode == null)
            fqrcode = "";
        return fqrcode;
    }

    public void setFqrcode(String fqrcode) {
        this.fqrcode = fqrcode;
    }

    /**
     * A null fisfrozen is stored and returned as "". Any code testing it must treat "" as no
     * value.
     */
    public String getFisfrozen() {
        if (fisfrozen == null)
            fisfrozen = "";
        return fisfrozen;
    }

    public void setFisfrozen(String fisfrozen) {
        this.fisfrozen = fisfrozen;
    }

    /**
     * Reads the same field as getIsFavourite, so either getter sees every write.
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    /**
     * Writes the same field as setIsFavourite.
     */
    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Duplicate getter over isFavourite, giving a getIsFavourite and setIsFavourite pair alongside
     * the isFavourite and setFavourite pair.
     */
    public boolean getIsFavourite() {
        return isFavourite;
    }

    /**
     * Equivalent to setFavourite, and both leave the text fields untouched.
     */
    public void setIsFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
