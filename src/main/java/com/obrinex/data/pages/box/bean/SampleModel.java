/*
 * Pairs a display title with an fid so a searchable entry can carry an id; getTitle implements
 * Searchable, and both getters return "" instead of null, storing it in the field.
 */
package com.obrinex.data.pages.box.bean;

import ir.mirrajabi.searchdialog.core.Searchable;

public class SampleModel implements Searchable {
    private String title;
    private String fid;

    public SampleModel(String title, String fid) {
        this.title = title;
        this.fid = fid;
    }

    @Override
    public String getTitle() {
        if(title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFid() {
        if(fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
