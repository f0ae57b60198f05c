/*
 * Holds one record made of an integer ID, a title, two URL strings and a remark. Each String
 * getter replaces a null field with an empty string and stores it back, so callers never get null
 * from a getter even though every setter accepts null.
 */
package com.obrinex.data.pages.main.bean;

public class BaseUrlModel {
    private int ID;
    private String TITLE;
    private String URL;
    private String URL2;
    private String REMARK;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getREMARK() {
        if (REMARK == null) REMARK = "";
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTITLE() {
        if (TITLE == null) TITLE = "";
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getURL() {
        if (URL == null) URL = "";
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getURL2() {
        if (URL2 == null) URL2 = "";
        return URL2;
    }

    public void setURL2(String URL2) {
        this.URL2 = URL2;
    }
}
