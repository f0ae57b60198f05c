/*
 * Row model for a salary list that implements MultiItemEntity, so the row reports its kind through
 * getItemType. Besides the type it holds piece id, person id, name and sequence as strings, plus
 * quantity and work time as doubles. String getters swap a null field for an empty string they
 * store, and copy turns one instance into a duplicate of another.
 */
package com.obrinex.data.pages.salary.bean;

import com.obrinex.data.libs.MultiItemEntity;

public class ItemSalaryModel implements MultiItemEntity {
    /**
     * Type codes run from 0 to 3, and TYPE_HEAD is 3. setItemType does not check its argument
     * against these codes. A new object has type 0, which equals TYPE_0.
     */
    public final static int TYPE_0 = 0;
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_HEAD = 3;

    private int itemType;
    private String fpieceid;

    /**
     * Overwrites all seven fields with those of entity, read through its getters. A null string in
     * entity is therefore first stored there as "" and then copied as "", so afterwards both
     * objects hold empty strings. The sequence is a String here, unlike the int in ItemPieceModel.
     * A null entity throws NullPointerException at the first getter call.
     */
    public void copy(ItemSalaryModel entity) {
        itemType = entity.getItemType();
        fpieceid = entity.getFpieceid();
        fpersonid = entity.getFpersonid();
        fname = entity.getFname();
        fseq = entity.getFseq();
        fqty = entity.getFqty();
        fwtime = entity.getFwtime();
    }

    public double getFwtime() {
        return fwtime;
    }

    public void setFwtime(double fwtime) {
        this.fwtime = fwtime;
    }

    private double fwtime;

    public String getFpersonid() {
        if (fpersonid == null) {
            fpersonid = "";
        }
        return fpersonid;
    }

    public void setFpersonid(String fpersonid) {
        this.fpersonid = fpersonid;
    }

    private String fpersonid;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFpieceid() {
        if (fpieceid == null) {
            fpieceid = "";
        }
        return fpieceid;
    }

    public void setFpieceid(String fpieceid) {
        this.fpieceid = fpieceid;
    }

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    private String fname;

    public String getFseq() {
        if (fseq == null) {
            fseq = "";
        }
        return fseq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    private String fseq;

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    private double fqty = 0;
}
