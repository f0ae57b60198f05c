/*
 * Holds one stock order header for a customer and date: location, shelf, plan indicator, planned
 * quantity and time window, duration, content, remark, operator number, a countdown timestamp, a
 * time-out flag and its SDDetailModel lines. String getters store an empty string in place of null
 * before returning it. The class defines no equals or hashCode, so instances compare only by
 * object identity in collections.
 */
package com.obrinex.data.pages.produce.sdstock.bean;

import java.util.ArrayList;
import java.util.List;

public class SDStockInfoModel {
    private String fid;// 空置单id
    private String fcompanyid;// 客户id
    private String fcompany;// 客户名
    /**
     * Kept as an int rather than a boolean; this class puts no limit on its values, and it reads 0
     * until set.
     */
    private int fisplan;// 是否计划
    private String fbizdate;// 日期
    private String fwhcode;// 仓位
    /**
     * The shelf is held as an int and reads 0 when never set, which cannot be told apart from a
     * shelf numbered 0.
     */
    private int fsbin;// 货架
    private double fqty_1;// 计划空置量
    private String ftime_1;// 计划空置时间：xx:xx:xx-xx:xx:xx
    private double fminute;// 空置耗时
    private String fcontent;// 空置内容
    private String fremark;// 备注
    private String fatname;// 叉车工号
    private long ftimestamp;// 具体倒计时时间，单位毫秒
    private boolean isTimeOut;// 是否超时
    private List<SDDetailModel> details;// 空置明细集合


    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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

    public String getFcompany() {
        if (fcompany == null) {
            fcompany = "";
        }
        return fcompany;
    }

    public void setFcompany(String fcompany) {
        this.fcompany = fcompany;
    }

    public String getFbizdate() {
        if (fbizdate == null) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFwhcode() {
        if (fwhcode == null) {
            fwhcode = "";
        }
        return fwhcode;
    }

    public void setFwhcode(String fwhcode) {
        this.fwhcode = fwhcode;
    }

    public int getFsbin() {
        return fsbin;
    }

    public void setFsbin(int fsbin) {
        this.fsbin = fsbin;
    }

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public String getFtime_1() {
        if (ftime_1 == null) {
            ftime_1 = "";
        }
        return ftime_1;
    }

    public void setFtime_1(String ftime_1) {
        this.ftime_1 = ftime_1;
    }

    public double getFminute() {
        return fminute;
    }

    public void setFminute(double fminute) {
        this.fminute = fminute;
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

    public String getFatname() {
        if (fatname == null) {
            fatname = "";
        }
        return fatname;
    }

    public void setFatname(String fatname) {
        this.fatname = fatname;
    }

    public long getFtimestamp() {
        return ftimestamp;
    }

    public void setFtimestamp(long ftimestamp) {
        this.ftimestamp = ftimestamp;
    }

    /**
     * Nothing in this class derives the flag from ftimestamp, so it changes only through
     * setTimeOut.
     */
    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    /**
     * A missing list is not stored. Each call returns a new empty ArrayList, so items added to
     * that result are not kept. Lines must be attached through setDetails before additions through
     * getDetails persist.
     */
    public List<SDDetailModel> getDetails() {
        if (details == null) {
            return new ArrayList<>();
        }
        return details;
    }

    public void setDetails(List<SDDetailModel> details) {
        this.details = details;
    }

    public String getFcontent() {
        if (fcontent == null) {
            fcontent = "";
        }
        return fcontent;
    }

    public void setFcontent(String fcontent) {
        this.fcontent = fcontent;
    }

    public int getFisplan() {
        return fisplan;
    }

    public void setFisplan(int fisplan) {
        this.fisplan = fisplan;
    }
}
