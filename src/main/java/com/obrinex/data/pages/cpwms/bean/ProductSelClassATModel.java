/*
 * Holds one selectable category entry: a key, fid, fname, a frozen-flag string, and two booleans
 * for selected and favourite state that default to false. The string getters never return null;
 * they replace a null field with "" and keep that value, so calling a getter changes the stored
 * field.
 */
package com.obrinex.data.pages.cpwms.bean;

public class ProductSelClassATModel {
    private Long id;
    private String fid;//分类的Fid
    private String fname;//分类的fname
    private boolean isSelected;//是否选中 默认false 未选中
    private String fisfrozen;
    private boolean isFavourite;//是否是常用 默认false  不是常用


    public ProductSelClassATModel(Long id, String fid, String fname, boolean isSelected, String fisfrozen, boolean isFavourite) {
        this.id = id;
        this.fid = fid;
        this.fname = fname;
        this.isSelected = isSelected;
        this.fisfrozen = fisfrozen;
        this.isFavourite = isFavourite;
    }

    public ProductSelClassATModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Writes "" back into the field, so later reads and the DAO's binding see an empty string
     * rather than null.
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

    public String getFisfrozen() {
        if (fisfrozen == null) {
            fisfrozen = "";
        }
        return fisfrozen;
    }

    public void setFisfrozen(String fisfrozen) {
        this.fisfrozen = fisfrozen;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * getIsSelected/setIsSelected and isSelected/setSelected act on the same field, as do the two
     * favourite pairs; the DAO calls the getIs/setIs forms.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    public boolean getIsFavourite() {
        return this.isFavourite;
    }
    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
