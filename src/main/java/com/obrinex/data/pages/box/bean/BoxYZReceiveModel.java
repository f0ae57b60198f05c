/*
 * Plain data holder whose string getters never return null: each one swaps a null field for an
 * empty string and writes it back, while the numeric fields come back as stored, 0 until set.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 印纸出库信息
 */
public class BoxYZReceiveModel {
    private String fid;
    private String fname;
    /**
     * Amounts are doubles, so fractional counts survive, unlike the whole-number fqty.
     */
    private double fnum;
    private double freturnnum;
    private String fdate;
    private String freturndate;
    /**
     * The status code and its display text are separate fields, and nothing here keeps them
     * consistent; setting one leaves the other unchanged.
     */
    private int fstatus;
    private String fstatusname;
    private int fqty;
    private String fremark;
    private String fcreateusername;

    public String getFid() {
        // Reading a null fid assigns "" to the field, so later reads skip the check; calling
        // setFid(null) restores null until the next read. The other string getters follow the same
        // pattern.
        return (fid == null) ? fid = "" : fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        return (fname == null) ? fname = "" : fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public double getFnum() {
        return fnum;
    }

    public void setFnum(double fnum) {
        this.fnum = fnum;
    }

    public double getFreturnnum() {
        return freturnnum;
    }

    public void setFreturnnum(double freturnnum) {
        this.freturnnum = freturnnum;
    }

    public String getFdate() {
        return (fdate == null) ? fdate = "" : fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public String getFreturndate() {
        return (freturndate == null) ? freturndate = "" : freturndate;
    }

    public void setFreturndate(String freturndate) {
        this.freturndate = freturndate;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFstatusname() {
        return (fstatusname == null) ? fstatusname = "" : fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public int getFqty() {
        return fqty;
    }

    public void setFqty(int fqty) {
        this.fqty = fqty;
    }

    public String getFremark() {
        return (fremark == null) ? fremark = "" : fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFcreateusername() {
        return (fcreateusername == null) ? fcreateusername = "" : fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }
}
