/*
 * Holds one detail row of an input form. Its string fields have getters that turn null into a
 * stored empty string, and its one int type code is returned as given.
 */
package com.obrinex.data.pages.zqerp.bean;

public class JDSubInputDetailModel {

	/**
	 * 疫苗名称
	 */
	private String fname;
	/**
	 * 疫苗id
	 */
	private String fproductid;
	/**
	 * 疫苗类别
	 */
	private int fbiztype;
	/**
	 * 单位
	 */
	private String funit;
	/**
	 * 剂量
	 */
	private String fvalue_1;
	/**
	 * 数量
	 */
	private String fvalue_2;
	/**
	 * 已选择类别
	 */
	private String ftvalue;

	public String getFname() {
		if (fname == null) {
			fname = "";
		}
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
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

	/**
	 * Primitive int, so an unset type reads 0; the class sets no range on the value.
	 */
	public int getFbiztype() {
		return fbiztype;
	}

	public void setFbiztype(int fbiztype) {
		this.fbiztype = fbiztype;
	}

	public String getFunit() {
		if (funit == null) {
			funit = "";
		}
		return funit;
	}

	public void setFunit(String funit) {
		this.funit = funit;
	}

	/**
	 * Both of these values are kept as Strings and never parsed here, so an unset one reads as an
	 * empty string rather than 0.
	 */
	public String getFvalue_1() {
		if (fvalue_1 == null) {
			fvalue_1 = "";
		}
		return fvalue_1;
	}

	public void setFvalue_1(String fvalue_1) {
		this.fvalue_1 = fvalue_1;
	}

	public String getFvalue_2() {
		if (fvalue_2 == null) {
			fvalue_2 = "";
		}
		return fvalue_2;
	}

	public void setFvalue_2(String fvalue_2) {
		this.fvalue_2 = fvalue_2;
	}

	public String getFtvalue() {
		if (ftvalue == null) {
			ftvalue = "";
		}
		return ftvalue;
	}

	public void setFtvalue(String ftvalue) {
		this.ftvalue = ftvalue;
	}

}
