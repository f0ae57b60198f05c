/*
 * A mutable bean holding one feed-material record: its id, material code and batch number, planned
 * and completed quantities and weights, planned date and time, and four lists of per-production
 * entries. Each String getter except getFaliasname replaces a null field with "" and stores it.
 * Each list getter replaces a null field with a new ArrayList and stores it, so a getter call can
 * change the object's state. equals and hashCode look only at fid and fpno, so records sharing
 * both collide in sets and maps whatever their quantities.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义Bean对象
 */

public class ATInputModel {

    /**
     * A boxed Long, so unlike the primitive numeric fields it can be null, and getId returns it as
     * is with no default.
     */
    private Long id;//便于dao增删改查
    private String fid;//投料物料编码
    private String ftitle;//投料物料名称
    private double fpqty;//完成的数量
    private double fpweight;//完成的重量
    private double fweight;//计划的重量
    private String fminute;
    private String fdetailTime;//计划的投料时间
    private String fbbizdate;//计划的投料日期
    private String funiqueId;//标记id，用于匹配实体Bean
    private boolean isSelect;//是否选中,作为多选使用
    /**
     * pqtys, pweights, ptimes and pstates are independent lists; nothing in this class keeps them
     * the same length or in step by index.
     */
    private List<String> pqtys;//已经生产的数量

    private List<String> pweights;//已经生产的重量
    private List<String> ptimes;//已经生产的投料时间
    /**
     * States are held as strings, so comparisons must use "1" or "2", not numbers.
     */
    private List<String> pstates;//已经生产的状态 1 为以入库，2 未入库

    private String fpno;//投料物料批号

    private double fqty;//已生产的数量
    private String faliasname;//投料物料考区编码
    private double fwqty;//未生产的数量
    private String ftime;//已生产的日期
    private String fbatchno;
    /**
     * As a primitive int it reads 0 when never set.
     */
    private int fseq;//批次号

    private String extra;

    private String extra1;

    private String extra2;

    private String extra3;


    /**
     * The lists are stored by reference and nulls are kept as given; defaults only appear once the
     * matching getter is called.
     */
    public ATInputModel(Long id, String fid, String ftitle, double fpqty, double fpweight, double fweight, String fminute, String fdetailTime, String fbbizdate, String funiqueId, boolean isSelect, List<String> pqtys, List<String> pweights, List<String> ptimes, List<String> pstates, String fpno, double fqty, String faliasname, double fwqty, String ftime, String fbatchno, int fseq, String extra, String extra1, String extra2, String extra3) {
        this.id = id;
        this.fid = fid;
        this.ftitle = ftitle;
        this.fpqty = fpqty;
        this.fpweight = fpweight;
        this.fweight = fweight;
        this.fminute = fminute;
        this.fdetailTime = fdetailTime;
        this.fbbizdate = fbbizdate;
        this.funiqueId = funiqueId;
        this.isSelect = isSelect;
        this.pqtys = pqtys;
        this.pweights = pweights;
        this.ptimes = ptimes;
        this.pstates = pstates;
        this.fpno = fpno;
        this.fqty = fqty;
        this.faliasname = faliasname;
        this.fwqty = fwqty;
        this.ftime = ftime;
        this.fbatchno = fbatchno;
        this.fseq = fseq;
        this.extra = extra;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    /**
     * Leaves references null, numbers at 0 and isSelect false; the getters supply the empty
     * defaults later.
     */
    public ATInputModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        // The default is written back into the field, so after one getFid() call on a null fid the
        // field itself holds "".
        if (this.fid == null) {
            fid = "";
        }
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (this.ftitle == null) {
            ftitle = "";
        }
        return this.ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public double getFpqty() {
        return this.fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFpweight() {
        return this.fpweight;
    }

    public void setFpweight(double fpweight) {
        this.fpweight = fpweight;
    }

    public double getFweight() {
        return this.fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    public String getFminute() {
        if (fminute == null) {
            fminute = "";
        }
        return this.fminute;
    }

    public void setFminute(String fminute) {
        this.fminute = fminute;
    }

    public String getFdetailTime() {
        if (fdetailTime == null) {
            fdetailTime = "";
        }
        return this.fdetailTime;
    }

    public void setFdetailTime(String fdetailTime) {
        this.fdetailTime = fdetailTime;
    }

    public String getFbbizdate() {
        if (fbbizdate == null) {
            fbbizdate = "";
        }
        return this.fbbizdate;
    }

    public void setFbbizdate(String fbbizdate) {
        this.fbbizdate = fbbizdate;
    }

    public String getFuniqueId() {
        if (funiqueId == null) {
            funiqueId = "";
        }
        return this.funiqueId;
    }

    public void setFuniqueId(String funiqueId) {
        this.funiqueId = funiqueId;
    }

    /**
     * isSelect/setSelect and getIsSelect/setIsSelect read and write the same field under two
     * naming styles.
     */
    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public List<String> getPqtys() {
        // Because the new list is stored, items added to the returned list are kept:
        // getPqtys().add("5") followed by getPqtys().size() gives 1.
        if (pqtys == null) {
            pqtys = new ArrayList<>();
        }
        return this.pqtys;
    }

    public void setPqtys(List<String> pqtys) {
        this.pqtys = pqtys;
    }

    public List<String> getPweights() {
        if (pweights == null) {
            pweights = new ArrayList<>();
        }
        return this.pweights;
    }

    public List<String> getPtimes() {
        if (ptimes == null) {
            ptimes = new ArrayList<>();
        }
        return this.ptimes;
    }

    public void setPtimes(List<String> ptimes) {
        this.ptimes = ptimes;
    }

    public List<String> getPstates() {
        if (pstates == null) {
            pstates = new ArrayList<>();
        }
        return this.pstates;
    }

    public void setPstates(List<String> pstates) {
        this.pstates = pstates;
    }

    public void setPweights(List<String> pweights) {
        this.pweights = pweights;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getFpno() {
        if (fpno == null) {
            fpno = "";
        }
        return this.fpno;
    }

    public void setFpno(String fpno) {
        this.fpno = fpno;
    }

    public double getFqty() {
        return this.fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    public String getFaliasname() {
        // Unlike the other String getters, an empty string is also replaced: "" or null becomes
        // "自", and that value overwrites the field.
        if (faliasname == null || faliasname.length() == 0) {
            faliasname = "自";
        }
        return this.faliasname;
    }

    public void setFaliasname(String faliasname) {
        this.faliasname = faliasname;
    }

    public double getFwqty() {
        return this.fwqty;
    }

    public void setFwqty(double fwqty) {
        this.fwqty = fwqty;
    }

    public String getFtime() {
        if (ftime == null) {
            ftime = "";
        }
        return this.ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getFbatchno() {
        if (fbatchno == null) {
            fbatchno = "";
        }
        return this.fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    public int getFseq() {
        return this.fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getExtra() {
        if (extra == null) {
            extra = "";
        }
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra1() {
        if (extra1 == null) {
            extra1 = "";
        }
        return this.extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        if (extra2 == null) {
            extra2 = "";
        }
        return this.extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        if (extra3 == null) {
            extra3 = "";
        }
        return this.extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    //判断对象内容是否相等
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // Comparing exact classes means a subclass instance is never equal to an ATInputModel,
        // even with the same fid and fpno.
        if (getClass() != o.getClass()) {
            return false;
        }

        ATInputModel rule = (ATInputModel) o;

        try {

            // This object's null fields are normalised in place, and the other object's are
            // normalised through its getters, so equals changes both objects; a null fid on one
            // side and "" on the other compare equal.
            if (fid == null) {
                fid = "";
            }
            if (fpno == null) {
                fpno = "";
            }
            // Only material code and batch number decide equality: two records with fid "A" and
            // fpno "P1" are equal even when id, fqty or the lists differ.
            if (this.fid.equals(rule.getFid()) && this.fpno.equals(rule.getFpno())) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            // Any Throwable raised while comparing is reported as not equal rather than passed to
            // the caller.
            return false;
        }

    }


    /**
     * Uses the getters, so it also stores "" into null fields. For example, fid "A" (hash 65) and
     * a null fpno (hash of "" is 0) give 31 * 65 + 0 = 2015.
     */
    @Override
    public int hashCode() {
        // Derived from fid and fpno, matching equals. A null counts as "".
        return 31 * getFid().hashCode() + getFpno().hashCode();
    }
}
