/*
 * Holds one stock entry: batch number, two int quantities, location, container, brand, product and
 * pallet text, plus paging counters stored on each entry. String getters replace null with an
 * empty string and keep it, and int fields read 0 until set. It does not implement Serializable.
 */
package com.obrinex.data.pages.box.bean;

/**
 * 类功能：库存实体类
 **/
public class BoxStoreModel {
    /**
     * 批次号
     */
    private String fbatchno;

    /**
     * ftqty is a second quantity stored alongside fqty; no code here relates the two, and both
     * read 0 until set.
     */
    private int ftqty;

    /**
     * 数量
     */
    private int fqty;

    /**
     * 货位名称
     */
    private String fsbinname;

    /**
     * 容器名称
     */
    private String fcontainername;

    /**
     * 品牌名称
     */
    private String fbrandname;

    /**
     * 物料名称
     */
    private String fproductname;

    /**
     * 托盘号
     */
    private String feasnumber;

    /**
     * 托盘名称
     */
    private String feasname;

    /**
     * 分页数据
     */
    private int total;
    /**
     * totalPages and totalRows sit on every entry together with total; nothing here computes one
     * from another, so each holds whatever the caller set.
     */
    private int totalPages;
    private int totalRows;

    /**
     * The stored empty string replaces null for good, so a field read once stays non-null until a
     * setter passes null again.
     */
    public String getFcontainername() {
        if (fcontainername == null)
            fcontainername = "";
        return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFbrandname() {
        if (fbrandname == null)
            fbrandname = "";
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFproductname() {
        if (fproductname == null)
            fproductname = "";
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFsbinname() {
        if (fsbinname == null)
            fsbinname = "";
        return fsbinname;
    }

    public void setFsbinname(String fsbinname) {
        this.fsbinname = fsbinname;
    }

    public String getFeasnumber() {
        if (feasnumber == null)
            feasnumber = "";
        return feasnumber;
    }

    public void setFeasnumber(String feasnumber) {
        this.feasnumber = feasnumber;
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
     * The batch number is text with no format check; an unset batch reads as an empty string.
     */
    public String getFbatchno() {
        if (fbatchno == null)
            fbatchno = "";
        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    /**
     * No bound is enforced, so zero or negative quantities are stored as given.
     */
    public int getFqty() {
        return fqty;
    }

    public void setFqty(int fqty) {
        this.fqty = fqty;
    }

    public int getFtqty() {
        return ftqty;
    }

    public void setFtqty(int ftqty) {
        this.ftqty = ftqty;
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
