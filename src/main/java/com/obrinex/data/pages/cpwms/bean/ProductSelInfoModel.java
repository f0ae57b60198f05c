/*
 * Holds the same 18 product fields as the columns of ProductSelInfoATModelDao, from id through
 * fisfrozen, but without the favourite flag, and implements Serializable. Each String getter
 * replaces a null field with "" and stores it, so callers never receive null from a String getter.
 * getId is the exception and can return null. Setters store whatever they are given, null
 * included, and the next get turns a null back into "".
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;

public class ProductSelInfoModel implements Serializable {

    /**
     * Java serialization compares this value when reading an object back; changing it makes
     * instances written earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2649095411187324652L;
    private Long id;
    private String fcompanyid;
    private String fproductname;
    private String fproductid;
    private String fproductnumber;
    private String fmodel;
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
    private String fisfrozen;
    /**
     * Arguments are stored as given, nulls included. A null only becomes "" once the matching
     * getter is called. The parameter order is the DAO's column order from id to fisfrozen.
     */
    public ProductSelInfoModel(Long id, String fcompanyid, String fproductname, String fproductid,
                               String fproductnumber, String fmodel, String fpqty, String fweight,
                               String fshid, String fshname, String fmtlclassid, String fmtlclassname,
                               String fremark, String fbrand, String fbrandname, String fseq,
                               String fqrcode, String fisfrozen) {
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
    }
    /**
     * Every field starts null, so each String getter returns "" until a setter supplies a value.
     */
    public ProductSelInfoModel() {
    }
    /**
     * Unlike the String getters, this returns null unchanged when no id is set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getter writes "" into the field, not just into its return value, so reading changes
     * state. For example, new ProductSelInfoModel() followed by getFcompanyid() leaves fcompanyid
     * holding "", and a later serialization carries "" instead of null.
     */
    public String getFcompanyid() {
        if(this.fcompanyid==null){
            this.fcompanyid = "";
        }
        return fcompanyid;
    }

    /**
     * Passing null is accepted and resets the field; the next getFcompanyid() stores and returns
     * "" again.
     */
    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFproductname() {
        if(this.fproductname==null){
            this.fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFproductid() {
        if(this.fproductid==null){
            this.fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductnumber() {
        if(this.fproductnumber==null){
            this.fproductnumber = "";
        }
        return fproductnumber;
    }

    public void setFproductnumber(String fproductnumber) {
        this.fproductnumber = fproductnumber;
    }

    public String getFmodel() {
        if(this.fmodel==null){
            this.fmodel = "";
        }
        return fmodel;
    }

    public void setFmodel(String fmodel) {
        this.fmodel = fmodel;
    }

    public String getFpqty() {
        if(this.fpqty==null){
            this.fpqty = "";
        }
        return fpqty;
    }

    public void setFpqty(String fpqty) {
        this.fpqty = fpqty;
    }

    public String getFweight() {
        if(this.fweight==null){
            this.fweight = "";
        }
        return fweight;
    }

    public void setFweight(String fweight) {
        this.fweight = fweight;
    }

    public String getFshid() {
        if(this.fshid==null){
            this.fshid = "";
        }
        return fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFshname() {
        if(this.fshname==null){
            this.fshname = "";
        }
        return fshname;
    }

    public void setFshname(String fshname) {
        this.fshname = fshname;
    }

    public String getFmtlclassid() {
        if(this.fmtlclassid==null){
            this.fmtlclassid = "";
        }
        return fmtlclassid;
    }

    public void setFmtlclassid(String fmtlclassid) {
        this.fmtlclassid = fmtlclassid;
    }

    public String getFmtlclassname() {
        if(this.fmtlclassname==null){
            this.fmtlclassname = "";
        }
        return fmtlclassname;
    }

    public void setFmtlclassname(String fmtlclassname) {
        this.fmtlclassname = fmtlclassname;
    }

    public String getFremark() {
        if(this.fremark==null){
            this.fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFbrand() {
        if(this.fbrand==null){
            this.fbrand = "";
        }
        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if(this.fbrandname==null){
            this.fbrandname = "";
        }
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFseq() {
        if(this.fseq==null){
            this.fseq = "";
        }
        return fseq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    public String getFqrcode() {
        if(this.fqrcode==null){
            this.fqrcode = "";
        }
        return fqrcode;
    }

    public void setFqrcode(String fqrcode) {
        this.fqrcode = fqrcode;
    }

    /**
     * Like every String getter in this class, this one stores "" on a null read. A caller
     * comparing against null will therefore never see a match and must test for "" instead.
     */
    public String getFisfrozen() {
        if(this.fisfrozen==null){
            this.fisfrozen = "";
        }
        return fisfrozen;
    }

    public void setFisfrozen(String fisfrozen) {
        this.fisfrozen = fisfrozen;
    }

}
