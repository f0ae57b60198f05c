/*
 * Serializable carrier for one quota record: material code, description, title and synced value as
 * strings, plus totalPages and totalRows paging counts. Each string getter replaces a null field
 * with an empty string and stores it back, so reads never return null. Once a getter has run, the
 * field itself holds "".
 */
package com.obrinex.data.pages.produce.atcount.bean;

import java.io.Serializable;

/**
 * 定额管理数据基本信息
 */
public class ATInfoModel implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible; changing it breaks deserialization of objects serialized earlier.
     */
    private static final long serialVersionUID = 5114576479285374891L;

    private String fid;// 物料编码
    private String fremark;// 物料描述
    private String ftitle;// 物料标题
    private String fvalue;// 实际同步值
    private int totalPages;
    private int totalRows;

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFremark() {
        if (fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFtitle() {
        if (ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFvalue() {
        if (fvalue == null) {
            fvalue = "";
        }
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
