/*
 * Carries one vehicle record as five text fields: an id, the driver's phone and name, the plate
 * number and the vehicle type. Every getter turns a null field into an empty string and stores it,
 * so callers never receive null, and a field read once stays non-null until a setter puts null
 * back.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 类功能：包材车辆信息
 **/
public class BoxCarModel {

    /**
     * 车id
     */
    private String fid;
    /**
     * 驾驶人手机号
     */
    private String fdrivertel;
    /**
     * 驾驶人姓名
     */
    private String fdrivername;
    /**
     * 车牌号
     */
    private String fcarno;
    /**
     * 车辆类型
     */
    private String fcartype;

    public String getFid() {
        // The replacement is written back to the field, not just returned.
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFdrivertel() {
        if (fdrivertel == null)
            fdrivertel = "";
        return fdrivertel;
    }

    public void setFdrivertel(String fdrivertel) {
        this.fdrivertel = fdrivertel;
    }

    public String getFdrivername() {
        if (fdrivername == null)
            fdrivername = "";
        return fdrivername;
    }

    public void setFdrivername(String fdrivername) {
        this.fdrivername = fdrivername;
    }

    public String getFcarno() {
        if (fcarno == null)
            fcarno = "";
        return fcarno;
    }

    public void setFcarno(String fcarno) {
        this.fcarno = fcarno;
    }

    public String getFcartype() {
        if (fcartype == null)
            fcartype = "";
        return fcartype;
    }

    public void setFcartype(String fcartype) {
        this.fcartype = fcartype;
    }
}
