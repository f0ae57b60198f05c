/*
 * Holds one product category row: its row id, product id, name, owning user, business type and
 * whether it is the selected category. The string getters turn a null field into "" and store it,
 * so they never return null. equals and hashCode depend only on the name.
 */
package com.obrinex.data.pages.produce.xcpcount.bean;

import java.util.Objects;

/**
 * A product category of the plate count config, stored per user and fbiztype.
 */
public class XcpCaModel {
    /**
     * The row id stays null until the category is first stored, and the DAO then writes the new
     * row id back into it.
     */
    private Long id;
    /* 产品id (from the server row the category came with) */
    private String fid;
    /* 类别名称 */
    private String ftext_1;
    private String userId;
    private int fbiztype;
    /* 是否当前选中的类别 */
    private boolean isSelected;

    public XcpCaModel(Long id, String fid, String ftext_1, String userId, int fbiztype, boolean isSelected) {
        this.id = id;
        this.fid = fid;
        this.ftext_1 = ftext_1;
        this.userId = userId;
        this.fbiztype = fbiztype;
        this.isSelected = isSelected;
    }

    public XcpCaModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        // A null fid becomes "" in place, so callers and the DAO always get a string. This also
        // changes the field itself.
        if (fid == null) {
            fid = "";
        }
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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
     * The getter uses an "is" prefix on a boolean, and the DAO reads and writes the selection flag
     * through this pair.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Categories are told apart by name, which is also the key of their product lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        XcpCaModel that = (XcpCaModel) o;
        // Goes through getFtext_1, so a null name and an empty one count as equal. id, fid, user
        // and fbiztype are ignored, so two rows with the same name are equal.
        return Objects.equals(getFtext_1(), that.getFtext_1());
    }

    @Override
    public int hashCode() {
        // Hashes the same normalised name that equals compares, so equal categories always hash
        // alike.
        return Objects.hash(getFtext_1());
    }
}
