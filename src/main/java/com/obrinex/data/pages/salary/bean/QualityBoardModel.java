/*
 * Mutable bean for one row of quality-board data: team id and name, a sequence number, a remark
 * and four double values. There is no constructor, so instances are filled through the setters.
 * Each String getter replaces a null field with "" and writes it back, so callers never get null
 * from these getters. Numeric fields stay 0 until set.
 */
package com.obrinex.data.pages.salary.bean;

public class QualityBoardModel {
    private String fremark;
    private String fnum;
    /**
     * Primitive int, so an unset sequence reads as 0 and cannot be told apart from an explicit 0.
     */
    private int fseq;
    private String fteamid;
    private String fteamname;
    /**
     * All four values are primitive doubles defaulting to 0.0; absent data therefore shows up as
     * 0.0, not as null.
     */
    private double ftvalue;
    private double ftvalue_1;
    private double ftvalue_2;
    private double ftvalue_4;

    public String getFremark() {
        // The write-back means reading the getter changes the field itself; a later
        // setFremark(null) restores null until the next read.
        if(fremark==null){
            fremark="";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFnum() {
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getFteamid() {
        if(fteamid==null){
            fteamid="";
        }
        return fteamid;
    }

    public void setFteamid(String fteamid) {
        this.fteamid = fteamid;
    }

    public String getFteamname() {
        if(fteamname==null){
            fteamname="";
        }
        return fteamname;
    }

    public void setFteamname(String fteamname) {
        this.fteamname = fteamname;
    }

    public double getFtvalue() {
        return ftvalue;
    }

    public void setFtvalue(double ftvalue) {
        this.ftvalue = ftvalue;
    }

    public double getFtvalue_1() {
        return ftvalue_1;
    }

    public void setFtvalue_1(double ftvalue_1) {
        this.ftvalue_1 = ftvalue_1;
    }

    public double getFtvalue_2() {
        return ftvalue_2;
    }

    public void setFtvalue_2(double ftvalue_2) {
        this.ftvalue_2 = ftvalue_2;
    }

    public double getFtvalue_4() {
        return ftvalue_4;
    }

    public void setFtvalue_4(double ftvalue_4) {
        this.ftvalue_4 = ftvalue_4;
    }
}
