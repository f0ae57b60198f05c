/*
 * Holds the header of one outbound document: id, an int status with a separate status label,
 * document number, remark, driver id, name and phone, plate number, a summary of its lines,
 * customer name and phone, three int counts and an amount. Every text getter replaces a null field
 * with an empty string and keeps it, so a header read before serialization carries empty strings
 * instead of nulls. The status code and its label are stored independently, and setting one does
 * not update the other.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

/**
 * 类功能：出库单头实体类
 **/
public class BoxOutInfoModel implements Serializable {

    /**
     * Fixed so serialized headers remain readable while the field layout stays compatible;
     * changing it breaks the reading of earlier streams.
     */
    private static final long serialVersionUID = 5430564858427041137L;
    /**
     * id
     */
    private String fid;
    /**
     * 状态
     */
    private int fstatus;
    /**
     * 状态名称
     */
    private String fstatusname;
    /**
     * 单号
     */
    private String fnumber;
    /**
     * 备注
     */
    private String fremark;
    /**
     * 驾驶人ID
     */
    private String fdriver;
    /**
     * 驾驶人姓名
     */
    private String fdrivername;
    /**
     * 驾驶人手机号
     */
    private String fdrivertel;
    /**
     * 车牌号
     */
    private String fcarno;

    /**
     * 明细摘要
     */
    private String fdescription;
    /**
     * 客户名称
     */
    private String fcustomername;
    /**
     * 客户电话
     */
    private String fcustomertel;
    /**
     * 箱单数
     */
    private int fqty_1;
    /**
     * 包材数
     */
    private int fqty_2;
    /**
     * Stored and returned as is, and reads 0 until set, like the two counts above.
     */
    private int fqty_3;
    /**
     * 金额
     */
    private double fprice;

    public String getFid() {
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFstatusname() {
        if (fstatusname == null)
            fstatusname = "";
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFnumber() {
        if (fnumber == null)
            fnumber = "";
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    /**
     * Unlike the line-level remark, a null header remark reads as an empty string, not a
     * placeholder.
     */
    public String getFremark() {
        if (fremark == null)
            fremark = "";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    /**
     * Driver id, name and phone are separate fields, with no check that they belong together.
     */
    public String getFdriver() {
        if (fdriver == null)
            fdriver = "";
        return fdriver;
    }

    public void setFdriver(String fdriver) {
        this.fdriver = fdriver;
    }

    public String getFdrivername() {
        if (fdrivername == null)
            fdrivername = "";
        return fdrivername;
    }

    public void setFdrivername(String fdrivername) {
        this.fdrivername = fdrivername;
    }

    public String getFdrivertel() {
        if (fdrivertel == null)
            fdrivertel = "";
        return fdrivertel;
    }

    public void setFdrivertel(String fdrivertel) {
        this.fdrivertel = fdrivertel;
    }

    public String getFcarno() {
        if (fcarno == null)
            fcarno = "";
        return fcarno;
    }

    public void setFcarno(String fcarno) {
        this.fcarno = fcarno;
    }

    /**
     * The summary is plain text set by the caller; nothing here builds it from line items.
     */
    public String getFdescription() {
        if (fdescription == null)
            fdescription = "";
        return fdescription;
    }

    public void setFdescription(String fdescription) {
        this.fdescription = fdescription;
    }

    public String getFcustomername() {
        if (fcustomername == null)
            fcustomername = "";
        return fcustomername;
    }

    public void setFcustomername(String fcustomername) {
        this.fcustomername = fcustomername;
    }

    public String getFcustomertel() {
        if (fcustomertel == null)
            fcustomertel = "";
        return fcustomertel;
    }

    public void setFcustomertel(String fcustomertel) {
        this.fcustomertel = fcustomertel;
    }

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

    public int getFqty_3() {
        return fqty_3;
    }

    public void setFqty_3(int fqty_3) {
        this.fqty_3 = fqty_3;
    }

    /**
     * The amount is a double held as given, with no rounding and no link to the counts.
     */
    public double getFprice() {
        return fprice;
    }

    public void setFprice(double fprice) {
        this.fprice = fprice;
    }
}
