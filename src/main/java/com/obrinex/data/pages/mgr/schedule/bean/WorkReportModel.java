/*
 * Holds one work report record: String dates and texts, an int fstatus with its name, a nested wms
 * list of records of the same type, and totalPages and state counters. Every String getter
 * replaces a null field with an empty string and stores it back, while the ints read 0 when never
 * set. Unlike ScheduleModel, this class is not Serializable.
 */
package com.obrinex.data.pages.mgr.schedule.bean;

import java.util.List;

public class WorkReportModel {
    private String fbizdate;
    private String fcreatetime;
    private String flastupdatetime;
    private String ftext_1;
    private String ftext_2;
    /**
     * An unset status reads as 0, the same as an explicit 0.
     */
    private int fstatus;
    private String fstatusname;
    private List<WorkReportModel> wms;
    /**
     * These two fields have package access, so code in this package can read or write them
     * directly without the accessors.
     */
    int totalPages;
    int state;

    public String getFstatusname() {
        // The empty default is written into the field, so after the first read the field is no
        // longer null.
        if (fstatusname == null) fstatusname = "";
        return this.fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFbizdate() {
        if (fbizdate == null) {
            fbizdate = "";
        }
        return this.fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFcreatetime() {
        if (fcreatetime == null) {
            fcreatetime = "";
        }
        return this.fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFlastupdatetime() {
        if (flastupdatetime == null) {
            flastupdatetime = "";
        }
        return this.flastupdatetime;
    }

    public void setFlastupdatetime(String flastupdatetime) {
        this.flastupdatetime = flastupdatetime;
    }

    public String getFtext_1() {
        if (ftext_1 == null) {
            ftext_1 = "";
        }
        return this.ftext_1;
    }

    public void setFtext_1(String ftext_1) {
        this.ftext_1 = ftext_1;
    }

    public String getFtext_2() {
        if (ftext_2 == null) ftext_2 = "";
        return this.ftext_2;
    }

    public void setFtext_2(String ftext_2) {
        this.ftext_2 = ftext_2;
    }

    public int getFstatus() {
        return this.fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public List<WorkReportModel> getWms() {
        // Returns null when no list was set; it gets no empty default like the String fields.
        return this.wms;
    }

    public void setWms(List<WorkReportModel> wms) {
        this.wms = wms;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
