/*
 * Holds one order-page record as a serializable bean of plain fields. Each field is read and
 * written through its own getter and setter. Every String getter turns a null field into an empty
 * string and stores it, so a getter never returns null, and after the first read the field itself
 * stays empty rather than null. Numeric and boolean fields start at Java's defaults of zero and
 * false. Two records count as equal when five strings match: fname, fproductid, fsourceid, fspname
 * and fsupplierid. hashCode is built from those same five fields, so records can serve as keys in
 * hash-based sets and maps.
 */
package com.obrinex.data.pages.order.bean;

import java.io.Serializable;
import java.util.Arrays;

public class InfoModel implements Serializable {
    /**
     * Fixed serialization version, so instances stay readable across compatible edits of the
     * class; changing the number makes older serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8725615646865753352L;
    private int fseq;

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    private int fbseq;

    public int getFbseq() {
        return fbseq;
    }

    public void setFbseq(int fbseq) {
        this.fbseq = fbseq;
    }

    /**
     * Held as a double, so fractional contract quantities are allowed; it starts at 0 until a
     * caller sets it.
     */
    private double fhtsl;//分铺合同数量

    public double getFhtsl() {
        return fhtsl;
    }

    public void setFhtsl(double fhtsl) {
        this.fhtsl = fhtsl;
    }

    private boolean isSelect;//选择合同

    /**
     * The getter keeps the field's own name, so together with setSelect bean-style tools see a
     * property named select rather than isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String fcontactname;

    public String getFcontactname() {
        // The empty string is written back into the field, so even a read changes state; later
        // direct field access, as in equals, then sees an empty string instead of null.
        if (fcontactname == null) {
            fcontactname = "";
        }
        return fcontactname;
    }

    public void setFcontactname(String fcontactname) {
        this.fcontactname = fcontactname;
    }

    private String fcontactphone;

    public String getFcontactphone() {
        if (fcontactphone == null) {
            fcontactphone = "";
        }
        return fcontactphone;
    }

    public void setFcontactphone(String fcontactphone) {
        this.fcontactphone = fcontactphone;
    }

    private String faddress;

    public String getFaddress() {
        if (faddress == null) {
            faddress = "";
        }
        return faddress;
    }

    public void setFaddress(String faddress) {
        this.faddress = faddress;
    }

    /**
     * 以下用于单位选择
     */

    private int selectMode;//模式2正常单选模式 1标签模式 可以修改单位和数量 0不能修改

    /**
     * The paging counts are only stored: nothing in this class derives totalPages or totalRows
     * from total, so a caller must set each one itself.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Returns whatever was last set, or 0 by default; no range check ties it to the modes listed
     * beside the field.
     */
    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    private int totalRows;//合计条数

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * FID and FNAME are separate fields from the lowercase fid and fname declared further down.
     * Setting one never changes the other, and only the lowercase fname takes part in equals and
     * hashCode.
     */
    private String FID;

    public String getFID() {
        if (FID == null) {
            FID = "";
        }
        return FID;
    }

    public void setFID(String fID) {
        FID = fID;
    }

    private String FNAME;

    public String getFNAME() {
        if (FNAME == null) {
            FNAME = "";
        }
        return FNAME;
    }

    public void setFNAME(String fNAME) {
        FNAME = fNAME;
    }

    /**
     * One of the five equality keys: changing it after the record has been put in a hash-based set
     * or map changes its hash code, so the record can no longer be found there.
     */
    private String fname;

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    private String fid;

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    private String fvalue;

    public String getFvalue() {
        if (fvalue == null) {
            fvalue = "";
        }
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    /**
     * fnumber is not an equality key; two records that differ only in number still compare equal.
     */
    private String fnumber;

    public String getFnumber() {
        if (fnumber == null) {
            fnumber = "";
        }
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    private int fstatus;

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    private String fcreatetime;

    public String getFcreatetime() {
        if (fcreatetime == null) {
            fcreatetime = "";
        }
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    private String fbizdate;

    public String getFbizdate() {
        if (fbizdate == null) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    private String fstatusname;

    public String getFstatusname() {
        if (fstatusname == null) {
            fstatusname = "";
        }
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    /**
     * Prices, quantities and amounts are doubles, so arithmetic on them can carry binary rounding,
     * for example 0.1 + 0.2 gives 0.30000000000000004; nothing here computes famt from fprice and
     * fqty.
     */
    private double fprice;

    public double getFprice() {
        return fprice;
    }

    public void setFprice(double fprice) {
        this.fprice = fprice;
    }

    private double fpreprice;

    public double getFpreprice() {
        return fpreprice;
    }

    public void setFpreprice(double fpreprice) {
        this.fpreprice = fpreprice;
    }

    private double fqty;

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    private double fpreqty;

    public double getFpreqty() {
        return fpreqty;
    }

    public void setFpreqty(double fpreqty) {
        this.fpreqty = fpreqty;
    }

    private double famt;

    public double getFamt() {
        return famt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    /**
     * An equality key, like fsourceid, fspname and fsupplierid below.
     */
    private String fproductid;

    public String getFproductid() {
        if (fproductid == null) {
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    private String ftitle;

    public String getFtitle() {
        if (ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    private String fremark;

    public String getFremark() {
        if (fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    private double fprice_1;

    public double getFprice_1() {
        return fprice_1;
    }

    public void setFprice_1(double fprice_1) {
        this.fprice_1 = fprice_1;
    }

    private String fsunit;

    public String getFsunit() {
        if (fsunit == null) {
            fsunit = "";
        }
        return fsunit;
    }

    public void setFsunit(String fsunit) {
        this.fsunit = fsunit;
    }

    private String fspname;

    public String getFspname() {
        if (fspname == null) {
            fspname = "";
        }
        return fspname;
    }

    public void setFspname(String fspname) {
        this.fspname = fspname;
    }

    /**
     * Declared without private, so other classes in this package can read and write fbiztype
     * directly without the setter; the same holds for finv.
     */
    int fbiztype;

    public int getFbiztype() {
        return fbiztype;
    }

    public void setFbiztype(int fbiztype) {
        this.fbiztype = fbiztype;
    }

    /**
     * Package-visible, like fbiztype; it defaults to 0 until set.
     */
    int finv;

    public int getFinv() {
        return finv;
    }

    public void setFinv(int finv) {
        this.finv = finv;
    }

    private double fquantity_1;

    public double getFquantity_1() {
        return fquantity_1;
    }

    public void setFquantity_1(double fquantity_1) {
        this.fquantity_1 = fquantity_1;
    }

    private double famount_1;

    public double getFamount_1() {
        return famount_1;
    }

    public void setFamount_1(double famount_1) {
        this.famount_1 = famount_1;
    }

    private String fsupplierid;

    public String getFsupplierid() {
        if (fsupplierid == null) {
            fsupplierid = "";
        }
        return fsupplierid;
    }

    public void setFsupplierid(String fsupplierid) {
        this.fsupplierid = fsupplierid;
    }

    private String fsourceid;

    public String getFsourceid() {
        if (fsourceid == null) {
            fsourceid = "";
        }
        return fsourceid;
    }

    public void setFsourceid(String fsourceid) {
        this.fsourceid = fsourceid;
    }

    private double ftaxrate;

    public double getFtaxrate() {
        return ftaxrate;
    }

    public void setFtaxrate(double ftaxrate) {
        this.ftaxrate = ftaxrate;
    }

    private String fspec;

    public String getFspec() {
        if (fspec == null) {
            fspec = "";
        }
        return fspec;
    }

    public void setFspec(String fspec) {
        this.fspec = fspec;
    }

    private String fpurtype;

    public String getFpurtype() {
        if (fpurtype == null) {
            fpurtype = "";
        }
        return fpurtype;
    }

    public void setFpurtype(String fpurtype) {
        this.fpurtype = fpurtype;
    }

    private String fryl;

    public String getFryl() {
        if (fryl == null) {
            fryl = "";
        }
        return fryl;
    }

    public void setFryl(String fryl) {
        this.fryl = fryl;
    }

    private String ftelno;

    public String getFtelno() {
        if (ftelno == null) {
            ftelno = "";
        }
        return ftelno;
    }

    public void setFtelno(String ftelno) {
        this.ftelno = ftelno;
    }

    private String fremark1;

    public String getFremark1() {
        if (fremark1 == null) {
            fremark1 = "";
        }
        return fremark1;
    }

    public void setFremark1(String fremark1) {
        this.fremark1 = fremark1;
    }

    /**
     * 验收单图片
     */

    private String fpath;

    public String getFpath() {
        if (fpath == null) {
            fpath = "";
        }
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    /**
     * Each numbered path is an independent field with its own null-to-empty getter; nothing here
     * keeps the paths in order or counts how many are set.
     */
    private String fpath_1;

    public String getFpath_1() {
        if (fpath_1 == null) {
            fpath_1 = "";
        }
        return fpath_1;
    }

    public void setFpath_1(String fpath_1) {
        this.fpath_1 = fpath_1;
    }

    private String fpath_2;

    public String getFpath_2() {
        if (fpath_2 == null) {
            fpath_2 = "";
        }
        return fpath_2;
    }

    public void setFpath_2(String fpath_2) {
        this.fpath_2 = fpath_2;
    }

    private String fpath_3;

    public String getFpath_3() {
        if (fpath_3 == null) {
            fpath_3 = "";
        }
        return fpath_3;
    }

    public void setFpath_3(String fpath_3) {
        this.fpath_3 = fpath_3;
    }

    private String fpath_4;

    public String getFpath_4() {
        if (fpath_4 == null) {
            fpath_4 = "";
        }
        return fpath_4;
    }

    public void setFpath_4(String fpath_4) {
        this.fpath_4 = fpath_4;
    }

    /**
     * The accessor sits above its field; the property name seen by bean tools is fisedit.
     */
    public boolean isFisedit() {
        return fisedit;
    }

    public void setFisedit(boolean fisedit) {
        this.fisedit = fisedit;
    }

    private boolean fisedit;

    /**
     * 条码字段
     */
    private String ftext_1;

    /**
     * Like the other text fields, this returns an empty string rather than null when no barcode
     * has been set.
     */
    public String getFtext_1() {
        if (ftext_1 == null) {
            ftext_1 = "";
        }
        return ftext_1;
    }

    public void setFtext_1(String ftext_1) {
        this.ftext_1 = ftext_1;
    }

    private boolean fctl;//控制行是否可以删除

    public boolean isFctl() {
        return fctl;
    }

    public void setFctl(boolean fctl) {
        this.fctl = fctl;
    }

    /**
     * 商品批号、效期、失效期
     */
    private String ftext_2;
    private String ftext_3;
    private String ftext_4;

    /**
     * Batch number, validity and expiry are all kept as raw strings; no parsing or date check
     * happens here, so any format a caller sets comes back unchanged.
     */
    public String getFtext_2() {
        if (ftext_2 == null) {
            ftext_2 = "";
        }
        return ftext_2;
    }

    public void setFtext_2(String ftext_2) {
        this.ftext_2 = ftext_2;
    }

    public String getFtext_3() {
        if (ftext_3 == null) {
            ftext_3 = "";
        }
        return ftext_3;
    }

    public void setFtext_3(String ftext_3) {
        this.ftext_3 = ftext_3;
    }

    public String getFtext_4() {
        if (ftext_4 == null) {
            ftext_4 = "";
        }
        return ftext_4;
    }

    public void setFtext_4(String ftext_4) {
        this.ftext_4 = ftext_4;
    }

    /**
     * 尿杯条码用，积点码【标箭】
     */
    private String ftext_5;
    private String ftext_6;

    public String getFtext_5() {
        if (ftext_5 == null) {
            ftext_5 = "";
        }
        return ftext_5;
    }

    public void setFtext_5(String ftext_5) {
        this.ftext_5 = ftext_5;
    }

    public String getFtext_6() {
        if (ftext_6 == null) {
            ftext_6 = "";
        }
        return ftext_6;
    }

    public void setFtext_6(String ftext_6) {
        this.ftext_6 = ftext_6;
    }

    /**
     * 尿杯批号
     */
    private String ftext_11;

    public String getFtext_11() {
        if (ftext_11 == null) {
            ftext_11 = "";
        }
        return ftext_11;
    }

    public void setFtext_11(String ftext_11) {
        this.ftext_11 = ftext_11;
    }

    /**
     * 分铺客户退货：批量号
     */
    private String fnum;

    /**
     * Kept as a string, so leading zeros in a batch number survive.
     */
    public String getFnum() {
        if (fnum == null) {
            fnum = "";
        }
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }


    /**
     * 采供统计，挂接商品验收单，输入批次号
     */
    private String ftelno_2;
    private String fbatchcn;
    private String fhouse;

    public String getFtelno_2() {
        if (ftelno_2 == null) {
            ftelno_2 = "";
        }
        return ftelno_2;
    }

    public void setFtelno_2(String ftelno_2) {
        this.ftelno_2 = ftelno_2;
    }

    public String getFbatchcn() {
        if (fbatchcn == null) {
            fbatchcn = "";
        }
        return fbatchcn;
    }

    public void setFbatchcn(String fbatchcn) {
        this.fbatchcn = fbatchcn;
    }

    public String getFhouse() {
        if (fhouse == null) {
            fhouse = "";
        }
        return fhouse;
    }

    public void setFhouse(String fhouse) {
        this.fhouse = fhouse;
    }

    /**
     * 质检表单字段
     */
    private String ftestres;//检验结果
    private String ftestinfo;//不合格原因
    private String fsaleman;//供货人
    private String fbatchcnid;//cnid
    private String fbatchno;//批号
    private String fbdate;//到期日

    public String getFtestres() {
        if (ftestres == null) {
            ftestres = "";
        }
        return ftestres;
    }

    public void setFtestres(String ftestres) {
        this.ftestres = ftestres;
    }

    public String getFtestinfo() {
        if (ftestinfo == null) {
            ftestinfo = "";
        }
        return ftestinfo;
    }

    public void setFtestinfo(String ftestinfo) {
        this.ftestinfo = ftestinfo;
    }

    public String getFsaleman() {
        if (fsaleman == null) {
            fsaleman = "";
        }
        return fsaleman;
    }

    public void setFsaleman(String fsaleman) {
        this.fsaleman = fsaleman;
    }

    public String getFbatchcnid() {
        if (fbatchcnid == null) {
            fbatchcnid = "";
        }
        return fbatchcnid;
    }

    public void setFbatchcnid(String fbatchcnid) {
        this.fbatchcnid = fbatchcnid;
    }

    public String getFbatchno() {
        if (fbatchno == null) {
            fbatchno = "";
        }
        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    /**
     * The due date is returned exactly as set, with an empty string when unset; comparing dates is
     * left to the caller.
     */
    public String getFbdate() {
        if (fbdate == null) {
            fbdate = "";
        }
        return fbdate;
    }

    public void setFbdate(String fbdate) {
        this.fbdate = fbdate;
    }

    /**
     * 公司ID和公司名称
     */
    private String fcompanyid;//公司ID
    private String fcompanyname;//公司名称

    public String getFcompanyid() {
        if (fcompanyid == null) {
            fcompanyid = "";
        }
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFcompanyname() {
        if (fcompanyname == null) {
            fcompanyname = "";
        }
        return fcompanyname;
    }

    public void setFcompanyname(String fcompanyname) {
        this.fcompanyname = fcompanyname;
    }

    /**
     * 业务类型，21采购换货，22自营换货
     */
    private String ftype;//业务类型

    /**
     * Business type is stored as a string, so a caller compares it with text such as "21", not
     * with the number 21.
     */
    public String getFtype() {
        if (ftype == null) {
            ftype = "";
        }
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    /**
     * 以下用于比较是否是相同 数据
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, before any field is touched or normalized.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // This compares exact classes rather than using instanceof, so a subclass instance never
        // equals a plain InfoModel, even when every field matches.
        if (getClass() != obj.getClass())
            return false;
        InfoModel other = (InfoModel) obj;
        try {
            // Only this object's five key fields are normalized from null to empty, and the change
            // is written back to the fields. The other object's fields are read directly without
            // normalization.
            if (fname == null)
                fname = "";
            if (fproductid == null)
                fproductid = "";
            if (fsourceid == null)
                fsourceid = "";
            if (fspname == null)
                fspname = "";
            if (fsupplierid == null)
                fsupplierid = "";
            // All five keys must match under String.equals, which is case-sensitive; a single
            // mismatch falls through to return false.
            if (fname.equals(other.fname)
                    && fproductid.equals(other.fproductid)
                    && fsourceid.equals(other.fsourceid)
                    && fspname.equals(other.fspname)
                    && fsupplierid.equals(other.fsupplierid)
            ) {
                return true;
            }
        } catch (Throwable e) {
            // Any throwable raised during the comparison is reported as inequality instead of
            // being propagated to the caller.
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode counts a null element as 0, and the empty string's hash code is also 0,
        // so a key that equals has normalized from null to empty hashes the same as before. For
        // example, five null keys and five empty keys both give 31^5 = 28629151, so the hash code
        // stays stable across the writes that equals makes.
        return Arrays.hashCode(new Object[]{fname, fproductid, fsourceid, fspname, fsupplierid});
    }
}
