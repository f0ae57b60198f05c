/*
 * Holds one pallet-level stock entry: company, id, brand id and name, a location code with its own
 * id and name, container id and name, product id and name, a quantity and a reserved quantity,
 * pallet number and name, a batch number, and a business date kept as text. Every string getter
 * turns a null field into an empty string and writes it back, so each text value is non-null after
 * its first read. The two quantities are separate ints with no relation enforced here, and the
 * class does not implement Serializable.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 类功能：托盘库存查询model
 **/
public class BoxTpStoreModel {
    /**
     * 公司id
     */
    private String fcompanyid;
    /**
     * id
     */
    private String fid;
    /**
     * 品牌名称
     */
    private String fbrandname;
    /**
     * 品牌
     */
    private String fbrand;
    /**
     * 货位
     */
    private String fsbin;
    /**
     * 容器名称
     */
    private String fcontainername;
    /**
     * 容器id
     */
    private String fcontainerid;
    /**
     * 产品ID
     */
    private String fproductid;
    /**
     * 产品名称
     */
    private String fproductname;
    /**
     * 货位ID
     */
    private String fsbinid;
    /**
     * 货位名称
     */
    private String fsbinname;
    /**
     * 数量
     */
    private int fqty;
    /**
     * 预留数量
     */
    private int fpreqty;
    /**
     * 托盘号
     */
    private String feasnumber;
    /**
     * 托盘名称
     */
    private String feasname;
    /**
     * 批次号
     */
    private String fbatchno;
    /**
     * 业务时间
     */
    private String fbizdate;

    /**
     * The date is stored as received, with no parsing, so its format depends entirely on what the
     * setter was given.
     */
    public String getFbizdate() {
        if (fbizdate == null)
            fbizdate = "";
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFbatchno() {
        if (fbatchno == null)
            fbatchno = "";
        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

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

    public String getFproductname() {
        if (fproductname == null)
            fproductname = "";
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    /**
     * fqty and fpreqty are independent: setting the reserved amount does not lower the quantity or
     * check against it, so a reserved value above the quantity is stored as given.
     */
    public int getFqty() {
        return fqty;
    }

    public void setFqty(int fqty) {
        this.fqty = fqty;
    }

    public int getFpreqty() {
        return fpreqty;
    }

    public void setFpreqty(int fpreqty) {
        this.fpreqty = fpreqty;
    }

    /**
     * fsbin is a separate field from fsbinid and fsbinname, and none of the three is derived from
     * another.
     */
    public String getFsbin() {
        if (fsbin == null)
            fsbin = "";
        return fsbin;
    }

    public void setFsbin(String fsbin) {
        this.fsbin = fsbin;
    }

    /**
     * fbrand and fbrandname are kept apart, so changing one leaves the other as it was.
     */
    public String getFbrand() {
        if (fbrand == null)
            fbrand = "";
        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public String getFbrandname() {
        if (fbrandname == null)
            fbrandname = "";
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    /**
     * The company id is plain text; an unset id reads as an empty string, not null.
     */
    public String getFcompanyid() {
        if (fcompanyid == null)
            fcompanyid = "";
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFid() {
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFproductid() {
        if (fproductid == null)
            fproductid = "";
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFsbinid() {
        if (fsbinid == null)
            fsbinid = "";
        return fsbinid;
    }

    public void setFsbinid(String fsbinid) {
        this.fsbinid = fsbinid;
    }

    public String getFsbinname() {
        if (fsbinname == null)
            fsbinname = "";
        return fsbinname;
    }

    public void setFsbinname(String fsbinname) {
        this.fsbinname = fsbinname;
    }

    public String getFeasname() {
        if (feasname == null)
            feasname = "";
        return feasname;
    }

    public void setFeasname(String feasname) {
        this.feasname = feasname;
    }

    /**
     * Pallet number and pallet name are separate fields, so either may be empty while the other is
     * set.
     */
    public String getFeasnumber() {
        if (feasnumber == null)
            feasnumber = "";
        return feasnumber;
    }

    public void setFeasnumber(String feasnumber) {
        this.feasnumber = feasnumber;
    }
}
