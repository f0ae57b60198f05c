/*
 * Holds one board record: a name, an id, an int status, two double values, a time string and a
 * company id. Each String getter replaces a null field with "" and stores it, so those getters
 * never return null. The int and double fields read 0 until they are set.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class ATBoardModel {

    private String fname;
    private String fid;
    private int fstatus;
    private double fvalue_1;
    private double fvalue_2;
    private String ftime;
    private String fcompanyid;

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFname() {
        // The "" is written back into the field, so after the first read the field itself is no
        // longer null. A later setFname(null) is replaced again on the next read.
        if(fname==null){
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFid() {
        if(fid==null){
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public double getFvalue_1() {
        return fvalue_1;
    }

    public void setFvalue_1(double fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public double getFvalue_2() {
        return fvalue_2;
    }

    public void setFvalue_2(double fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public String getFtime() {
        if(ftime==null){
            ftime = "";
        }
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getFcompanyid() {
        if(fcompanyid==null){
            fcompanyid = "";
        }
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }
}
