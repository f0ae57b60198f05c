/*
 * Holds one material record in a serializable form. The fields carry an id, a date, a status and
 * its name, a value, a creation time, a remark, a quantity, an order, a brand, per-box count,
 * weight, title and two text codes. String getters turn a null field into an empty string and
 * store it. The quantity is kept as a String and always reads as "0.0" rather than null or empty.
 * The numeric fields fseq, fpqty and fweight need no defaulting and read 0 when unset.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;

public class MaterialsModel implements Serializable {
    /**
     * Fixed stream identifier; changing it breaks deserialization of instances written with the
     * previous value.
     */
    private static final long serialVersionUID = 6722724562200747886L;
    private String fid;//外码
    private String fbizdate;//日期
    private String fstatus;//状态
    private String fvalue;//参数值
    private String fcreatetime;//创建时间
    private String fremark;//描述
    /**
     * Starts at "0.0", but the setter can still store null or an empty string; getFqty restores
     * "0.0" in both cases.
     */
    private String fqty = "0.0";//物料数量
    private int fseq;//排序
    private String fbrand;//品牌
    private String fbrandname;//品牌名称
    /**
     * Plain double with no check; 0.0 when the source gave no value.
     */
    private double fpqty;//物料多少只/箱
    private double fweight;//物料毛重
    private String ftitle;//物料名称
    private String ftext_1;//自定外检代码
    private String fstatusname;//状态名称
    private String ftext_2;//材料编码


    public String getFtext_1() {
        if(ftext_1==null)ftext_1 = "";
        return ftext_1;
    }

    public void setFtext_1(String ftext_1) {
        this.ftext_1 = ftext_1;
    }

    public String getFtext_2() {
        if(ftext_2==null)ftext_2 = "";
        return ftext_2;
    }

    public void setFtext_2(String ftext_2) {
        this.ftext_2 = ftext_2;
    }

    public String getFstatusname() {
        if (fstatusname == null) fstatusname = "";
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFqty() {
        // The null check must run before length(), or an empty-quantity test on null would throw
        // NullPointerException.
        if (fqty == null) fqty = "0.0";
        // For example, after setFqty("") this returns "0.0" and stores it. A blank "  " has length
        // 2, so it is returned unchanged.
        if (fqty.length() == 0) fqty = "0.0";
        return fqty;
    }

    public void setFqty(String fqty) {
        this.fqty = fqty;
    }

    public String getFtitle() {
        if (ftitle == null) ftitle = "";
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFid() {
        if (fid == null) fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFbizdate() {
        if (fbizdate == null) fbizdate = "";
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFstatus() {
        if (fstatus == null) fstatus = "";
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getFvalue() {
        if (fvalue == null) fvalue = "";
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public String getFcreatetime() {
        if (fcreatetime == null) fcreatetime = "";
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFremark() {
        if (fremark == null) fremark = "";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getFbrand() {
        if (fbrand == null) fbrand = "";
        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if (fbrandname == null) fbrandname = "";
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }
}
