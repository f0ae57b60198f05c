/*
 * Carries one lane query result for display: product, brand, container and board position names
 * and ids, plus quantity and value numbers. It has no logic beyond accessors. Each String getter
 * turns null into "" and stores it, while the numbers default to zero. Unlike CPSalesModel, it is
 * not Serializable.
 */
package com.obrinex.data.pages.cpwms.bean;

/**
 * 
 * 货道查询实体
 * 
 *
 */
public class HTHomeModel {

	/**
	 * 品名
	 */
	private String fproductname;

	/**
	 * 品牌名
	 */
	private String fbrandname;

	/**
	 * 容器名
	 */
	private String fcontainername;

	/**
	 * 容器ID
	 */
	private String fcontainerid;

	/**
	 * Doubles start at 0.0, so an unset value reads as zero.
	 */
	private double fvalue_1;

	private double fvalue_2;

	/**
	 * 箱数
	 */
	private double fpqty;

	/**
	 * ftqty and fwqty are doubles like fpqty, while fqty and fmqty are ints.
	 */
	private double ftqty;

	private double fwqty;

	/**
	 * 商品号
	 */
	private String fproductid;

	/**
	 * 品牌
	 */
	private String fbrand;

	/**
	 * 名称
	 */
	private String fname;

	/**
	 * 件数
	 */
	private int fqty;

	/**
	 * Because this is an int, a caller holding a double must cast it, which drops the fraction
	 * toward zero; for example, 2.9 becomes 2.
	 */
	private int fmqty;

	/**
	 * 板位名
	 */
	private String fsbinname;

	/**
	 * Stores "" into the field the first time it is null, so later reads see the same empty value.
	 */
	public String getFproductname() {
		if (fproductname == null) {
			fproductname = "";
		}
		return fproductname;
	}

	public void setFproductname(String fproductname) {
		this.fproductname = fproductname;
	}

	public String getFbrandname() {
		if (fbrandname == null) {
			fbrandname = "";
		}
		return fbrandname;
	}

	public void setFbrandname(String fbrandname) {
		this.fbrandname = fbrandname;
	}

	public String getFcontainername() {
		if (fcontainername == null) {
			fcontainername = "";
		}
		return fcontainername;
	}

	public void setFcontainername(String fcontainername) {
		this.fcontainername = fcontainername;
	}

	public String getFcontainerid() {
		if (fcontainerid == null) {
			fcontainerid = "";
		}
		return fcontainerid;
	}

	public void setFcontainerid(String fcontainerid) {
		this.fcontainerid = fcontainerid;
	}

	public double getFvalue_1() {
		return fvalue_1;
	}

	public void setFvalue_1(double fvalue_1) {
		this.fvalue_1 = fvalue_1;
	}

	public double getFvalue_2() {
		return fvalue_2;
	}

	public void setFvalue_2(double fvalue_2) {
		this.fvalue_2 = fvalue_2;
	}

	public double getFpqty() {
		return fpqty;
	}

	public void setFpqty(double fpqty) {
		this.fpqty = fpqty;
	}

	public double getFtqty() {
		return ftqty;
	}

	public void setFtqty(double ftqty) {
		this.ftqty = ftqty;
	}

	public double getFwqty() {
		return fwqty;
	}

	public void setFwqty(double fwqty) {
		this.fwqty = fwqty;
	}

	public int getFmqty() {
		return fmqty;
	}

	public void setFmqty(int fmqty) {
		this.fmqty = fmqty;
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

	public String getFproductid() {
		if (fproductid == null) {
			fproductid = "";
		}
		return fproductid;
	}

	public void setFproductid(String fproductid) {
		this.fproductid = fproductid;
	}

	public String getFbrand() {
		if (fbrand == null) {
			fbrand = "";
		}
		return fbrand;
	}

	public void setFbrand(String fbrand) {
		this.fbrand = fbrand;
	}

	/**
	 * Returns 0 when never set, with no way to tell that from a real zero count.
	 */
	public int getFqty() {
		return fqty;
	}

	public void setFqty(int fqty) {
		this.fqty = fqty;
	}

	public String getFsbinname() {
		if (fsbinname == null) {
			fsbinname = "";
		}
		return fsbinname;
	}

	public void setFsbinname(String fsbinname) {
		this.fsbinname = fsbinname;
	}

}
