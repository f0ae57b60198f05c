/*
 * Serializable record of a product: a Long id plus String fields, set all at once through the full
 * constructor or one at a time through setters. Every String getter except getFqrcode turns a null
 * field into "" and stores it, so reads change the object. getId and getFqrcode return the stored
 * value, which may be null. Quantity and weight are kept as text.
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;

//产品
public class ProductInfoModel implements Serializable  {
    /**
     * Fixing serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make earlier serialized objects unreadable.
     */
    private static final long serialVersionUID=6034187179810642160L;

    /**
     * Long rather than long, so an object can have no id; getId then returns null.
     */
    private Long id;

    private String fcompanyid;

    private String fproductname;

    private String fproductid;

    private String fproductnumber;

    private String fmodel;

    /**
     * fpqty and fweight are text, so arithmetic on them needs parsing; an unset value reads back
     * as "", which Double.parseDouble rejects with NumberFormatException.
     */
    private String fpqty;

    private String fweight;

    private String fshid;

    private String fshname;

    private String fmtlclassid;

    private String fmtlclassname;

    private String fremark;

    private String fbrand;

    private String fbrandname;

    private String fseq;

    private String fqrcode;

    /**
     * Stores every argument as given, nulls included; the getters later replace null Strings with
     * "", except for fqrcode.
     */
    public ProductInfoModel(Long id, String fcompanyid, String fproductname,
                            String fproductid, String fproductnumber, String fmodel,
                            String fpqty, String fweight, String fshid, String fshname,
                            String fmtlclassid, String fmtlclassname, String fremark,
                            String fbrand, String fbrandname, String fseq,
                            String fqrcode) {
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
    }

    /**
     * Leaves every field null until set, which the getters then expose as "", except getId and
     * getFqrcode.
     */
    public ProductInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Example: on an object built with the no-argument constructor, this returns "" and leaves
     * fcompanyid holding "" afterwards.
     */
    public String getFcompanyid() {
        if(fcompanyid == null){
            fcompanyid = "";
        }
        return this.fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFproductname() {
        if(fproductname == null){
            fproductname = "";
        }
        return this.fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFproductid() {
        if(fproductid == null){
            fproductid = "";
        }
        return this.fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductnumber() {
        if(fproductnumber == null){
            fproductnumber = "";
        }
        return this.fproductnumber;
    }

    public void setFproductnumber(String fproductnumber) {
        this.fproductnumber = fproductnumber;
    }

    public String getFmodel() {
        if(fmodel == null){
            fmodel = "";
        }
        return this.fmodel;
    }

    public void setFmodel(String fmodel) {
        this.fmodel = fmodel;
    }

    public String getFpqty() {
        if(fpqty == null){
            fpqty = "";
        }
        return this.fpqty;
    }

    /**
     * A null stored here reads back as "" through getFpqty.
     */
    public void setFpqty(String fpqty) {
        this.fpqty = fpqty;
    }

    public String getFweight() {
        if(fweight == null){
            fweight = "";
        }
        return this.fweight;
    }

    public void setFweight(String fweight) {
        this.fweight = fweight;
    }

    public String getFshid() {
        if(fshid == null){
            fshid = "";
        }
        return this.fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFshname() {
        if(fshname == null){
            fshname = "";
        }
        return this.fshname;
    }

    public void setFshname(String fshname) {
        this.fshname = fshname;
    }

    public String getFmtlclassid() {
        if(fmtlclassid == null){
            fmtlclassid = "";
        }
        return this.fmtlclassid;
    }

    public void setFmtlclassid(String fmtlclassid) {
        this.fmtlclassid = fmtlclassid;
    }

    public String getFmtlclassname() {
        if(fmtlclassname == null){
            fmtlclassname = "";
        }
        return this.fmtlclassname;
    }

    public void setFmtlclassname(String fmtlclassname) {
        this.fmtlclassname = fmtlclassname;
    }

    public String getFremark() {
        if(fremark == null){
            fremark = "";
        }
        return this.fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFbrand() {
        if(fbrand == null){
            fbrand = "";
        }
        return this.fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if(fbrandname == null){
            fbrandname = "";
        }
        return this.fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFseq() {
        if(fseq == null){
            fseq = "";
        }
        return this.fseq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    /**
     * Unlike the other String getters, this returns null when fqrcode is unset, so callers must
     * check for null before using it.
     */
    public String getFqrcode() {
        return this.fqrcode;
    }

    public void setFqrcode(String fqrcode) {
        this.fqrcode = fqrcode;
    }

}
