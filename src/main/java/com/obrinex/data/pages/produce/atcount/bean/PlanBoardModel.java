/*
 * Plain data holder with no behavior beyond accessors: the String getters never return null,
 * because each replaces a null field with an empty string and stores it, while the double and int
 * fields simply read 0 until set.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class PlanBoardModel {

    private String fwhcode;
    private double fqty_1;
    private String ftime_1;
    private String ftypename;

    private String ftime_2;
    private String fduration;

    public String getFwhcode() {
        // Replacing null here changes the field itself, so after the first call it holds empty
        // text; passing null to the setter puts null back until the next read.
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

    public String getFtime_2() {
        if (ftime_2 == null) {
            ftime_2 = "";
        }
        return ftime_2;
    }

    public void setFtime_2(String ftime_2) {
        this.ftime_2 = ftime_2;
    }

    public String getFduration() {
        if (fduration == null) {
            fduration = "";
        }
        return fduration;
    }

    public void setFduration(String fduration) {
        this.fduration = fduration;
    }

    //0是未完成，1是进行中，2是已完成
    private int fstatus;

    /**
     * The setter stores any int; the three values in the note above are not checked anywhere in
     * this class.
     */
    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    private int bgColor;

    /**
     * bgColor is set and read on its own; nothing in this class derives it from fstatus.
     */
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
