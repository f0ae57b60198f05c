/*
 * Bean for one team entry: id, title, remark and a double value, plus totalPages and totalRows
 * counts carried on the same object. Each String getter returns "" instead of null and stores that
 * back into the field. Numbers default to 0.
 */
package com.obrinex.data.pages.salary.bean;

public class TeamModel {
    private String fid;
    private String ftitle;
    private String fremark;

    /**
     * The paging totals are held on each item, not on a separate wrapper; they read as 0 unless a
     * setter supplied them.
     */
    private int totalPages;
    private int totalRows;
    private double fvalue;


    public String getFremark() {
        if (fremark==null){
            fremark="";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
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

    public double getFvalue() {
        return fvalue;
    }

    public void setFvalue(double fvalue) {
        this.fvalue = fvalue;
    }

    public String getFid() {
        if(fid==null){
            fid="";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle==null){
            ftitle="";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }
}
