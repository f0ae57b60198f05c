/*
 * Holds one sales-out order as a serializable bean read and written with fastjson: header texts
 * such as title, number, status, driver and phones, double quantity and weight figures, int and
 * boolean flags, and its SalesDetailModel lines in detail. Each String getter and getDetail fill
 * in an empty value on first read, so callers never get null from them. Only the FID accessors
 * carry an explicit JSON name.
 */
package com.obrinex.data.pages.produce.salesout.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesInfoModel  implements Serializable {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1345066607861230994L;

    // fcreatetime
    private String fcreatetime;
    private String fid;
    private String fparentid;
    // fqty_2
    private double fqty_2;
    // fqty_3
    private double fqty_3;
    // fqty_1
    private double fqty_1;
    private String fremark;
    private String fstatusname;//单据状态名
    // ftitle
    private String ftitle;
    private String fnumber;//编号
    // 司机
    private String fdriver;
    // 电话
    private String fdrivertel;

    /**
     * Separate from fid above; both getters return "" when unset. Named so that the server's "FID"
     * is not taken for fid.
     */
    private String FID;
    private String FBASESTATUS;//业务状态
    private String FBIZDATE;//业务日期
    private String FBTYPE;//类型
    /**
     * Quantity and count figures are doubles that read 0.0 until set, so a missing value and a
     * zero look alike.
     */
    private double FQTY;//数量
    private double FNUMS;//件数
    private double FBASEQTY;

    private String FMATERIAL;
    private double FRQTY;
    private double FWEIGHT;
    private double FSJQTY;

    // 明细项
    private List<SalesDetailModel> detail;
    private String fdescription;
    private String fcustomerphone;

    /**
     * With getter isCurrent() and setter setCurrent, JavaBean naming makes the property current
     * rather than isCurrent.
     */
    private boolean isCurrent;//是否是当前订单

    /**
     * Plain int and boolean flags that read 0 and false until set.
     */
    private int fisinput;
    private boolean fisdxqs;

    /**
     * Like every String getter here, stores "" in place of null, so the field no longer holds null
     * after the first read.
     */
    public String getFBTYPE() {
        if(FBTYPE == null) {
            FBTYPE = "";
        }
        return FBTYPE;
    }

    public void setFBTYPE(String FBTYPE) {
        this.FBTYPE = FBTYPE;
    }

    public String getFBASESTATUS() {
        if(FBASESTATUS == null) {
            FBASESTATUS = "";
        }
        return FBASESTATUS;
    }

    public void setFBASESTATUS(String FBASESTATUS) {
        this.FBASESTATUS = FBASESTATUS;
    }

    public String getFBIZDATE() {
        if(FBIZDATE == null) {
            FBIZDATE = "";
        }
        return FBIZDATE;
    }

    public void setFBIZDATE(String FBIZDATE) {
        this.FBIZDATE = FBIZDATE;
    }

    public double getFNUMS() {
        return FNUMS;
    }

    public void setFNUMS(double FNUMS) {
        this.FNUMS = FNUMS;
    }

    public double getFQTY() {
        return FQTY;
    }
    public void setFQTY(double FQTY) {
        this.FQTY = FQTY;
    }

    public String getFcreatetime() {
        if(fcreatetime == null) {
            fcreatetime = "";
        }
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFid() {
        if(fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFparentid() {
        if(fparentid == null) {
            fparentid = "";
        }
        return fparentid;
    }

    public void setFparentid(String fparentid) {
        this.fparentid = fparentid;
    }


    /**
     * fqty_1 to fqty_3 keep their underscores in the accessor names, so each stays a property of
     * its own, apart from FQTY.
     */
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

    public String getFremark() {
        if(fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFstatusname() {
        if(fstatusname == null) {
            fstatusname = "";
        }
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFtitle() {
        if(ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFnumber() {
        if(fnumber == null) {
            fnumber = "";
        }
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }


    public String getFdriver() {
        if(fdriver == null) {
            fdriver = "";
        }
        return fdriver;
    }

    public void setFdriver(String fdriver) {
        this.fdriver = fdriver;
    }

    public String getFdrivertel() {
        if(fdrivertel == null) {
            fdrivertel = "";
        }
        return fdrivertel;
    }

    public void setFdrivertel(String fdrivertel) {
        this.fdrivertel = fdrivertel;
    }

    /**
     * The annotation sits on both getter and setter so reading and writing use the same key "FID";
     * without either, that direction would fall back to the name derived from the method.
     */
    @JSONField(name = "FID")
    public String getFID() {
        if(FID == null) {
            FID = "";
        }
        return FID;
    }

    @JSONField(name = "FID")
    public void setFID(String FID) {
        this.FID = FID;
    }

    public double getFBASEQTY() {
        return FBASEQTY;
    }

    public void setFBASEQTY(double FBASEQTY) {
        this.FBASEQTY = FBASEQTY;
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

    public double getFRQTY() {
        return FRQTY;
    }

    public void setFRQTY(double FRQTY) {
        this.FRQTY = FRQTY;
    }

    public double getFWEIGHT() {
        return FWEIGHT;
    }

    public void setFWEIGHT(double FWEIGHT) {
        this.FWEIGHT = FWEIGHT;
    }

    public double getFSJQTY() {
        return FSJQTY;
    }

    public void setFSJQTY(double FSJQTY) {
        this.FSJQTY = FSJQTY;
    }

    /**
     * Creates and stores an empty list when none is set, so items added through the returned list
     * stay on this object; setDetail(null) brings back that lazy creation.
     */
    public List<SalesDetailModel> getDetail() {
        if(detail == null) {
            detail = new ArrayList<>();
        }
        return detail;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it are seen here.
     */
    public void setDetail(List<SalesDetailModel> detail) {
        this.detail = detail;
    }

    public String getFdescription() {
        if(fdescription == null) {
            fdescription = "";
        }
        return fdescription;
    }

    public void setFdescription(String fdescription) {
        this.fdescription = fdescription;
    }

    public String getFcustomerphone() {
        if(fcustomerphone == null) {
            fcustomerphone = "";
        }
        return fcustomerphone;
    }

    public void setFcustomerphone(String fcustomerphone) {
        this.fcustomerphone = fcustomerphone;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public int getFisinput() {
        return fisinput;
    }

    public void setFisinput(int fisinput) {
        this.fisinput = fisinput;
    }

    /**
     * As with isCurrent, the is-prefixed getter makes the bean property fisdxqs.
     */
    public boolean isFisdxqs() {
        return fisdxqs;
    }

    public void setFisdxqs(boolean fisdxqs) {
        this.fisdxqs = fisdxqs;
    }
}
