/*
 * Plain holder for one row of the PARAM_PIECE table. ParamPieceDao builds instances from cursor
 * rows through the five-argument constructor, or refills existing ones through the setters, and
 * reads the getters back when it binds insert and update statements.
 */
package com.obrinex.data.pages.salary.bean;

public class ParamPiece {
    /**
     * Primary key of the table; it is supplied by the caller, never by the database, and
     * ParamPieceDao.hasKey treats a null value here as "no key".
     */
    private String fpersonpiece;
    private String fpersonid;
    private String fpieceid;
    private String fname;
    /**
     * Stored in a NOT NULL REAL column, hence a primitive; an instance whose quantity was never
     * set is persisted as 0.0.
     */
    private double fqty;

    public ParamPiece(String fpersonpiece, String fpersonid, String fpieceid, String fname, double fqty) {
        this.fpersonpiece = fpersonpiece;
        this.fpersonid = fpersonid;
        this.fpieceid = fpieceid;
        this.fname = fname;
        this.fqty = fqty;
    }

    /**
     * Leaves every string field null and fqty at 0.0.
     */
    public ParamPiece() {
    }

    public String getFpersonpiece() {
        return fpersonpiece;
    }

    public void setFpersonpiece(String fpersonpiece) {
        this.fpersonpiece = fpersonpiece;
    }

    public String getFpersonid() {
        return fpersonid;
    }

    public void setFpersonid(String fpersonid) {
        this.fpersonid = fpersonid;
    }

    public String getFpieceid() {
        return fpieceid;
    }

    public void setFpieceid(String fpieceid) {
        this.fpieceid = fpieceid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }
}
