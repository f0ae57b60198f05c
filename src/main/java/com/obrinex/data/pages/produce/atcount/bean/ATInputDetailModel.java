/*
 * Manually entered quota record that ATInputDetailModelDao stores and loads. The DAO reads rows
 * through the eleven-argument constructor or through the setters, and writes through the getters.
 * Because every string getter turns null into an empty string and caches it, a string field left
 * null is saved as "" rather than NULL. The submitted flag has two accessor pairs over one field.
 */
package com.obrinex.data.pages.produce.atcount.bean;

/**
 * 定额管理手动录入基本信息对象
 */
public class ATInputDetailModel {

    /**
     * Boxed Long so that null can mean not yet inserted; the DAO leaves the key unbound when it is
     * null and fills it from the row id after the insert.
     */
    private Long id;// ID

    private String fid;// 日期
    private String ftitle;// 班次
    private String fpno;// 定额编码
    private double fpqty;// 数量
    private double fpweight;// 基本单位重量
    /**
     * Stored separately from fpqty and fpweight; this class never computes it from them, so
     * callers must set it themselves.
     */
    private double fweight;// 总重量
    private String funiqueId;// 唯一码
    private String ftime;// 下单时间
    private String fminute;// 工时
    private boolean isSubmited;// 是否已提交


    /**
     * The argument order matches the DAO's column order, which readEntity relies on when it passes
     * cursor values by position.
     */
    public ATInputDetailModel(Long id, String fid, String ftitle, String fpno, double fpqty, double fpweight,
                              double fweight, String funiqueId, String ftime, String fminute, boolean isSubmited) {
        this.id = id;
        this.fid = fid;
        this.ftitle = ftitle;
        this.fpno = fpno;
        this.fpqty = fpqty;
        this.fpweight = fpweight;
        this.fweight = fweight;
        this.funiqueId = funiqueId;
        this.ftime = ftime;
        this.fminute = fminute;
        this.isSubmited = isSubmited;
    }

    public ATInputDetailModel() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }


    public String getFpno() {
        if (fpno == null) {
            fpno = "";
        }
        return fpno;
    }

    public void setFpno(String fpno) {
        this.fpno = fpno;
    }

    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFpweight() {
        return fpweight;
    }

    public void setFpweight(double fpweight) {
        this.fpweight = fpweight;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    public String getFuniqueId() {
        if (funiqueId == null) {
            funiqueId = "";
        }
        return funiqueId;
    }

    public void setFuniqueId(String funiqueId) {
        this.funiqueId = funiqueId;
    }

    public String getFtime() {
        if (ftime == null) {
            ftime = "";
        }
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }


    public String getFminute() {
        if (fminute == null) {
            fminute = "";
        }
        return fminute;
    }

    public void setFminute(String fminute) {
        this.fminute = fminute;
    }

    /**
     * Both accessor pairs read and write the same isSubmited field; the DAO uses getIsSubmited and
     * setIsSubmited, so either setter changes what gets persisted.
     */
    public boolean isSubmited() {
        return isSubmited;
    }

    public void setSubmited(boolean isSubmited) {
        this.isSubmited = isSubmited;
    }

    public boolean getIsSubmited() {
        return this.isSubmited;
    }

    public void setIsSubmited(boolean isSubmited) {
        this.isSubmited = isSubmited;
    }
}
