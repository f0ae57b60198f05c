/*
 * Serializable data holder for one scheduled machine job, carrying its order, status, quantities,
 * dates and two flags used only by the UI. String getters replace null with an empty string and
 * store it, while ints and booleans return their stored values, 0 or false until set. isSorted,
 * toPosition and fromFid carry a reordering request as plain fields with no logic here, and
 * isChecked marks a selection.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

public class CardBoardPlanModel implements Serializable {
    /**
     * A fixed UID lets serialized instances be read back after fields are added; changing it makes
     * older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -9060773769186189618L;
    private String fid;//: 单据id。删除单据以该字段为准。
    /**
     * An unset machine type reads 0, which is not one of the listed machine numbers.
     */
    private int fmachinetype;//: 卡板机台类型ID(整型)1、机台1；2机台2；3机台3
    private String fmachinename;//: 卡板机台名称
    private String fmachineid;//: 卡板机台编号
    /**
     * The sequence is a plain int; nothing here keeps values unique or contiguous across records.
     */
    private int fseq;//: 排产顺序(整型)
    private String fsdate;//: 计划排产日期
    private int fspeed;//: 机台速度
    private String fbizdate;// 计划客户交货日期
    /**
     * The default 0 is not among the listed status codes, so a record whose status was never set
     * can be told apart from a new one (1).
     */
    private int fstatus;//: 状态id  1、新建排产工单；-1、自定义类型素材；2、印纸中；3、印纸完成；4、裱底中；5、裱底完成；6、加硬/加膜中；7、加硬/加膜完成；11、暂停入库；9、修改中；10、修改完成
    private String fstatusname;//: 状态名称
    private String fbrandname;//: 对吧你看见
    private String fbrandid;//: 124305529
    private String fproductname;//: 供应商测试(2)
    private String fproductid;//: 1878741450
    private String fdeliverydate;//: 2022-03-04 00:00:00
    private int fqty_1;//: 5
    private int fqty_2;//: 3
    private int fqty_3;//: 4
    private String fstime;//: 实际开始日期
    private String fetime;//: 实际结束日期
    private String fremark;//: 备注
    /**
     * Because the field is named isSorted, its accessors are isSorted() and setSorted(), so
     * JavaBeans introspection sees a property called sorted.
     */
    private boolean isSorted;//判断是否需要保存排序
    /**
     * No method here combines or checks toPosition and fromFid; toPosition defaults to 0 and
     * fromFid reads as empty until set.
     */
    private int toPosition;//更改后的位置
    private String fromFid;
    private String fcardname;//: 包材名称
    private String fcreatetime;//: 完工时间
    /**
     * The default 0 matches the "not yet" meaning, so a record never given this value reads the
     * same as one explicitly marked not yet produced.
     */
    private int fisync;//: 是否已生成过印纸计划(0还未生产，1生产过)

    public String getFid() {
        // Each string getter writes "" back into a null field, so the getters change state, and a
        // later setter call with null reverts it.
        return (fid == null)?fid = "" :fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getFmachinetype() {
        return fmachinetype;
    }

    public void setFmachinetype(int fmachinetype) {
        this.fmachinetype = fmachinetype;
    }

    public String getFmachinename() {
        return (fmachinename == null)?fmachinename = "" :fmachinename;
    }

    public void setFmachinename(String fmachinename) {
        this.fmachinename = fmachinename;
    }

    public String getFmachineid() {
        return (fmachineid == null)?fmachineid = "" :fmachineid;
    }

    public void setFmachineid(String fmachineid) {
        this.fmachineid = fmachineid;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getFsdate() {
        return (fsdate == null)?fsdate = "" :fsdate;
    }

    public void setFsdate(String fsdate) {
        this.fsdate = fsdate;
    }

    public int getFspeed() {
        return fspeed;
    }

    public void setFspeed(int fspeed) {
        this.fspeed = fspeed;
    }

    public String getFbizdate() {
        return (fbizdate == null)?fbizdate = "" :fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFstatusname() {
        return (fstatusname == null)?fstatusname = "" :fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFbrandname() {
        return (fbrandname == null)?fbrandname = "" :fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFbrandid() {
        return (fbrandid == null)?fbrandid = "" :fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
    }

    public String getFproductname() {
        return (fproductname == null)?fproductname = "" :fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFproductid() {
        return (fproductid == null)?fproductid = "" :fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFdeliverydate() {
        return (fdeliverydate == null)?fdeliverydate = "" :fdeliverydate;
    }

    public void setFdeliverydate(String fdeliverydate) {
        this.fdeliverydate = fdeliverydate;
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

    public String getFstime() {
        // Planned and actual dates are opaque strings; none is parsed or compared here, so the
        // order of start and end times is not checked.
        return (fstime == null)?fstime = "" :fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFetime() {
        return (fetime == null)?fetime = "" :fetime;
    }

    public void setFetime(String fetime) {
        this.fetime = fetime;
    }

    public String getFremark() {
        return (fremark == null)?fremark = "" :fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public boolean isSorted() {
        return isSorted;
    }

    public void setSorted(boolean sorted) {
        isSorted = sorted;
    }

    public String getFromFid() {
        return (fromFid == null)?fromFid = "" :fromFid;
    }

    public void setFromFid(String fromFid) {
        this.fromFid = fromFid;
    }

    public int getToPosition() {
        return toPosition;
    }

    public void setToPosition(int toPosition) {
        this.toPosition = toPosition;
    }

    public String getFcardname() {
        return (fcardname == null)?fcardname = "" :fcardname;
    }

    public void setFcardname(String fcardname) {
        this.fcardname = fcardname;
    }

    public String getFcreatetime() {
        return (fcreatetime == null)?fcreatetime = "" :fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public int getFisync() {
        return fisync;
    }

    public void setFisync(int fisync) {
        this.fisync = fisync;
    }

    /**
     * 是否选择，用于排产工单选择包材，不存数据库
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
