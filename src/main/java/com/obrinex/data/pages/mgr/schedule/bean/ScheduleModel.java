/*
 * Holds one schedule entry as a serializable bean of string fields, a numeric fduration and a
 * nested list of entries of the same type. Every String getter turns a null field into an empty
 * string and stores it back, so reads never yield null for those fields. The sms list is the one
 * reference getter that can still return null. Setters store what they are given, including null,
 * and the next get normalises it.
 */
package com.obrinex.data.pages.mgr.schedule.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleModel implements Serializable {

    /**
     * Java serialization compares this value on read, so changing it makes streams written with
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -6017103700692765876L;
    private String fid;
    private String ftitle;
    private String fstime;
    private String fetime;
    /**
     * Primitive, so it reads 0.0 until set, and needs none of the null handling the String fields
     * get.
     */
    private double fduration;
    private String faddress;
    private String fapplyid;
    private String fapplyname;
    private String fstype;//会议类型id
    private String fgrade;//会议级别id
    private String fstypename;
    private String fgradename;
    /**
     * Entries of the same type nest here, so one instance can carry child entries. Serializing an
     * instance walks this list too, which needs the list implementation itself to be serializable.
     */
    private List<ScheduleModel> sms;
    private String fbizdate;//日程表日期

    public String getFid() {
        // The empty-string default is written into the field, not just returned, so a first read
        // changes the object's state. A null stored through setFid reverts until the next get.
        if (fid == null) fid = "";
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle == null) ftitle = "";
        return this.ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFstime() {
        if (fstime == null) fstime = "";
        return this.fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFetime() {
        if (fetime == null) fetime = "";
        return this.fetime;
    }

    public void setFetime(String fetime) {
        this.fetime = fetime;
    }

    public double getFduration() {
        return this.fduration;
    }

    public void setFduration(double fduration) {
        this.fduration = fduration;
    }

    public String getFaddress() {
        if (faddress == null) faddress = "";
        return this.faddress;
    }

    public void setFaddress(String faddress) {
        this.faddress = faddress;
    }

    public String getFapplyid() {
        if (fapplyid == null) fapplyid = "";
        return this.fapplyid;
    }

    public void setFapplyid(String fapplyid) {
        this.fapplyid = fapplyid;
    }

    public String getFapplyname() {
        if (fapplyname == null) fapplyname = "";
        return this.fapplyname;
    }

    public void setFapplyname(String fapplyname) {
        this.fapplyname = fapplyname;
    }

    public String getFstype() {
        if (fstype == null) {
            fstype = "";
        }
        return this.fstype;
    }

    public void setFstype(String fstype) {
        this.fstype = fstype;
    }

    public String getFgrade() {
        if (fgrade == null) {
            fgrade = "";
        }
        return this.fgrade;
    }

    public void setFgrade(String fgrade) {
        this.fgrade = fgrade;
    }

    public String getFstypename() {
        if (fstypename == null) {
            fstypename = "";
        }
        return this.fstypename;
    }

    public void setFstypename(String fstypename) {
        this.fstypename = fstypename;
    }

    public String getFgradename() {
        if (fgradename == null) {
            fgradename = "";
        }
        return this.fgradename;
    }

    public void setFgradename(String fgradename) {
        this.fgradename = fgradename;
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

    /**
     * Unlike the String getters, this returns null when the list was never set, so callers must
     * check before iterating.
     */
    public List<ScheduleModel> getSms() {
        return this.sms;
    }

    public void setSms(List<ScheduleModel> sms) {
        this.sms = sms;
    }
}
