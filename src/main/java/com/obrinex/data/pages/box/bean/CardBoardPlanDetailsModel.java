/*
 * Data holder for one line carrying a parent id in fparentid; each string getter turns null into
 * an empty string and stores it, and the two int quantities default to 0.
 */
package com.obrinex.data.pages.box.bean;

public class CardBoardPlanDetailsModel {
    /**
     * Ids stay as text, so they compare as strings, not numbers: "9" orders after "10".
     */
    private String fid;//: 1498552353468940289
    private String fparentid;//: 1499208172353136643
    private String fproductname;//: 供应商测试(2)
    private String fbrandname;//: 对吧你看见
    private String fproductid;//: 1878741450
    private String fbrandid;//: 124305529
    /**
     * The quantities are ints, so a missing value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int fqty_2;//: 3
    private int fqty_3;//: 4
    private String fstime;//: 2022-02-28
    /**
     * The creator id and name are independent fields; nothing here ties one to the other.
     */
    private String fcreateuserid;
    private String fcreateusername;
    private String fcardname;//: 测试供应商

    public String getFid() {
        // A null fid becomes "" here and is saved into the field, so the getter itself changes
        // state; setFid(null) undoes that until the next read.
        return (fid == null)?fid = "" :fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFparentid() {
        return (fparentid == null)?fparentid = "" :fparentid;
    }

    public void setFparentid(String fparentid) {
        this.fparentid = fparentid;
    }

    public String getFproductname() {
        return (fproductname == null)?fproductname = "" :fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFbrandname() {
        return (fbrandname == null)?fbrandname = "" :fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFproductid() {
        return (fproductid == null)?fproductid = "" :fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFbrandid() {
        return (fbrandid == null)?fbrandid = "" :fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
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
        // fstime is kept as raw text and never parsed, so its format is whatever the setter
        // received.
        return (fstime == null)?fstime = "" :fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFcreateuserid() {
        return (fcreateuserid == null)?fcreateuserid = "" :fcreateuserid;
    }

    public void setFcreateuserid(String fcreateuserid) {
        this.fcreateuserid = fcreateuserid;
    }

    public String getFcreateusername() {
        return (fcreateusername == null)?fcreateusername = "" :fcreateusername;
    }

    public void setFcreateusername(String fcreateusername) {
        this.fcreateusername = fcreateusername;
    }

    public String getFcardname() {
        return (fcardname == null)?fcardname = "" :fcardname;
    }

    public void setFcardname(String fcardname) {
        this.fcardname = fcardname;
    }
}
