/*
 * Holds fwhcode, ftypename, fqty_1 and ftime_1 with the same pattern as the other beans in this
 * package: String getters turn a null field into a stored empty string, and fqty_1 defaults to
 * 0.0.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class SDOutModel {

    private String fwhcode;
    private String ftypename;
    private double fqty_1;
    private String ftime_1;

    public String getFwhcode() {
        // Callers get empty text, not null, for a missing code.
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

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public String getFtime_1() {
        if (ftime_1 == null) {
            ftime_1 = "";
        }
        return ftime_1;
    }

    public void setFtime_1(String ftime_1) {
        this.ftime_1 = ftime_1;
    }
}
