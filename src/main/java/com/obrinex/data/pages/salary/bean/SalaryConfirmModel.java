/*
 * Mutable bean for one salary-confirmation entry per person: identifiers, name, remarks, a ratio,
 * a value, a working time, a sequence, a status and a flag. The String getters replace a null
 * field with a default and store it back: "" for most, but "0" for fseq. Here fseq is a String,
 * unlike the int fseq in SalaryAdjustModel and QualityBoardModel. Numeric fields default to 0.
 */
package com.obrinex.data.pages.salary.bean;

public class SalaryConfirmModel {

    private String fpersonid;
    private String fidcard;
    private String fname;
    /**
     * Primitive double, so an unset ratio reads as 0.0.
     */
    private double fpratio;
    private String fremark;

    private double ftvalue;
    private String ftremark;
    private double fwtime;
    /**
     * Held as text, not a number. For an unset instance getFseq yields "0", so
     * Integer.parseInt(getFseq()) returns 0. Any non-numeric text stored through setFseq would
     * instead make such a parse throw NumberFormatException.
     */
    private String fseq;
    /**
     * Primitive int; 0 when never set, just like fsflag below.
     */
    private int fstatus;
    private int fsflag;

    public String getFidcard() {
        if(fidcard==null){
            fidcard="";
        }
        return fidcard;
    }

    public void setFidcard(String fidcard) {
        this.fidcard = fidcard;
    }

    public String getFname() {
        if(fname==null){
            fname="";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFpersonid() {
        if(fpersonid==null){
            fpersonid="";
        }
        return fpersonid;
    }

    public void setFpersonid(String fpersonid) {
        this.fpersonid = fpersonid;
    }

    public double getFpratio() {
        return fpratio;
    }

    public void setFpratio(double fpratio) {
        this.fpratio = fpratio;
    }

    public String getFremark() {
        if(fremark==null){
            fremark="";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFseq() {
        // The default here is "0", not "", and it is written back to the field like the other
        // String defaults.
        if(fseq==null){
            fseq="0";
        }
        return fseq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFtremark() {
        if(ftremark==null){
            ftremark="";
        }
        return ftremark;
    }

    public void setFtremark(String ftremark) {
        this.ftremark = ftremark;
    }

    public double getFtvalue() {
        return ftvalue;
    }

    public void setFtvalue(double ftvalue) {
        this.ftvalue = ftvalue;
    }

    public double getFwtime() {
        return fwtime;
    }

    public void setFwtime(double fwtime) {
        this.fwtime = fwtime;
    }

    public int getFsflag() {
        return fsflag;
    }

    public void setFsflag(int fsflag) {
        this.fsflag = fsflag;
    }
}
