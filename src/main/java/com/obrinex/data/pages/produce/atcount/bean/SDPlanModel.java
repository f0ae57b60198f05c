/*
 * Serializable data holder with String fields fid, fwhcode, fstime, fetime and ftypename, plus six
 * double quantities. The String getters replace null with a stored empty string, and the doubles
 * default to 0.0.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import java.io.Serializable;

public class SDPlanModel implements Serializable {
    /**
     * The fixed serialVersionUID keeps previously serialized instances readable after compatible
     * edits to the class; changing it makes those instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8063244834708857562L;

    private String fid;

    /**
     * wc
     */
    private String fwhcode;

    /**
     * 计划开始时间
     */
    private String fstime;

    /**
     * 计划结束时间
     */
    private String fetime;

    /**
     * 机台名
     */
    private String ftypename;

    /**
     * 计划生产数量
     */
    private double fqty_1;

    private double fqty_2;

    /**
     * a单价
     */
    private double fqty_3;

    /**
     * b单价
     */
    private double fqty_4;

    /**
     * 机检数量
     */
    private double cqty_1;

    /**
     * 人良数量
     */
    private double cqty_2;

    public String getFid() {
        // Because the getter writes empty text back into the field, serializing an instance after
        // any getter call stores empty strings where it would otherwise store nulls.
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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

    public String getFstime() {
        if (fstime == null) {
            fstime = "";
        }
        return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFetime() {
        if (fetime == null) {
            fetime = "";
        }
        return fetime;
    }

    public void setFetime(String fetime) {
        this.fetime = fetime;
    }

    public String getFtypename() {
        if (ftypename == null) {
            ftypename = "";
        }
        return ftypename;
    }

    public void setFtypename(String ftypename) {
        this.ftypename = ftypename;
    }

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public double getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(double fqty_2) {
        this.fqty_2 = fqty_2;
    }

    public double getFqty_3() {
        return fqty_3;
    }

    public void setFqty_3(double fqty_3) {
        this.fqty_3 = fqty_3;
    }

    public double getFqty_4() {
        return fqty_4;
    }

    public void setFqty_4(double fqty_4) {
        this.fqty_4 = fqty_4;
    }

    /**
     * cqty_1 and cqty_2 are plain doubles with no link to fqty_1 in this class; any comparison
     * between them is left to callers.
     */
    public double getCqty_1() {
        return cqty_1;
    }

    public void setCqty_1(double cqty_1) {
        this.cqty_1 = cqty_1;
    }

    public double getCqty_2() {
        return cqty_2;
    }

    public void setCqty_2(double cqty_2) {
        this.cqty_2 = cqty_2;
    }
}
