/*
 * Serializable data holder for one plan record, made of String, int and boolean fields with
 * getters and setters and no other logic. Every String getter replaces a null field with an empty
 * string and stores it, so reads never yield null while setters still accept null. Besides the
 * record's own values it carries isSorted, fromFid and toPosition, which have no logic beyond
 * their accessors.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

public class ZXPlanModel implements Serializable {
    /**
     * A fixed serialVersionUID lets streams written before a compatible field change still
     * deserialize; changing the number makes every stream carrying the old number fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4490972442758723088L;
    /**
     * Every field here is non-transient, so all of them, including the sort fields below, go into
     * the serialized form.
     */
    private String fid;
    /*机器类型*/
    private int fmachinetype;
    /*机器 名称*/
    private String fmachinename;
    /*机器id*/
    private String fmachineid;
    /*计划顺序*/
    private int fseq;
    /*生产起始时间*/
    private String fsdate;
    /*生产速度*/
    private int fspeed;
    /**
     * Its getter gives the same empty-string default as the labelled String fields.
     */
    private String fbizdate;
    /*状态*/
    private int fstatus;
    /*状态名称*/
    private String fstatusname;
    /*品牌名称*/
    private String fbrandname;
    /*品牌id*/
    private String fbrandid;
    /*产品名称*/
    private String fproductname;
    /*产品id*/
    private String fproductid;
    /*交货时间*/
    private String fdeliverydate;
    /*生产数量*/
    private int fqty_1;
    /*盒数*/
    private int fqty_2;
    /*瓶数*/
    private int fqty_3;

    private String fstime;//开始时间

    private String fetime; //结束时间

    /*备注*/
    private String fremark;

    //创建实时
    private String fcreatetime;

    /**
     * A primitive flag that defaults to false; its accessors are isSorted and setSorted rather
     * than getIsSorted.
     */
    private boolean isSorted;
    private String fromFid;
    /**
     * Defaults to 0 when never set, which is also a valid position, so this field alone cannot
     * show whether it was ever set.
     */
    private int toPosition;


    public String getFid() {
        // A new ZXPlanModel returns "" from getFid() and the field itself then holds "", so later
        // serialization writes "" rather than null.
        if (fid == null){
            fid = "";
        } return fid;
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
        if (fmachinename == null){
            fmachinename = "";
        } return fmachinename;
    }

    public void setFmachinename(String fmachinename) {
        this.fmachinename = fmachinename;
    }

    public String getFmachineid() {
        if (fmachineid == null){
            fmachineid = "";
        } return fmachineid;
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
        if (fsdate == null){
            fsdate = "";
        } return fsdate;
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
        if (fbizdate == null){
            fbizdate = "";
        } return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    /**
     * Returned as stored; the matching text lives separately in fstatusname, and nothing here
     * keeps the two in step.
     */
    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFstatusname() {
        if (fstatusname == null){
            fstatusname = "";
        } return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFbrandname() {
        if (fbrandname == null){
            fbrandname = "";
        } return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFbrandid() {
        if (fbrandid == null){
            fbrandid = "";
        } return fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
    }

    public String getFproductname() {
        if (fproductname == null){
            fproductname = "";
        } return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFproductid() {
        if (fproductid == null){
            fproductid ="";
        } return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFdeliverydate() {
        if (fdeliverydate == null){
            fdeliverydate = "";
        } return fdeliverydate;
    }

    public void setFdeliverydate(String fdeliverydate) {
        this.fdeliverydate = fdeliverydate;
    }

    /**
     * The three quantity ints are independent; nothing here ties them together or rejects
     * negatives.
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

    public int getFqty_3() {
        return fqty_3;
    }

    public void setFqty_3(int fqty_3) {
        this.fqty_3 = fqty_3;
    }

    public String getFstime() {
        if (fstime == null){
            fstime = "";
        } return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFetime() {
        if (fetime == null){
            fetime = "";
        } return fetime;
    }

    public void setFetime(String fetime) {
        this.fetime = fetime;
    }

    public String getFremark() {
        if (fremark == null) {
            fremark = "";
        } return fremark;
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
        // fromFid gets the same null-to-empty default, so an unset value reads as "".
        if (fromFid == null){
            fromFid = "";
        } return fromFid;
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

    public String getFcreatetime() {
        if (fcreatetime == null){
            fcreatetime = "";
        } return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

}
