/*
 * Holds one result as double fields plus text fields. No arithmetic happens here, so any ratio or
 * average it holds is whatever the setter received. Double fields start at 0.0 and are returned as
 * stored, so an unset value cannot be told apart from a real zero. Each String getter replaces
 * null with "" and keeps it, and unlike WeightInfoModel the class is not Serializable.
 */
package com.obrinex.data.pages.yjs.bean;

public class WeightScanResultModel {

    /**
     * Counts are doubles, so a fractional value is kept as given, and a caller that needs a whole
     * number must round or truncate it.
     */
    private double fqty_1;//头数
    private double fvalue_1;//净重
    private double fqty_11;//1袋头数
    private double fqty_12;//2袋头数
    private double fqty_13;//3袋头数
    private double fvalue_11;//1袋均重
    private double fvalue_12;//2袋均重
    private double fvalue_13;//3袋均重
    private double fqty_2;//公猪
    /**
     * fvalue_2 and fvalue_3 sit beside fqty_2 and fqty_3, but no code here ties them together;
     * each setter changes only its own field.
     */
    private double fvalue_2;
    private double fqty_3;//母猪
    private double fvalue_3;
    /**
     * Rates are stored as given with no range check, so this class does not keep them within 0 to
     * 1 or 0 to 100.
     */
    private double frate;//料肉比
    private double frate_1;//成活率
    private double frate_2;//脏间率

    /**
     * An int here, while WeightInfoModel keeps both an int fline_1 and a String fline; this class
     * does no conversion between them.
     */
    private int fline_1;//线号
    private String fremark;//饲养员
    private String fdeptid;//栋舍
    private String fvnumber;//车辆
    private String fpath;//托数
    /**
     * fratezc is a String and frate_2 is a double, and the two are set independently, so they can
     * disagree.
     */
    private String fratezc;//脏间
    /**
     * The four times are plain Strings with no format check, and an unset one reads as "".
     */
    private String ftime_1;//入栏时间
    private String ftime_2;//出栏时间
    private String ftime_3;//洗舍时间
    private String ftime_4;//进仔时间
    private String fstatus;//状态
    private String fcustomername;//客户
    private String fvehicle;//车型

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public double getFvalue_1() {
        return fvalue_1;
    }

    public void setFvalue_1(double fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public double getFqty_11() {
        return fqty_11;
    }

    public void setFqty_11(double fqty_11) {
        this.fqty_11 = fqty_11;
    }

    public double getFqty_12() {
        return fqty_12;
    }

    public void setFqty_12(double fqty_12) {
        this.fqty_12 = fqty_12;
    }

    public double getFqty_13() {
        return fqty_13;
    }

    public void setFqty_13(double fqty_13) {
        this.fqty_13 = fqty_13;
    }

    /**
     * The per-group averages are stored, not derived from fvalue_1 and the fqty_1x counts, so each
     * stays at whatever its setter last received.
     */
    public double getFvalue_11() {
        return fvalue_11;
    }

    public void setFvalue_11(double fvalue_11) {
        this.fvalue_11 = fvalue_11;
    }

    public double getFvalue_12() {
        return fvalue_12;
    }

    public void setFvalue_12(double fvalue_12) {
        this.fvalue_12 = fvalue_12;
    }

    public double getFvalue_13() {
        return fvalue_13;
    }

    public void setFvalue_13(double fvalue_13) {
        this.fvalue_13 = fvalue_13;
    }

    public double getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(double fqty_2) {
        this.fqty_2 = fqty_2;
    }

    public double getFvalue_2() {
        return fvalue_2;
    }

    public void setFvalue_2(double fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public double getFqty_3() {
        return fqty_3;
    }

    public void setFqty_3(double fqty_3) {
        this.fqty_3 = fqty_3;
    }

    public double getFvalue_3() {
        return fvalue_3;
    }

    public void setFvalue_3(double fvalue_3) {
        this.fvalue_3 = fvalue_3;
    }

    public double getFrate() {
        return frate;
    }

    public void setFrate(double frate) {
        this.frate = frate;
    }

    public double getFrate_1() {
        return frate_1;
    }

    public void setFrate_1(double frate_1) {
        this.frate_1 = frate_1;
    }

    public double getFrate_2() {
        return frate_2;
    }

    public void setFrate_2(double frate_2) {
        this.frate_2 = frate_2;
    }

    public String getFremark() {
        // Writes "" back into the field, so once this getter has run, a null passed earlier to
        // setFremark no longer shows.
        if (fremark == null)
            fremark = "";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFdeptid() {
        if (fdeptid == null)
            fdeptid = "";
        return fdeptid;
    }

    public void setFdeptid(String fdeptid) {
        this.fdeptid = fdeptid;
    }

    public String getFvnumber() {
        if (fvnumber == null)
            fvnumber = "";
        return fvnumber;
    }

    public void setFvnumber(String fvnumber) {
        this.fvnumber = fvnumber;
    }

    public String getFpath() {
        if (fpath == null)
            fpath = "";
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    public String getFratezc() {
        if (fratezc == null)
            fratezc = "";
        return fratezc;
    }

    public void setFratezc(String fratezc) {
        this.fratezc = fratezc;
    }

    public String getFtime_1() {
        if (ftime_1 == null)
            ftime_1 = "";
        return ftime_1;
    }

    public void setFtime_1(String ftime_1) {
        this.ftime_1 = ftime_1;
    }

    public String getFtime_2() {
        if (ftime_2 == null)
            ftime_2 = "";
        return ftime_2;
    }

    public void setFtime_2(String ftime_2) {
        this.ftime_2 = ftime_2;
    }

    public String getFtime_3() {
        if (ftime_3 == null)
            ftime_3 = "";
        return ftime_3;
    }

    public void setFtime_3(String ftime_3) {
        this.ftime_3 = ftime_3;
    }

    public String getFtime_4() {
        if (ftime_4 == null)
            ftime_4 = "";
        return ftime_4;
    }

    public void setFtime_4(String ftime_4) {
        this.ftime_4 = ftime_4;
    }

    public String getFstatus() {
        if (fstatus == null)
            fstatus = "";
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getFcustomername() {
        if (fcustomername == null)
            fcustomername = "";
        return fcustomername;
    }

    public void setFcustomername(String fcustomername) {
        this.fcustomername = fcustomername;
    }

    public String getFvehicle() {
        if (fvehicle == null)
            fvehicle = "";
        return fvehicle;
    }

    public void setFvehicle(String fvehicle) {
        this.fvehicle = fvehicle;
    }

    public int getFline_1() {
        return fline_1;
    }

    public void setFline_1(int fline_1) {
        // Stores any int, including 0 or negatives; unlike getFlinename in WeightInfoModel,
        // nothing here clamps it to 1.
        this.fline_1 = fline_1;
    }
}
