/*
 * Data holder with four String fields, fwhname, fwhcode, ftypename and fminute, whose getters
 * return and store an empty string when the field is null. It also has three doubles, fqty, fqty_1
 * and fqty_2, that read 0.0 until set.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class SDStoreModel {

    private String fwhname;
    private double fqty_1;
    private String ftypename;
    private double fqty_2;
    private double fqty;
    /**
     * fminute is text here, unlike the double of the same name in SDBoardInfoModel, so an unset
     * value reads as empty text rather than 0.
     */
    private String fminute;
    private String fwhcode;

    public String getFwhname() {
        if (fwhname == null) {
            fwhname = "";
        }
        return fwhname;
    }

    public void setFwhname(String fwhname) {
        this.fwhname = fwhname;
    }

    public String getFwhcode() {
        if (fwhcode == null) {
            fwhcode = "";
        }
        return fwhcode;
    }

    public void setFwhcode(String fwhcode) {
        this.fwhcode = fwhcode;
    }

    public String getFtypename() {
        if (ftypename == null) {
            ftypename = "";
        }
        return ftypename;
    }

    public void setFtypename(String ftypename) {
        this.ftypename = ftypename;
    }

    public String getFminute() {
        if (fminute == null) {
            fminute = "";
        }
        return fminute;
    }

    public void setFminute(String fminute) {
        this.fminute = fminute;
    }

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public double getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(double fqty_2) {
        this.fqty_2 = fqty_2;
    }

    /**
     * fqty is separate from fqty_1 and fqty_2; nothing here computes it from them.
     */
    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }
}
