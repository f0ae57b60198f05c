/*
 * Holds one detail line of a sales-out document as a serializable bean: identifier and material
 * strings, several double amounts and a time string, each behind a getter and setter; no String
 * getter returns null.
 */
package com.obrinex.data.pages.produce.salesout.bean;

//出货单明细项
public class SalesDetailModel implements java.io.Serializable {
    private String FID;
    private String FPARENTID;
    private String FMATERIAL;
    /**
     * Double fields start at 0.0 and have no null state, so an unset weight and a zero weight read
     * the same.
     */
    private double FWEIGHT;//重量
    private double FLQTY;
    private double FTOTAL;//合计
    private double FVALUE_1;
    private double FVALUE_2;
    /**
     * The time is kept as text and is not parsed anywhere in this class.
     */
    private String ftime; //时间(String 类型)

    /**
     * A null field is replaced by "" and stored, so after the first read the field itself holds ""
     * rather than null.
     */
    public String getFID() {
        if(FID == null) {
            FID = "";
        }
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFPARENTID() {
        if(FPARENTID == null) {
            FPARENTID = "";
        }
        return FPARENTID;
    }

    public void setFPARENTID(String FPARENTID) {
        this.FPARENTID = FPARENTID;
    }

    public String getFMATERIAL() {
        if(FMATERIAL == null) {
            FMATERIAL = "";
        }
        return FMATERIAL;
    }

    public void setFMATERIAL(String FMATERIAL) {
        this.FMATERIAL = FMATERIAL;
    }

    public double getFWEIGHT() {
        return FWEIGHT;
    }

    public void setFWEIGHT(double FWEIGHT) {
        this.FWEIGHT = FWEIGHT;
    }

    public double getFLQTY() {
        return FLQTY;
    }

    public void setFLQTY(double FLQTY) {
        this.FLQTY = FLQTY;
    }

    public double getFTOTAL() {
        return FTOTAL;
    }

    public void setFTOTAL(double FTOTAL) {
        this.FTOTAL = FTOTAL;
    }

    public double getFVALUE_1() {
        return FVALUE_1;
    }

    public void setFVALUE_1(double FVALUE_1) {
        this.FVALUE_1 = FVALUE_1;
    }

    public double getFVALUE_2() {
        return FVALUE_2;
    }

    public void setFVALUE_2(double FVALUE_2) {
        this.FVALUE_2 = FVALUE_2;
    }

    public String getFtime() {
        if(ftime == null) {
            ftime = "";
        }
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }
}
