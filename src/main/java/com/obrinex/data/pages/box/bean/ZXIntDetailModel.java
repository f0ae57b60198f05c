/*
 * Data holder for one detail record, made of String and int fields with getters and setters and no
 * other logic. Each String getter turns a null field into an empty string and stores it, so a
 * getter never returns null. Once read, the field stays "" until a setter assigns again, even if
 * that assignment is null. The int fields have no such step and read as 0 until set.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 品牌 产品  规格 批号 数量
 */
public class ZXIntDetailModel {
    /**
     * Every String field here starts null; its getter, not a constructor, supplies the empty
     * default.
     */
    private String fid;
    /**
     * An int rather than an Integer, so an unset value cannot be told apart from an explicit 0.
     */
    private int fprint; //打印量
    /**
     * The field name is used as written; its getter and setter share the spelling, so renaming it
     * means renaming all three.
     */
    private String fbizdtae;
    private String fbrandname; //箱上品牌
    private String fbrandid;
    private String fproductid; //产品id
    private String fproductname;  //产品名称
    private String fcontainerid;
    private String fcontainername; //起始字符 批号
    private String scheduleid; //计划单号
    private String fstime;//开始时间
    private String fsbinid;//物料编码
    private String fsbinname;//物料名称
    /**
     * These quantity ints have no range check, so negative values pass through the setters
     * unchanged.
     */
    private int fqty_1;//瓶号
    private int fqty_2;//片数
    private int fqty_3;//盒号
    private String fnumber; //序号
    private String fcreateusername;
    private String fcreateuserid;

    public String getFbizdtae() {
        // After setFbizdtae(null), the first getFbizdtae() call sets the field to "" and returns
        // it, and later calls return that same "".
        if (fbizdtae == null){
            fbizdtae = "";
        } return fbizdtae;
    }

    /**
     * Accepts null; the null only becomes "" when the getter is next called.
     */
    public void setFbizdtae(String fbizdtae) {
        this.fbizdtae = fbizdtae;
    }

    public String getFcontainerid() {
        if (fcontainerid == null){
            fcontainerid = "";
        } return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if (fcontainername == null){
            fcontainername = "";
        }return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFstime() {
        if (fstime == null){
            fstime = "";
        }return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFid() {
        if (fid == null){
            fid = "";
        }return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
    public String getFbrandname() {
        if (fbrandname == null){
            fbrandname = "";
        }return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFbrandid() {
        if (fbrandid == null){
            fbrandid ="";
        } return fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
    }

    public String getFproductid() {
        if (fproductid == null){
            fproductid = "";
        } return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if (fproductname == null){
            fproductname = "";

        }return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getScheduleid() {
        if (scheduleid == null){
            scheduleid = "";

        }return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getFsbinid() {
        if (fsbinid == null){
            fsbinid = "";

        }return fsbinid;
    }

    public void setFsbinid(String fsbinid) {
        this.fsbinid = fsbinid;
    }

    public String getFsbinname() {
        if (fsbinname == null){
            fsbinname = "";

        }return fsbinname;
    }

    public void setFsbinname(String fsbinname) {
        this.fsbinname = fsbinname;
    }

    /**
     * Returned exactly as last set, 0 by default; int fields need no null handling.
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

    public String getFnumber() {
        if (fnumber == null){
            fnumber = "";
        }return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    public int getFprint() {
        return fprint;
    }

    public void setFprint(int fprint) {
        this.fprint = fprint;
    }

    public String getFcreateusername() {
        // Same lazy empty-string default as the other String getters, written in block form.
        if (fcreateusername == null) {
            fcreateusername = "";
        }
        return fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }

    public String getFcreateuserid() {
        if (fcreateuserid == null) {
            fcreateuserid = "";
        }
        return fcreateuserid;
    }

    public void setFcreateuserid(String fcreateuserid) {
        this.fcreateuserid = fcreateuserid;
    }
}
