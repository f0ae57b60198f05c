/*
 * Describes one product under a category in a user's plate-count setup: product id and title,
 * weight per piece as text, category name, user id and fbiztype. XcpItemModelDao stores it. Each
 * String getter turns a null field into "" and stores that back. equals and hashCode use product
 * id plus category, so a set of these keeps each product once per category.
 */
package com.obrinex.data.pages.produce.xcpcount.bean;

import java.util.Objects;

/**
 * A product of a category in the plate count config, with its weight per piece.
 */
public class XcpItemModel {
    /**
     * Null until the DAO inserts the entity and sets the new row id.
     */
    private Long id;
    /* 产品id */
    private String fid;
    /* 产品名称 */
    private String ftitle;
    /* 每件重量 */
    private String fvalue;
    /* 所属类别名称 */
    private String ftext_1;
    private String userId;
    private int fbiztype;

    /**
     * The argument order matches the column order that XcpItemModelDao.readEntity passes from the
     * cursor.
     */
    public XcpItemModel(Long id, String fid, String ftitle, String fvalue, String ftext_1, String userId, int fbiztype) {
        this.id = id;
        this.fid = fid;
        this.ftitle = ftitle;
        this.fvalue = fvalue;
        this.ftext_1 = ftext_1;
        this.userId = userId;
        this.fbiztype = fbiztype;
    }

    public XcpItemModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * Weight per piece is kept as text, and this class never parses it.
     */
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

    public String getUserId() {
        if (userId == null) {
            userId = "";
        }
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFbiztype() {
        return this.fbiztype;
    }

    public void setFbiztype(int fbiztype) {
        this.fbiztype = fbiztype;
    }

    /**
     * The same product may appear once within one category.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        XcpItemModel that = (XcpItemModel) o;
        // Compares through the getters, so a null and an "" fid or category count as equal. Title,
        // weight, user and fbiztype are ignored. Example: fid "P1" in category "C" with weight
        // "2.5" equals fid "P1" in "C" with weight "3".
        return Objects.equals(getFid(), that.getFid()) && Objects.equals(getFtext_1(), that.getFtext_1());
    }

    @Override
    public int hashCode() {
        // Built from the same getter values as equals, so equal items always hash alike.
        return Objects.hash(getFid(), getFtext_1());
    }
}
