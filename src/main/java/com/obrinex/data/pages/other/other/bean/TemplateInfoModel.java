/*
 * Holds a record made of text fields, an int ftype and a list of ProductModel entries. Each String
 * getter swaps a null field for a default and stores it: "0" for fqty and "" for the rest.
 * getDetailList creates an empty ArrayList and keeps it, so a freshly built or partly filled
 * object reads back without nulls. Setters store the given value as is, null included, and the
 * next getter call replaces that null again.
 */
package com.obrinex.data.pages.other.other.bean;

import com.obrinex.data.pages.order.bean.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class TemplateInfoModel {

    private String fbizdate;
    private String fqty;
    private String fid;
    private String fname;
    /**
     * A primitive int, so an unset type reads as 0 and has no null case.
     */
    private int ftype;
    private String fcostcenterid;
    private String fcostname;
    private String fwhid;
    private String fwarename;
    private String fremark;
    /**
     * Stays null until getDetailList is first called or setDetailList is given a list.
     */
    private List<ProductModel> detailList;

    public String getFbizdate() {
        if (null == fbizdate) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    /**
     * Defaults to "0" rather than "", so a missing quantity reads as zero text.
     */
    public String getFqty() {
        if (null == fqty) {
            fqty = "0";
        }
        return fqty;
    }

    public void setFqty(String fqty) {
        this.fqty = fqty;
    }

    public String getFid() {
        if (null == fid) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        if (null == fname) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFcostcenterid() {
        if (null == fcostcenterid) {
            fcostcenterid = "";
        }
        return fcostcenterid;
    }

    public void setFcostcenterid(String fcostcenterid) {
        this.fcostcenterid = fcostcenterid;
    }

    public String getFcostname() {
        if (null == fcostname) {
            fcostname = "";
        }
        return fcostname;
    }

    public void setFcostname(String fcostname) {
        this.fcostname = fcostname;
    }

    public String getFwhid() {
        if (null == fwhid) {
            fwhid = "";
        }
        return fwhid;
    }

    public void setFwhid(String fwhid) {
        this.fwhid = fwhid;
    }

    public String getFwarename() {
        if (null == fwarename) {
            fwarename = "";
        }
        return fwarename;
    }

    public void setFwarename(String fwarename) {
        this.fwarename = fwarename;
    }

    public String getFremark() {
        if (null == fremark) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public List<ProductModel> getDetailList() {
        // The new list is kept in the field, so items added to the returned list stay with this
        // object and later calls return the same list.
        if (detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    /**
     * The list is stored by reference. Passing null makes the next getDetailList call create a
     * fresh empty list.
     */
    public void setDetailList(List<ProductModel> detailList) {
        this.detailList = detailList;
    }

}
