/*
 * Carries one input form's header values together with its list of JDSubInputDetailModel detail
 * rows. String getters swap null for a stored empty string, and getDetailList lazily creates an
 * empty list the same way, so a reader always gets a usable object. Unlike JDInfoModel, it does
 * not implement Serializable.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.util.ArrayList;
import java.util.List;

public class JDInputDetailModel {

	private String fid;
	private String fbizdate;
	/**
	 * Primitive int status, so it reads 0 until set and needs no null handling, unlike the String
	 * fields around it.
	 */
	private int fstatus;
	private String ffarmid;
	private String fdsid;
	private String fbatchcnid;

	private String ftemp_1;// 客户
	private String ftemp_2;// 品种

	// 数据
	private String fvalue_3;
	/**
	 * These numbered value fields are all Strings. Any numeric content stays as text here, and
	 * this class does no parsing or range check on it.
	 */
	private String fvalue_4;
	private String fvalue_5;
	private String fvalue_6;
	private String fvalue_7;
	private String fvalue_8;
	private String fvalue_11;
	private String fvalue_19;
	private String fvalue_20;

	private String fremark;// 备注

	private List<JDSubInputDetailModel> detailList;// 明细数据

	/**
	 * Same null-to-empty pattern as the other String getters: a null fid is replaced in the field
	 * itself, so the first read also fixes what later reads see.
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

	public String getFbizdate() {
		if (fbizdate == null) {
			fbizdate = "";
		}
		return fbizdate;
	}

	public void setFbizdate(String fbizdate) {
		this.fbizdate = fbizdate;
	}

	public int getFstatus() {
		return fstatus;
	}

	public void setFstatus(int fstatus) {
		this.fstatus = fstatus;
	}

	public String getFfarmid() {
		if (ffarmid == null) {
			ffarmid = "";
		}
		return ffarmid;
	}

	public void setFfarmid(String ffarmid) {
		this.ffarmid = ffarmid;
	}

	public String getFdsid() {
		if (fdsid == null) {
			fdsid = "";
		}
		return fdsid;
	}

	public void setFdsid(String fdsid) {
		this.fdsid = fdsid;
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

	public String getFtemp_1() {
		if (ftemp_1 == null) {
			ftemp_1 = "";
		}
		return ftemp_1;
	}

	public void setFtemp_1(String ftemp_1) {
		this.ftemp_1 = ftemp_1;
	}

	public String getFtemp_2() {
		if (ftemp_2 == null) {
			ftemp_2 = "";
		}
		return ftemp_2;
	}

	public void setFtemp_2(String ftemp_2) {
		this.ftemp_2 = ftemp_2;
	}

	public String getFvalue_3() {
		if (fvalue_3 == null) {
			fvalue_3 = "";
		}
		return fvalue_3;
	}

	public void setFvalue_3(String fvalue_3) {
		this.fvalue_3 = fvalue_3;
	}

	public String getFvalue_4() {
		if (fvalue_4 == null) {
			fvalue_4 = "";
		}
		return fvalue_4;
	}

	public void setFvalue_4(String fvalue_4) {
		this.fvalue_4 = fvalue_4;
	}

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

	public String getFvalue_11() {
		if (fvalue_11 == null) {
			fvalue_11 = "";
		}
		return fvalue_11;
	}

	public void setFvalue_11(String fvalue_11) {
		this.fvalue_11 = fvalue_11;
	}

	public String getFvalue_19() {
		if (fvalue_19 == null) {
			fvalue_19 = "";
		}
		return fvalue_19;
	}

	public void setFvalue_19(String fvalue_19) {
		this.fvalue_19 = fvalue_19;
	}

	public String getFvalue_20() {
		if (fvalue_20 == null) {
			fvalue_20 = "";
		}
		return fvalue_20;
	}

	public void setFvalue_20(String fvalue_20) {
		this.fvalue_20 = fvalue_20;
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

	/**
	 * Creates and stores an empty ArrayList on first access when none is set, so items added to
	 * the returned list are kept in this object. A second call returns the same list instance.
	 */
	public List<JDSubInputDetailModel> getDetailList() {
		if (detailList == null) {
			detailList = new ArrayList<>();
		}
		return detailList;
	}

	/**
	 * Stores the caller's list reference without copying, so later changes to that list show
	 * through this object. Passing null makes the next getDetailList call create a new empty list.
	 */
	public void setDetailList(List<JDSubInputDetailModel> detailList) {
		this.detailList = detailList;
	}

}
