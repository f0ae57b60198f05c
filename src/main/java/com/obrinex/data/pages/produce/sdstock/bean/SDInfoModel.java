/*
 * Carries one dispatch task: work order and task identifiers, quantity, schedule and location
 * text, customer and date, a countdown timestamp, capacity, total time, a time-out flag and a list
 * of SDDetailModel lines. Every String getter and getDetails put an empty value in place of null
 * and store it, so these getters never return null. Identity for equals and hashCode is the pair
 * cn and dn alone. Two instances with the same work order and task therefore count as one in sets
 * and list lookups, even when every other field differs.
 */
package com.obrinex.data.pages.produce.sdstock.bean;

import java.util.ArrayList;
import java.util.List;

public class SDInfoModel {
    private String cn;// 工单号
    private int dn; // 任务id
    private String fcode;// 调度单号
    private String fid;// 调度单id
    private double fqty;// 总数量
    private String fname;// 排程名
    private String fwhname;// 仓位名
    private String fremark;// 备注
    private String ftime; // 时间段：xx:xx:xx-xx:xx:xx
    private long ftimestamp; // 具体倒计时时间 单位毫秒
    private String fcompanyid;// 客户id
    private String fcompany;// 客户名
    private String fbizdate;// 日期
    private String fatname;// 叉车工号
    private List<SDDetailModel> details;
    private double FMINUTE; // 总耗时
    private int FCAPACITY; // 产能
    private boolean isTimeOut; // 是否超时

    public String getCn() {
        if (cn == null) {
            cn = "";
        }
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    /**
     * dn is half of the identity used by equals and hashCode, so changing it or cn while the
     * object is a HashMap key or in a HashSet leaves it filed under its old hash.
     */
    public int getDn() {
        return dn;
    }

    public void setDn(int dn) {
        this.dn = dn;
    }

    public String getFcode() {
        if (fcode == null) {
            fcode = "";
        }
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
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

    public String getFwhname() {
        if (fwhname == null) {
            fwhname = "";
        }
        return fwhname;
    }

    public void setFwhname(String fwhname) {
        this.fwhname = fwhname;
    }

    public String getFtime() {
        if (ftime == null) {
            ftime = "";
        }
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public long getFtimestamp() {
        return ftimestamp;
    }

    public void setFtimestamp(long ftimestamp) {
        this.ftimestamp = ftimestamp;
    }

    /**
     * A missing list is created once and kept, so lines added to the returned list stay with this
     * object; setDetails replaces it with whatever reference is passed, including null, which the
     * next call turns back into a new empty list.
     */
    public List<SDDetailModel> getDetails() {
        if (details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

    public void setDetails(List<SDDetailModel> details) {
        this.details = details;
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

    public int getFCAPACITY() {
        return FCAPACITY;
    }

    public void setFCAPACITY(int FCAPACITY) {
        this.FCAPACITY = FCAPACITY;
    }

    /**
     * The flag is only stored here: nothing in this class derives it from ftimestamp, so it
     * changes only through setTimeOut.
     */
    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    public double getFMINUTE() {
        return FMINUTE;
    }

    public void setFMINUTE(double FMINUTE) {
        this.FMINUTE = FMINUTE;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SDInfoModel model = (SDInfoModel) obj;
        try {
            // cn is compared on the raw field, with null handled first. A null cn matches only
            // another null cn and not an empty one, even though getCn would turn both into an
            // empty string.
            if ((cn == null ? model.cn == null : cn.equals(model.cn)) && dn == model.dn) {
                return true;
            }
        } catch (Throwable throwable) {
        }
        return false;
    }


    /**
     * Returns a value built from the raw cn field and dn, matching equals.
     */
    @Override
    public int hashCode() {
        // A null cn hashes as 0, the same as the empty string getCn may store, so reading cn never
        // shifts the hash. Example: cn "A" has hash 65, and with dn 3 the result is 31 * 65 + 3 =
        // 2018.
        int result = cn == null ? 0 : cn.hashCode();
        return 31 * result + dn;
    }
}
