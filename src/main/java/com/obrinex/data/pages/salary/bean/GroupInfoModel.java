/*
 * Mutable bean for one group entry: label, unit, piece name, piece id and name as text, quantity,
 * value and ratio as doubles, and an edited flag. Each string getter replaces a null field with an
 * empty string and stores it, so callers never get null and repeated reads return the same object.
 * The doubles start at 0 and the flag starts at false until a setter runs.
 */
package com.obrinex.data.pages.salary.bean;

public class GroupInfoModel {
    private String flabel;

    private String funit;
    private boolean isEdited;
    private double fqty;
    private double fvalue;
    private double fratio;

    public String getFlabel() {
        if (flabel == null) {
            flabel = "";
        }
        return flabel;
    }

    /**
     * Null may be stored here. The next getFlabel call turns it back into "" and keeps that value,
     * and the other string setters and getters in this class work the same way.
     */
    public void setFlabel(String flabel) {
        this.flabel = flabel;
    }

    public String getFunit() {
        if (funit == null) {
            funit = "";
        }
        return funit;
    }

    public void setFunit(String funit) {
        this.funit = funit;
    }

    public String getFpiecename() {
        if (fpiecename == null) {
            fpiecename = "";
        }
        return fpiecename;
    }

    public void setFpiecename(String fpiecename) {
        this.fpiecename = fpiecename;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    private String fpiecename;



    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    public double getFvalue() {
        return fvalue;
    }

    public void setFvalue(double fvalue) {
        this.fvalue = fvalue;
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

    private String fname;

    public double getFratio() {
        return fratio;
    }

    public void setFratio(double fratio) {
        this.fratio = fratio;
    }

    private String fpieceid;

    public String getFpieceid() {
        if (fpieceid == null) {
            fpieceid = "";
        }
        return fpieceid;
    }

    public void setFpieceid(String fpieceid) {
        this.fpieceid = fpieceid;
    }
}
