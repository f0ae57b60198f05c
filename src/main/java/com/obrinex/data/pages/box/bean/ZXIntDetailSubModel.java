/*
 * Holds five String fields with getters and setters. Each getter replaces a null field with an
 * empty string and keeps it, so getters never return null while setters still accept null.
 */
package com.obrinex.data.pages.box.bean;

public class ZXIntDetailSubModel{
    private String fid;
    private String fparentid;
    private String fsbinid;
    private String fremark;
    private String fsbinname;

    public String getFid() {
        if (fid == null){
            fid = "";
        }return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFparentid() {
        // After this runs the field stays "" until setFparentid assigns a new value.
        if (fparentid == null){
            fparentid = "";

        }return fparentid;
    }

    public void setFparentid(String fparentid) {
        this.fparentid = fparentid;
    }

    public String getFsbinid() {
        if (fsbinid == null){
            fsbinid = "";

        } return fsbinid;
    }

    public void setFsbinid(String fsbinid) {
        this.fsbinid = fsbinid;
    }

    public String getFremark() {
        if (fremark == null){
            fremark = "";

        }return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }


    public String getFsbinname() {
        if (fsbinname == null){
            fsbinname = "";
        } return fsbinname;
    }

    public void setFsbinname(String fsbinname) {
        this.fsbinname = fsbinname;
    }
}
