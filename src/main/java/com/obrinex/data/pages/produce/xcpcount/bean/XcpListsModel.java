/*
 * Carries one product row: product id, title, weight per piece as text and category name. It has
 * no key and no DAO, and XcpItemModel has the same four fields. Every getter turns a null field
 * into "" and stores that back, so callers never get null.
 */
package com.obrinex.data.pages.produce.xcpcount.bean;

/**
 * A row of the server template: a product together with its category name.
 */
public class XcpListsModel {
    /* 产品id */
    private String fid;
    /* 产品名称 */
    private String ftitle;
    /* 每件重量 */
    private String fvalue;
    /* 类别名称 */
    private String ftext_1;

    /**
     * The only constructor takes no arguments and leaves every field null until it is set.
     */
    public XcpListsModel() {
    }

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

    public String getFvalue() {
        if (fvalue == null) {
            fvalue = "";
        }
        return this.fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public String getFtext_1() {
        if (ftext_1 == null) {
            ftext_1 = "";
        }
        return this.ftext_1;
    }

    public void setFtext_1(String ftext_1) {
        this.ftext_1 = ftext_1;
    }
}
