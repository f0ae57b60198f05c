/*
 * Data holder for one plan row: ids and names for product, brand, parent and creator, a date kept
 * as text, and two int quantities. String getters put "" in place of a null field before returning
 * it, so callers never read null, and the quantities start at 0 when never set.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 生产计划单
 */

public class PrintPlanDetailsModel {
    private String fid;//	String	计划id
    private String fparentid;//	String	产品
    private String fproductid;//	String	产品id
    private String fproductname;//	String	产品()
    private String fbrandid;//	String	商标id
    private String fbrandname;//	String	商标(
    /**
     * fqty_2 and fqty_3 are separate ints with no link enforced between them; for example a
     * completed count of 12 against a planned count of 10 is stored and returned as given.
     */
    private int fqty_2;//	Int	计划数量
    private int fqty_3;//	Int	完工数量
    /**
     * Kept as text with no parsing or format check here.
     */
    private String fstime; //String 日期
    private String  fcreateuserid;//创建人ID
    private String  fcreateusername;//创建人

    public String getFid() {
        // Reading a null field stores "" in it, so the first get call changes the object's state.
        if(fid == null){
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFparentid() {
        if(fparentid == null){
            fparentid = "";
        }
        return fparentid;
    }

    public void setFparentid(String fparentid) {
        this.fparentid = fparentid;
    }

    public String getFproductname() {
        if(fproductname == null){
            fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFbrandname() {
        if(fbrandname == null){
            fbrandname = "";
        }
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFproductid() {
        if(fproductid == null){
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFbrandid() {
        if(fbrandid == null){
            fbrandid = "";
        }
        return fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
    }

    /**
     * Returned directly; primitive ints need no null handling, unlike the string getters.
     */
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
        if(fstime == null){
            fstime = "";
        }
        return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFcreateuserid() {
        if(fcreateuserid == null){
            fcreateuserid = "";
        }
        return fcreateuserid;
    }

    public void setFcreateuserid(String fcreateuserid) {
        this.fcreateuserid = fcreateuserid;
    }

    public String getFcreateusername() {
        if(fcreateusername == null){
            fcreateusername = "";
        }
        return fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }
}
