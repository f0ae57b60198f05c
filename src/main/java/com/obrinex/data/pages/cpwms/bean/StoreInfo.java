/*
 * Holds one stock record of fifteen fields (an id, ten strings and four doubles), and is the
 * entity that StoreInfoDao maps to the STORE_INFO table. The full constructor takes its values in
 * table column order, and the DAO calls it when it reads a row. The empty constructor leaves the
 * id and strings null and the quantities at 0.0. Each string getter turns a null field into an
 * empty string and keeps it, so reading a property changes the object, and values written back
 * through the DAO carry empty text rather than NULL.
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;

public class StoreInfo implements Serializable {

    /**
     * Java serialization checks this fixed stream version, so changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8520103291285473661L;

    /**
     * Primary key. It stays null until the DAO stores the SQLite row id after an insert, and its
     * getter does not default to empty.
     */
    private Long id;
    private String fid;// 分录单据跟踪行ID
    private String fshid;// 仓库ID
    private String fshname;// 分录当前仓库
    private String fbatchno;// 分录当前批次
    private String fcompanyid;// 分录当前供应商
    private String fcontainerid;// 分录当前托盘ID
    private String fcontainername;// 分录当前托盘名称
    private String fproductid;// 分录当前商品
    private String fproductname;// 分录当前商品名称
    /**
     * The four quantities are primitives, so they are never null and start at 0.0; they map to NOT
     * NULL REAL columns.
     */
    private double fpqty;// 分录当前库存数量-基本单位
    private double fwqty;// 分录当前可出库数量-基本单位
    private double ftqty;// 托重量
    private double fweight;// 净重量
    private String fbrand;// 品牌
    private String fbrandname;

    /**
     * Parameter order follows columns 0 to 15 of STORE_INFO, which the DAO relies on when it
     * builds an entity from a cursor; swapping two parameters of the same type would silently put
     * values in the wrong fields.
     */
    public StoreInfo(Long id, String fid, String fshid, String fshname,
                     String fbatchno, String fcompanyid, String fcontainerid,
                     String fcontainername, String fproductid,
                     String fproductname, double fpqty, double fwqty,
                     double ftqty, double fweight, String fbrand,
                     String fbrandname) {
        this.id = id;
        this.fid = fid;
        this.fshid = fshid;
        this.fshname = fshname;
        this.fbatchno = fbatchno;
        this.fcompanyid = fcompanyid;
        this.fcontainerid = fcontainerid;
        this.fcontainername = fcontainername;
        this.fproductid = fproductid;
        this.fproductname = fproductname;
        this.fpqty = fpqty;
        this.fwqty = fwqty;
        this.ftqty = ftqty;
        this.fweight = fweight;
        this.fbrand = fbrand;
        this.fbrandname = fbrandname;
    }

    /**
     * Leaves every field at its default for callers that fill the object through setters.
     */
    public StoreInfo() {
    }

    public String getFid() {
        // A null is replaced by "" and kept in the field, so this getter never returns null and
        // later reads see the same empty string; every other string getter below follows the same
        // pattern.
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    /**
     * Accepts null, which is kept until the next getFid call turns it into an empty string.
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFbatchno() {
        if (fbatchno == null) {
            fbatchno = "";
        }
        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    public String getFcompanyid() {
        if (fcompanyid == null) {
            fcompanyid = "";
        }
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFshid() {
        if (fshid == null) {
            fshid = "";
        }
        return fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFshname() {
        if (fshname == null) {
            fshname = "";
        }
        return fshname;
    }

    public void setFshname(String fshname) {
        this.fshname = fshname;
    }

    public String getFcontainerid() {
        if (fcontainerid == null) {
            fcontainerid = "";
        }
        return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if (fcontainername == null) {
            fcontainername = "";
        }
        return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFproductid() {
        if (fproductid == null) {
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if (fproductname == null) {
            fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    /**
     * Returns the stored value directly, so an unset quantity reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFwqty() {
        return fwqty;
    }

    public void setFwqty(double fwqty) {
        this.fwqty = fwqty;
    }

    public double getFtqty() {
        return ftqty;
    }

    public void setFtqty(double ftqty) {
        this.ftqty = ftqty;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    public String getFbrand() {
        if (fbrand == null) {
            fbrand = "";
        }
        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if (fbrandname == null) {
            fbrandname = "";
        }
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }


    /**
     * Unlike the string getters this can return null, which the DAO treats as no key assigned yet.
     */
    public Long getId() {
        return this.id;
    }


    /**
     * The DAO calls this with the new row id after an insert and with the key column when it reads
     * a row into an existing object.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
