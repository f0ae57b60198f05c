/*
 * Pairs a piece id with a quantity; getFpieceid returns "" instead of null and stores it back,
 * while fqty defaults to 0.0.
 */
package com.obrinex.data.pages.salary.bean;

public class TeamPieceModel {
    private String fpieceid;
    private double fqty;

    public String getFpieceid() {
        if(fpieceid==null){
            fpieceid="";
        }
        return fpieceid;
    }

    public void setFpieceid(String fpieceid) {
        this.fpieceid = fpieceid;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }
}
