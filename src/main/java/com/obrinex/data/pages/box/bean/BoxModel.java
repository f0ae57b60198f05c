/*
 * Describes one packaging-material item: identity and version text, dimensions as doubles, brand
 * and product names, a suggested pallet and storage location, a quantity, a status code, and
 * paging counters carried on each item. Text getters replace a null field with an empty string and
 * keep it, so an instance that was read before being serialized holds empty strings rather than
 * nulls. Numeric fields are primitives and read 0 until set. getFullname is the one derived value;
 * it is built from the brand and product name getters when no explicit name is set.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

/**
 * 类功能：包材实体类
 **/
public class BoxModel implements Serializable {

    /**
     * Pins the serialization version so stored or transmitted instances stay readable while the
     * field layout stays compatible; changing it makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = -3156321030574646123L;
    /**
     * id
     */
    private String fid;
    /**
     * 名称
     */
    private String fname;
    /**
     * 版本号
     */
    private String fseq;
    /**
     * 规格
     */
    private String fstandar;
    /**
     * 长
     */
    private double flength;
    /**
     * 宽
     */
    private double fwidth;
    /**
     * 高
     */
    private double fheight;
    /**
     * 箱长
     */
    private double fclength;
    /**
     * 箱宽
     */
    private double fcwidth;
    /**
     * 箱面积
     */
    private double fcarea;
    /**
     * 颜色
     */
    private String fcolor;
    /**
     * 箱结构
     */
    private String fcardstructure;
    /**
     * 品牌
     */
    private String fbrandid;
    /**
     * 品牌名称
     */
    private String fbrandname;
    /**
     * 推荐的托盘规格
     */
    private String feasname;
    /**
     * 托盘号
     */
    private String feasnumber;
    /**
     * 数量
     */
    private int fqty;
    /**
     * 显示名称
     */
    private String fullname;
    /**
     * 产品名称
     */
    private String fproductname;
    /**
     * 签名
     */
    private String fsign;
    /**
     * 推荐货位
     */
    private String fsbin;
    /**
     * 启用状态
     */
    private int fstatus;

    /**
     * 分页数据
     */
    private int total;
    /**
     * totalPages and totalRows, like total above, are stored on every item rather than on a list
     * wrapper; the getters return them unchanged, and each reads 0 when never set.
     */
    private int totalPages;
    private int totalRows;

    /**
     * Returns the explicit name when one is set, even an empty one. Otherwise it joins the brand
     * name and product name with a comma and a space: brand "A" and product "B" give "A, B", and
     * both unset give ", ". The fallback is not stored, so it follows later changes to brand or
     * product. Calling it also turns those two null fields into empty strings through their
     * getters.
     */
    public String getFullname() {
        return fullname == null ? getFbrandname() + ", " + getFproductname() : fullname;
    }

    /**
     * Passing null restores the brand-and-product fallback in getFullname.
     */
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getFproductname() {
        if (fproductname == null)
            fproductname = "";
        return fproductname;
    }

    public void setFproductname(String productname) {
        this.fproductname = productname;
    }

    public String getFid() {
        if (fid == null)
            fid = "";
        return fid;
    }

    public void setFid(String id) {
        this.fid = id;
    }

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String name) {
        this.fname = name;
    }

    public String getFseq() {
        if (fseq == null) {
            fseq = "";
        }
        return fseq;
    }

    public void setFseq(String seq) {
        this.fseq = seq;
    }

    public String getFstandar() {
        if (fstandar == null) {
            fstandar = "";
        }
        return fstandar;
    }

    public void setFstandar(String standar) {
        this.fstandar = standar;
    }

    /**
     * Dimension getters return the raw double with no unit conversion or rounding; an unset
     * dimension reads as 0.0.
     */
    public double getFlength() {
        return flength;
    }

    public void setFlength(double length) {
        this.flength = length;
    }

    public double getFwidth() {
        return fwidth;
    }

    public void setFwidth(double width) {
        this.fwidth = width;
    }

    public double getFheight() {
        return fheight;
    }

    public void setFheight(double height) {
        this.fheight = height;
    }

    public double getFclength() {
        return fclength;
    }

    public void setFclength(double clength) {
        this.fclength = clength;
    }

    public double getFcwidth() {
        return fcwidth;
    }

    public void setFcwidth(double cwidth) {
        this.fcwidth = cwidth;
    }

    /**
     * The area is stored on its own and is not computed from the box length and width, so changing
     * either of those leaves this value as it was.
     */
    public double getFcarea() {
        return fcarea;
    }

    public void setFcarea(double carea) {
        this.fcarea = carea;
    }

    public String getFcolor() {
        if (fcolor == null) {
            fcolor = "";
        }
        return fcolor;
    }

    public void setFcolor(String color) {
        this.fcolor = color;
    }

    public String getFcardstructure() {
        if (fcardstructure == null) {
            fcardstructure = "";
        }
        return fcardstructure;
    }

    public void setFcardstructure(String cardstructure) {
        this.fcardstructure = cardstructure;
    }

    public String getFbrandid() {
        if (fbrandid == null) {
            fbrandid = "";
        }
        return fbrandid;
    }

    public void setFbrandid(String brandid) {
        this.fbrandid = brandid;
    }

    public String getFbrandname() {
        if (fbrandname == null) {
            fbrandname = "";
        }
        return fbrandname;
    }

    public void setFbrandname(String brandname) {
        this.fbrandname = brandname;
    }

    public int getFqty() {
        return fqty;
    }

    public void setFqty(int qty) {
        this.fqty = qty;
    }

    public String getFsbin() {
        if (fsbin == null) {
            fsbin = "";
        }
        return fsbin;
    }

    public void setFsbin(String sbin) {
        this.fsbin = sbin;
    }

    public String getFsign() {
        if (fsign == null) {
            fsign = "";
        }
        return fsign;
    }

    public void setFsign(String sign) {
        this.fsign = sign;
    }

    public String getFeasname() {
        if (feasname == null)
            feasname = "";
        return feasname;
    }

    public void setFeasname(String feasname) {
        this.feasname = feasname;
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
     * Status is an int code with no mapping to a name in this class; an unset status reads as 0.
     */
    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
