/*
 * Holds one product line as a plain bean. Its String getters turn a null field into a stored empty
 * string, except getFnumber and getFqty. It is not Serializable and defines no equals or hashCode,
 * so two instances are equal only when they are the same object.
 */
package com.obrinex.data.pages.order.bean;

public class ProductModel {

    private String fid;

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    private String fnumber;

    /**
     * Unlike the other getters, this one returns null while fnumber is unset.
     */
    public String getFnumber() {
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    private String fremark;

    public String getFremark() {
        if (fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    private String fproductid;

    public String getFproductid() {
        if (fproductid == null) {
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    private String fname;

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    /**
     * 提货数量
     */
    private String fqty;

    /**
     * The quantity is text, and this getter returns null when unset, so a caller parsing it must
     * handle null as well as non-numeric input.
     */
    public String getFqty() {
        return fqty;
    }

    public void setFqty(String fqty) {
        this.fqty = fqty;
    }
}
