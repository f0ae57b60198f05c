/*
 * Holds a product id, a product name and a double quantity. The two String getters turn a null
 * field into "" and keep it. fqty is a primitive that reads as 0.0 when never set, so fractional
 * quantities are possible but there is no null case.
 */
package com.obrinex.data.pages.other.other.bean;

public class XPHZModel {

    /**
     * fproductid:物料id,
     * fproductname:物料名称,
     * fqty:数量
     */

    private String fproductid;
    private String fproductname;
    private double fqty;

    public String getFproductid() {
        if (null == fproductid) {
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if (null == fproductname) {
            fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }
}
