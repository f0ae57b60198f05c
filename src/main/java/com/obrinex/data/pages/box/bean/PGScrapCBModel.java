/*
 * Plain data holder for one scrap record: text for id, name, remark, status, creator and times,
 * plus two double values. Each string getter replaces a null field with "" and keeps it, so reads
 * never yield null; the doubles start at 0.0 when never set. Unlike MachineModel, this class does
 * not implement Serializable.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 设备报废出报
 */
public class PGScrapCBModel {

    private String fid;
    private String fname;
    private String fcreatetime;
    private String fremark;
    /**
     * fvalue and fvalue1 are primitive doubles with no null state, so a value never set reads as
     * 0.0 and cannot be told apart from a real zero.
     */
    private double fvalue;
    private double fvalue1;
    private String fstatusname;
    private String fcreateusername;
    /**
     * fstime and fetime are kept as raw text; no format is checked here, so any string set is
     * returned unchanged.
     */
    private String fstime;
    private String fetime;

    public String getFid() {
        // The null check rewrites the field itself: after setFid(null), the next getFid() stores
        // "" and returns it.
        if(fid == null){
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        if(fname == null){
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFcreatetime() {
        if(fcreatetime == null){
            fcreatetime = "";
        }
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFremark() {
        if(fremark == null){
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    /**
     * Returned as stored, with no rounding or range check.
     */
    public double getFvalue() {
        return fvalue;
    }

    public void setFvalue(double fvalue) {
        this.fvalue = fvalue;
    }

    public double getFvalue1() {
        return fvalue1;
    }

    public void setFvalue1(double fvalue1) {
        this.fvalue1 = fvalue1;
    }

    public String getFstatusname() {
        if(fstatusname == null){
            fstatusname = "";
        }
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFcreateusername() {
        if(fcreateusername == null){
            fcreateusername = "";
        }
        return fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }

    public String getFstime() {
        if(fstime == null){
            fstime = "";
        }
        return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFetime() {
        if(fetime == null){
            fetime = "";
        }
        return fetime;
    }

    public void setFetime(String fetime) {
        this.fetime = fetime;
    }
}
