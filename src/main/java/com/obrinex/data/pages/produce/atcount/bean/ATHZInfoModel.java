/*
 * Holds one summarized line for the quota piece-count module: a material name with its quantity,
 * unit weight and total weight as doubles. Only the name getter replaces null, writing an empty
 * string back into the field. The numbers default to 0, and nothing here derives the total weight
 * from the other two.
 */
package com.obrinex.data.pages.produce.atcount.bean;

/**
 * 定额管理数据汇总:记录定额计件模块汇总后基本信息
 */
public class ATHZInfoModel {
    private String fmtlname;// 物料名称
    private double fqty;// 数量
    private double fweight;// 基本单位重量
    private double ftweight;// 总重量

    public String getFmtlname() {
        if (fmtlname == null) {
            fmtlname = "";
        }
        return fmtlname;
    }

    public void setFmtlname(String fmtlname) {
        this.fmtlname = fmtlname;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    public double getFtweight() {
        return ftweight;
    }

    public void setFtweight(double ftweight) {
        this.ftweight = ftweight;
    }
}
