/*
 * Holds a category entry with a key, fid, fname, a frozen-flag string and a selection flag that
 * defaults to false. As in ProductSelClassATModel, the string getters swap a stored null for ""
 * and keep it, and two accessor pairs share the single isSelected field.
 */
package com.obrinex.data.pages.cpwms.bean;

public class ProductSelClassModel {

    private Long id;
    private String fid;
    private String fname;
    private boolean isSelected;//是否选中 默认false 未选中
    private String fisfrozen;

    public ProductSelClassModel(Long id, String fid, String fname,
            boolean isSelected, String fisfrozen) {
        this.id = id;
        this.fid = fid;
        this.fname = fname;
        this.isSelected = isSelected;
        this.fisfrozen = fisfrozen;
    }

    public ProductSelClassModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Assigns "" into the field on the first read of a null value, so the object changes even
     * through a getter.
     */
    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Second accessor pair for the same field as isSelected and setSelected.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getFisfrozen() {
        if (fisfrozen == null) {
            fisfrozen = "";
        }
        return fisfrozen;
    }

    public void setFisfrozen(String fisfrozen) {
        this.fisfrozen = fisfrozen;
    }
}
