/*
 * Serializable bean for a single row with text, quantity, price and sequence fields, whose String
 * getters turn null into a stored empty string. equals and hashCode look only at fname, fproductid
 * and fprice_1. Two rows that differ in quantity, remark or page therefore still count as equal,
 * for example in a HashSet or in List.contains.
 */
package com.obrinex.data.pages.purchase.bean;

import java.io.Serializable;

public class CGProductModel implements Serializable {
	/**
	 * Fixed stream version id; changing it makes earlier serialized instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8782541119545073189L;

	private String fproductid;
	private String fnumber;
	private String fname;
	private double fprice_1;
	private double fquantity_1;
	private double famount_1;
	private String ftaxrate;
	private String fremark;
	private String fsunit;
	private String fspec;
	private String fryl;
	/**
	 * Plain ints that are 0 until set; nothing ties page to totalPages.
	 */
	private int fbseq;
	private int page;
	private int totalPages;

	public int getFbseq() {
		return fbseq;
	}

	public void setFbseq(int fbseq) {
		this.fbseq = fbseq;
	}

	/**
	 * The first read replaces a null with an empty string and writes it back into the field.
	 */
	public String getFproductid() {
		if (fproductid == null) {
			fproductid = "";
		}
		return fproductid;
	}

	public void setFproductid(String fproductid) {
		this.fproductid = fproductid;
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

	public String getFname() {
		if (fname == null) {
			fname = "";
		}
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public double getFprice_1() {
		return fprice_1;
	}

	public void setFprice_1(double fprice_1) {
		this.fprice_1 = fprice_1;
	}

	public double getFquantity_1() {
		return fquantity_1;
	}

	public void setFquantity_1(double fquantity_1) {
		this.fquantity_1 = fquantity_1;
	}

	public double getFamount_1() {
		return famount_1;
	}

	public void setFamount_1(double famount_1) {
		this.famount_1 = famount_1;
	}

	public String getFtaxrate() {
		if (ftaxrate == null) {
			ftaxrate = "";
		}
		return ftaxrate;
	}

	public void setFtaxrate(String ftaxrate) {
		this.ftaxrate = ftaxrate;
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

	public String getFsunit() {
		if (fsunit == null) {
			fsunit = "";
		}
		return fsunit;
	}

	public void setFsunit(String fsunit) {
		this.fsunit = fsunit;
	}

	public String getFspec() {
		if (fspec == null) {
			fspec = "";
		}
		return fspec;
	}

	public void setFspec(String fspec) {
		this.fspec = fspec;
	}

	public String getFryl() {
		if (fryl == null) {
			fryl = "";
		}
		return fryl;
	}

	public void setFryl(String fryl) {
		this.fryl = fryl;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * Same class is required through getClass(), so a subclass instance never equals a
	 * CGProductModel.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CGProductModel other = (CGProductModel) obj;
		try {
			// Only this object's null fname and fproductid are replaced, which changes this
			// object. The other object's fields are left as they are, so a null there makes
			// String.equals return false.
			if (fname == null) {
				fname = "";
			}
			if (fproductid == null) {
				fproductid = "";
			}

			// Prices compare with ==, so 0.0 matches -0.0, while a NaN price on another object
			// never matches.
			if (fname.equals(other.fname) && fproductid.equals(other.fproductid) && fprice_1 == other.fprice_1) {
				return true;
			}
		} catch (Throwable e) {

		}
		// Reached when any of the three fields differ or the comparison threw.
		return false;
	}

	@Override
	public int hashCode() {
		// Treats null as an empty string without writing it back, matching the values equals
		// compares after its replacement.
		int result = (fname == null ? "" : fname).hashCode();
		result = 31 * result + (fproductid == null ? "" : fproductid).hashCode();
		// Maps -0.0 to 0.0, since equals treats them as equal while their bit patterns differ.
		// Example: fname a, empty fproductid and price 0.0 give 97, then 31*97+0 = 3007, then
		// 31*3007+0 = 93217.
		long bits = Double.doubleToLongBits(fprice_1 == 0.0 ? 0.0 : fprice_1);
		result = 31 * result + (int) (bits ^ (bits >>> 32));
		return result;
	}
}
