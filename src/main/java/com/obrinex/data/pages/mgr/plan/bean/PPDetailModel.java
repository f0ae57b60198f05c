/*
 * Holds one saved report record as parsed from a JSON array by
 * YKPPReportActivity.dealPPReportInfo: an id, an estimate in fvalue_1 and eleven category values
 * in fvalue_5 through fvalue_15, all kept as strings. Setters store what they are given unchanged.
 * Getters never return null: each replaces a null field with a default and writes that default
 * back, so later reads see it too. The id and category getters default to an empty string, while
 * the estimate getter defaults to "0.0" so its form row always shows a number.
 */
package com.obrinex.data.pages.mgr.plan.bean;

public class PPDetailModel {
    private String fid;//主键 id
    private String fvalue_1;//预计回收
    private String fvalue_5;//翅类
    private String fvalue_6;//头类
    private String fvalue_7;//腿类
    private String fvalue_8;//胸类
    private String fvalue_9;//脖
    private String fvalue_10;//壳
    private String fvalue_11;//锁骨
    private String fvalue_12;//肝
    private String fvalue_13;//心
    private String fvalue_14;//肫
    private String fvalue_15;//掌


    /**
     * Replaces null with "" and keeps it, so the activity copies an empty id, never null, into its
     * fid when the record has none.
     */
    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * Unlike the other getters, this also treats an empty string as missing. Both null and ""
     * become "0.0", so a record whose estimate is "" appears as 0.0 in the read-only estimate row.
     */
    public String getFvalue_1() {
        if (fvalue_1 == null) {
            fvalue_1 = "0.0";
        }
        if (fvalue_1.length() == 0) {
            fvalue_1 = "0.0";
        }
        return fvalue_1;
    }

    public void setFvalue_1(String fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    /**
     * This getter and those for fvalue_6 to fvalue_15 share one pattern: null becomes "" and is
     * stored, while an empty string is returned as is, which leaves the matching input row blank.
     */
    public String getFvalue_5() {
        if (fvalue_5 == null) {
            fvalue_5 = "";
        }
        return fvalue_5;
    }

    public void setFvalue_5(String fvalue_5) {
        this.fvalue_5 = fvalue_5;
    }

    public String getFvalue_6() {
        if (fvalue_6 == null) {
            fvalue_6 = "";
        }
        return fvalue_6;
    }

    public void setFvalue_6(String fvalue_6) {
        this.fvalue_6 = fvalue_6;
    }

    public String getFvalue_7() {
        if (fvalue_7 == null) {
            fvalue_7 = "";
        }
        return fvalue_7;
    }

    public void setFvalue_7(String fvalue_7) {
        this.fvalue_7 = fvalue_7;
    }

    public String getFvalue_8() {
        if (fvalue_8 == null) {
            fvalue_8 = "";
        }
        return fvalue_8;
    }

    public void setFvalue_8(String fvalue_8) {
        this.fvalue_8 = fvalue_8;
    }

    public String getFvalue_9() {
        if (fvalue_9 == null) {
            fvalue_9 = "";
        }
        return fvalue_9;
    }

    public void setFvalue_9(String fvalue_9) {
        this.fvalue_9 = fvalue_9;
    }

    public String getFvalue_10() {
        if (fvalue_10 == null) {
            fvalue_10 = "";
        }
        return fvalue_10;
    }

    public void setFvalue_10(String fvalue_10) {
        this.fvalue_10 = fvalue_10;
    }

    public String getFvalue_11() {
        if (fvalue_11 == null) {
            fvalue_11 = "";
        }
        return fvalue_11;
    }

    public void setFvalue_11(String fvalue_11) {
        this.fvalue_11 = fvalue_11;
    }

    public String getFvalue_12() {
        if (fvalue_12 == null) {
            fvalue_12 = "";
        }
        return fvalue_12;
    }

    public void setFvalue_12(String fvalue_12) {
        this.fvalue_12 = fvalue_12;
    }

    public String getFvalue_13() {
        if (fvalue_13 == null) {
            fvalue_13 = "";
        }
        return fvalue_13;
    }

    public void setFvalue_13(String fvalue_13) {
        this.fvalue_13 = fvalue_13;
    }

    public String getFvalue_14() {
        if (fvalue_14 == null) {
            fvalue_14 = "";
        }
        return fvalue_14;
    }

    public void setFvalue_14(String fvalue_14) {
        this.fvalue_14 = fvalue_14;
    }

    public String getFvalue_15() {
        if (fvalue_15 == null) {
            fvalue_15 = "";
        }
        return fvalue_15;
    }

    public void setFvalue_15(String fvalue_15) {
        this.fvalue_15 = fvalue_15;
    }
}
