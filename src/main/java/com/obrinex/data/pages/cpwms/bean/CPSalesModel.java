/*
 * Holds one product's row of display sales data: product and brand identity strings, two numbered
 * quantity and value pairs, a weight, a list of CPSalesDetailInfo detail rows, and two flags.
 * String getters turn a null field into "" and store it. getDetail creates and keeps an empty list
 * when none is set. So reads never return null, but they can change the object; the numeric fields
 * start at 0.0.
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 陈列进销存模型
 * 
 *
 */
public class CPSalesModel implements Serializable {
	/**
	 * Fixed serial version, so instances written by Java serialization still read back after
	 * compatible edits; changing it makes earlier serialized data fail to load.
	 */
	private static final long serialVersionUID = 7426815708674437263L;

	private String fid;

	/**
	 * 商品
	 */
	private String fproductname;

	/**
	 * 商品ID
	 */
	private String fproductid;

	/**
	 * 简称
	 */
	private String fsimplename;

	/**
	 * 品牌
	 */
	private String fbrand;

	/**
	 * 品牌名
	 */
	private String fbrandname;

	/**
	 * Plain doubles start at 0.0, so to callers an unset value and a real zero look the same.
	 */
	private double fqty_1;

	private double fqty_2;

	private double fvalue_1;

	private double fvalue_2;

	/**
	 * 重量
	 */
	private double fweight;

	/**
	 * 商品明细
	 */
	private List<CPSalesDetailInfo> detail;

	private boolean isCurrent;

	/**
	 * 是否选中
	 */
	private boolean isSelect;

	/**
	 * On the first read of a null it writes "" back into the field, so the field stays non-null
	 * afterward; setFid(null) undoes that until the next get.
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

	public String getFsimplename() {
		if (fsimplename == null) {
			fsimplename = "";
		}
		return fsimplename;
	}

	public void setFsimplename(String fsimplename) {
		this.fsimplename = fsimplename;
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

	public String getFbrandname() {
		if (fbrandname == null) {
			fbrandname = "";
		}
		return fbrandname;
	}

	public void setFbrandname(String fbrandname) {
		this.fbrandname = fbrandname;
	}

	public double getFqty_1() {
		return fqty_1;
	}

	public void setFqty_1(double fqty_1) {
		this.fqty_1 = fqty_1;
	}

	public double getFqty_2() {
		return fqty_2;
	}

	public void setFqty_2(double fqty_2) {
		this.fqty_2 = fqty_2;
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

	public double getFweight() {
		return fweight;
	}

	public void setFweight(double fweight) {
		this.fweight = fweight;
	}

	/**
	 * Returns the stored list itself, creating an empty ArrayList first when it is null, so items
	 * added through the result land in this model.
	 */
	public List<CPSalesDetailInfo> getDetail() {
		if (detail == null) {
			detail = new ArrayList<>();
		}
		return detail;
	}

	public void setDetail(List<CPSalesDetailInfo> detail) {
		this.detail = detail;
	}

	public boolean isCurrent() {
		return isCurrent;
	}

	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

}
