/*
 * Holds one record's text, numeric, status and paging values as a plain serializable bean with no
 * behaviour beyond its accessors. Callers fill it through the setters and read it back through the
 * getters. No value is checked or derived from another, so fields like famt hold exactly what was
 * set. Every String getter turns a null field into an empty string and stores it, so after the
 * first read the field itself is no longer null. Number and boolean fields start at 0, 0.0 or
 * false until set.
 */
package com.obrinex.data.pages.purchase.bean;

import java.io.Serializable;

public class CGInfoModel implements Serializable {
	/**
	 * Fixed stream version id that Java serialization compares when reading; changing it makes
	 * instances serialized earlier fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 5303650861089466243L;
	private String fid;
	private int fseq;
	private String fbizdate;
	private String fproductname;
	private String fproductid;
	private String fsupplierid;
	private String fcompanyid;
	private String fsupplier;
	/**
	 * The doubles accept any value, including negative numbers and NaN; no rounding or range check
	 * is applied anywhere in this class.
	 */
	private double fqty_1;
	private double fprice;
	private double fprice_1;
	private double fprice_2;
	private double fprice_3;
	private double famt;
	private String fremark;
	private String fstatusname;
	private String funitname;
	private String fcreateusername;
	/**
	 * Plain int with no allowed range enforced; it stays 0 until set.
	 */
	private int fstatus;
	private String ftitle;
	private double fvalue;
	/**
	 * The two paging counts are set independently, and nothing here keeps them consistent with
	 * each other or with the row data.
	 */
	private int totalPages;
	private int totalRows;
	private String ftext_1;
	private String fsunit;
	private double fquantity_1;
	private double fquantity_3;
	/**
	 * Exposed through isCurrent() and setCurrent(), so bean introspection names the property
	 * current rather than isCurrent.
	 */
	private boolean isCurrent;
	private String fcreatetime;
	private String fwhname;
	private String fnumber;
	private String fphone;
	private double famount_3;

	/**
	 * Replaces a null fid with an empty string and keeps it, so the first read writes to the
	 * object; a later setFid(null) brings the null back until the next read.
	 */
	public String getFid() {
		if (fid == null) {
			fid = "";
		}
		return fid;
	}

	/**
	 * Stores the argument as given, null included, because the getter rather than the setter does
	 * the null replacement.
	 */
	public void setFid(String fid) {
		this.fid = fid;
	}

	public int getFseq() {
		return fseq;
	}

	public void setFseq(int fseq) {
		this.fseq = fseq;
	}

	/**
	 * Returns the text exactly as set, or the stored empty string; no date parsing or format check
	 * happens here.
	 */
	public String getFbizdate() {
		if (fbizdate == null) {
			fbizdate = "";
		}
		return fbizdate;
	}

	public void setFbizdate(String fbizdate) {
		this.fbizdate = fbizdate;
	}

	public String getFproductname() {
		if (fproductname == null) {
			fproductname = "";
		}
		return fproductname;
	}

	public void setFproductname(String fproductname) {
		this.fproductname = fproductname;
	}

	public String getFproductid() {
		if (fproductid == null) {
			fproductid = "";
		}
		return fproductid;
	}

	public void setFproductid(String fproductid) {
		this.fproductid = fproductid;
	}

	public String getFsupplierid() {
		if (fsupplierid == null) {
			fsupplierid = "";
		}
		return fsupplierid;
	}

	public void setFsupplierid(String fsupplierid) {
		this.fsupplierid = fsupplierid;
	}

	public String getFsupplier() {
		if (fsupplier == null) {
			fsupplier = "";
		}
		return fsupplier;
	}

	public void setFsupplier(String fsupplier) {
		this.fsupplier = fsupplier;
	}

	public double getFqty_1() {
		return fqty_1;
	}

	public void setFqty_1(double fqty_1) {
		this.fqty_1 = fqty_1;
	}

	public double getFprice() {
		return fprice;
	}

	public void setFprice(double fprice) {
		this.fprice = fprice;
	}

	public double getFprice_1() {
		return fprice_1;
	}

	public void setFprice_1(double fprice_1) {
		this.fprice_1 = fprice_1;
	}

	public double getFprice_2() {
		return fprice_2;
	}

	public void setFprice_2(double fprice_2) {
		this.fprice_2 = fprice_2;
	}

	public double getFprice_3() {
		return fprice_3;
	}

	public void setFprice_3(double fprice_3) {
		this.fprice_3 = fprice_3;
	}

	public double getFamt() {
		return famt;
	}

	public void setFamt(double famt) {
		this.famt = famt;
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

	public String getFstatusname() {
		if (fstatusname == null) {
			fstatusname = "";
		}
		return fstatusname;
	}

	public void setFstatusname(String fstatusname) {
		this.fstatusname = fstatusname;
	}

	public String getFunitname() {
		if (funitname == null) {
			funitname = "";
		}
		return funitname;
	}

	public void setFunitname(String funitname) {
		this.funitname = funitname;
	}

	public String getFcreateusername() {
		if (fcreateusername == null) {
			fcreateusername = "";
		}
		return fcreateusername;
	}

	public void setFcreateusername(String fcreateusername) {
		this.fcreateusername = fcreateusername;
	}

	public int getFstatus() {
		return fstatus;
	}

	public void setFstatus(int fstatus) {
		this.fstatus = fstatus;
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

	public double getFvalue() {
		return fvalue;
	}

	public void setFvalue(double fvalue) {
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

	public String getFtext_1() {
		if (ftext_1 == null) {
			ftext_1 = "";
		}
		return ftext_1;
	}

	public void setFtext_1(String ftext_1) {
		this.ftext_1 = ftext_1;
	}

	public String getFsunit() {
		if (fsunit == null) {
			fsunit = "";
		}
		return fsunit;
	}

	public void setFsunit(String fsunit) {
		this.fsunit = fsunit;
	}

	public double getFquantity_1() {
		return fquantity_1;
	}

	public void setFquantity_1(double fquantity_1) {
		this.fquantity_1 = fquantity_1;
	}

	public double getFquantity_3() {
		return fquantity_3;
	}

	public void setFquantity_3(double fquantity_3) {
		this.fquantity_3 = fquantity_3;
	}

	/**
	 * The field and this method can share the name isCurrent because Java keeps field and method
	 * names apart.
	 */
	public boolean isCurrent() {
		return isCurrent;
	}

	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	/**
	 * Like the other date-like text, this is returned unparsed and unformatted.
	 */
	public String getFcreatetime() {
		if (fcreatetime == null) {
			fcreatetime = "";
		}
		return fcreatetime;
	}

	public void setFcreatetime(String fcreatetime) {
		this.fcreatetime = fcreatetime;
	}

	public String getFnumber() {
		if (fnumber == null) {
			fnumber = "";
		}
		return fnumber;
	}

	public void setFnumber(String fnumber) {
		this.fnumber = fnumber;
	}

	public String getFphone() {
		if (fphone == null) {
			fphone = "";
		}
		return fphone;
	}

	public void setFphone(String fphone) {
		this.fphone = fphone;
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

	/**
	 * A primitive double has no null case, so this getter has no replacement step and simply
	 * returns 0.0 until set.
	 */
	public double getFamount_3() {
		return famount_3;
	}

	public void setFamount_3(double famount_3) {
		this.famount_3 = famount_3;
	}

	/**
	 * Like every String getter here, this never returns null, so callers can call String methods
	 * on the result without a check.
	 */
	public String getFwhname() {
		if (fwhname == null) {
			fwhname = "";
		}
		return fwhname;
	}

	public void setFwhname(String fwhname) {
		this.fwhname = fwhname;
	}

}
