/*
 * Holds one row of an outbound listing: ids and names for the row, its container, brand and
 * product, two int counts, document and pallet numbers, creation details, a mismatch flag, and
 * driver and vehicle details. Dates and times are kept as text with no parsing, so their format is
 * whatever the setter received. Every string getter substitutes an empty string for null and
 * stores it, so a row never yields null text once read. Unlike the document header and line
 * classes, this class does not implement Serializable.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 类功能：出库单列表实体类
 **/
public class BoxOutListsModel {

    /**
     * id
     */
    private String fid;
    /**
     * 容器id
     */
    private String fcontainerid;
    /**
     * 容器名称
     */
    private String fcontainername;
    /**
     * 名称
     */
    private String fname;
    /**
     * 品牌
     */
    private String fbrandid;
    /**
     * 品牌名称
     */
    private String fbrandname;
    /**
     * 产品ID
     */
    private String fproductid;
    /**
     * 产品名称
     */
    private String fproductname;
    /**
     * 箱单数
     */
    private int fqty_1;
    /**
     * 包材数
     */
    private int fqty_2;
    /**
     * 单号
     */
    private String fnumber;
    /**
     * 托盘号
     */
    private String feasnumber;
    /**
     * 时间
     */
    private String ftime;
    /**
     * 创建人名称
     */
    private String fcreateusername;
    /**
     * 创建人id
     */
    private String fcreateuserid;
    /**
     * 创建时间
     */
    private String fcreatetime;
    /**
     * 是否与出库单不匹配
     */
    private boolean isUnMatch;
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

    /**
     * Stores the empty string back into the field, so a later null check on the field itself sees
     * a value.
     */
    public String getFid() {
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * Container id and name are independent text fields; either one returns an empty string when
     * unset.
     */
    public String getFcontainerid() {
        if (fcontainerid == null)
            fcontainerid = "";
        return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if (fcontainername == null)
            fcontainername = "";
        return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFname() {
        if (fname == null)
            fname = "";
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    /**
     * Brand name and brand id are independent, so setting the id does not look up or clear the
     * name.
     */
    public String getFbrandname() {
        if (fbrandname == null)
            fbrandname = "";
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFbrandid() {
        if (fbrandid == null)
            fbrandid = "";
        return fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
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

    /**
     * Both counts default to 0 and accept any int, including negatives, without checks.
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

    public String getFeasnumber() {
        if (feasnumber == null)
            feasnumber = "";
        return feasnumber;
    }

    public void setFeasnumber(String feasnumber) {
        this.feasnumber = feasnumber;
    }

    /**
     * The document number and the pallet number are separate values, so either may be empty while
     * the other is set.
     */
    public String getFnumber() {
        if (fnumber == null)
            fnumber = "";
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    /**
     * ftime and fcreatetime are separate strings; neither getter derives one from the other or
     * checks a format.
     */
    public String getFtime() {
        if (ftime == null)
            ftime = "";
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    /**
     * Creator name and creator id are kept apart, with no check that they match.
     */
    public String getFcreateusername() {
        if (fcreateusername == null)
            fcreateusername = "";
        return fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }

    public String getFcreateuserid() {
        if (fcreateuserid == null)
            fcreateuserid = "";
        return fcreateuserid;
    }

    public void setFcreateuserid(String fcreateuserid) {
        this.fcreateuserid = fcreateuserid;
    }

    public String getFcreatetime() {
        if (fcreatetime == null)
            fcreatetime = "";
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    /**
     * Defaults to false, so a row counts as matching until setUnMatch(true) is called. The
     * accessors drop the is prefix, which exposes the property as unMatch.
     */
    public boolean isUnMatch() {
        return isUnMatch;
    }

    public void setUnMatch(boolean unMatch) {
        isUnMatch = unMatch;
    }

    /**
     * These driver and vehicle fields have the same shape as the vehicle record class and the same
     * null-to-empty behaviour, but nothing here copies them from it.
     */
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
