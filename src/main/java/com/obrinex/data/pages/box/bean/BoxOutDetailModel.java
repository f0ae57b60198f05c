/*
 * Holds one line of an outbound document: item id, name, colour number and code, a unit price, two
 * int counts, a remark, the fpaid value and two boolean flags. Text getters replace null with an
 * empty string and store it, except the remark getter, which writes a fixed placeholder instead.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

/**
 * 类功能：出库单明细实体类
 **/
public class BoxOutDetailModel implements Serializable {

    /**
     * Fixed so serialized lines stay readable while the field layout is compatible.
     */
    private static final long serialVersionUID = 6488215239836917496L;
    /** 明细id */
    private String fid;
    /** 包材id */
    private String fproductid;
    /** 包材名称 */
    private String fproductname;
    /** 色号 */
    private String fproductname1;
    /** 包材编号 */
    private String fnumber;
    /** 包材单价 */
    private double fprice;
    /** 箱单数*/
    private int fqty_1;
    /** 包材数*/
    private int fqty_2;
    /** 备注，为空时显示“无”*/
    private String fremark;
    /**
     * The accessors for these flags drop the field's is prefix, so bean-style access names the
     * properties unCor and focus rather than isUnCor and isFocus.
     */
    private boolean isUnCor;
    private String fpaid;
    /** 记录是否聚焦*/
    private boolean isFocus;


    public String getFid() {
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFproductid() {
        if (fproductid == null)
            fproductid = "";
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if (fproductname == null)
            fproductname = "";
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFproductname1() {
        if (fproductname1 == null)
            fproductname1 = "";
        return fproductname1;
    }

    public void setFproductname1(String fproductname1) {
        this.fproductname1 = fproductname1;
    }

    public String getFnumber() {
        if (fnumber == null)
            fnumber = "";
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    public double getFprice() {
        return fprice;
    }

    public void setFprice(double fprice) {
        this.fprice = fprice;
    }

    /**
     * fqty_1 and fqty_2 are independent counts; neither getter derives one from the other, and
     * both read 0 until set.
     */
    public int getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(int fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public int getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(int fqty_2) {
        this.fqty_2 = fqty_2;
    }

    /**
     * Both null and the empty string become "无", and the placeholder is written back. After one
     * read, the field no longer tells an empty remark apart from a remark that literally reads
     * "无".
     */
    public String getFremark() {
        if (fremark == null || fremark.length() == 0)
            fremark = "无";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public boolean isUnCor() {
        return isUnCor;
    }

    public void setUnCor(boolean unCor) {
        isUnCor = unCor;
    }

    public String getFpaid() {
        if(fpaid == null)
            fpaid = "";
        return fpaid;
    }

    public void setFpaid(String fpaid) {
        this.fpaid = fpaid;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }
}
