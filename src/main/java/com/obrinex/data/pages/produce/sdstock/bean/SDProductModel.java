/*
 * Describes one material that can be chosen, with its name, time cost, weight, storage location,
 * location code and a selection flag. It is Serializable with a fixed serialVersionUID, so
 * serialized instances stay readable while the field layout is unchanged. Equality and hash rest
 * on the material name alone, so changing the weight, location or selection does not change an
 * item's identity in collections.
 */
package com.obrinex.data.pages.produce.sdstock.bean;

import java.io.Serializable;

public class SDProductModel implements Serializable {
    private static final long serialVersionUID = -3727443943151398159L;
    private String fid;// 物料id
    private String fmtlname;// 物料名
    private double fminute;// 物料耗时
    private double fweight; // 物料重量
    private boolean isSelect;
    private String fwname; // 仓位
    private String fwhcode; // 仓号


    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFmtlname() {
        if (fmtlname == null) {
            fmtlname = "";
        }
        return fmtlname;
    }

    public void setFmtlname(String fmtlname) {
        this.fmtlname = fmtlname;
    }

    public double getFminute() {
        return fminute;
    }

    public void setFminute(double fminute) {
        this.fminute = fminute;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    /**
     * isSelect is left out of equals and hashCode, so toggling it on an item held in a set or list
     * keeps the item findable.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFwname() {
        if (fwname == null) {
            fwname = "";
        }
        return fwname;
    }

    public void setFwname(String fwname) {
        this.fwname = fwname;
    }

    public String getFwhcode() {
        if (fwhcode == null) {
            fwhcode = "";
        }
        return fwhcode;
    }

    public void setFwhcode(String fwhcode) {
        this.fwhcode = fwhcode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SDProductModel model = (SDProductModel) obj;
        try {
            // A null name on this side is stored as empty before the comparison. A null name on
            // the other object never matches, because String.equals(null) is false.
            if (fmtlname == null) {
                fmtlname = "";
            }
            if (fmtlname.equals(model.fmtlname)) {
                return true;
            }
        } catch (Throwable throwable) {
        }
        return false;
    }


    /**
     * Returns a hash built from the material name, matching equals.
     */
    @Override
    public int hashCode() {
        // Null and the empty string both hash to 0, so the empty name stored by equals or
        // getFmtlname leaves the hash unchanged.
        return fmtlname == null ? 0 : fmtlname.hashCode();
    }
}
