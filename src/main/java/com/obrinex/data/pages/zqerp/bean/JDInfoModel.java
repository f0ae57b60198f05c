/*
 * Holds one order record as a flat set of text fields, plus a selection flag and two paging
 * counters, for the screens of this package. Every String getter follows one pattern: if the field
 * is null, it stores an empty string into the field and returns that. Callers therefore never
 * receive null, and the field stays non-null until a setter writes null again. Setters store their
 * argument unchanged with no checks. The class is Serializable, so whole instances can pass
 * through Java serialization.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

public class JDInfoModel implements Serializable {
	/**
	 * Fixed stream version id. Keeping it unchanged lets serialized instances still be read after
	 * field changes that Java serialization treats as compatible. Changing it makes older streams
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 6260194255250181804L;

	/**
	 * Holds selection state only, apart from the record's text fields; a fresh instance starts
	 * with false.
	 */
	private boolean isSelect;// 是否被选中

	/**
	 * 接单id
	 */
	private String fid;
	/**
	 * 业务日期--收样日期
	 */
	private String fbizdate;
	/**
	 * 状态：完成、未完成
	 */
	private String fstatus;
	/**
	 * 状态名称
	 */
	private String fstatusname;

	/**
	 * 供应商 -- 客户
	 */
	private String ftext_1;
	/**
	 * 品种名称
	 */
	private String ftext_2;
	/**
	 * 蛋种
	 */
	private String ftext_2_1;
	/**
	 * 蛋种名称
	 */
	private String ftext_2_1_1;
	/**
	 * 品种id
	 */
	private String ftext_2_2;

	/**
	 * 蛋种id
	 */
	private String ftext_2_2_2;

	/**
	 * 品种类型
	 */
	private String ftext_3;

	/**
	 * 批次
	 */
	private String ftext_4;
	/**
	 * 联络人
	 */
	private String ftext_5;
	/**
	 * 联系电话
	 */
	private String ftext_6;
	/**
	 * 合同单号
	 */
	private String ftext_7;
	/**
	 * 线路
	 */
	private String ftext_8;
	/**
	 * 线路id
	 */
	private String ftext_9;
	/**
	 * 批次id
	 */
	private String fbatchcnid;
	/**
	 * 场id
	 */
	private String fdsid;
	/**
	 * 场编码
	 */
	private String fvalue;
	/**
	 * 场名称
	 */
	private String ftitle;

	/**
	 * Free-text field with no descriptive comment; its getter follows the same null-to-empty
	 * pattern as the other strings.
	 */
	private String fremark;
	/**
	 * 城市
	 */
	private String fcity;
	/**
	 * 是否线上接单
	 */
	private String fxegg_1;
	/**
	 * 老的供应商 -- 客户
	 */
	private String ftext_old;
	/**
	 * 老的品种名称
	 */
	private String ftext_old_1;
	/**
	 * 老的批次
	 */
	private String ftext_old_2;

	/**
	 * 总页数
	 */
	private int totalPages;
	/**
	 * 总记录数
	 */
	private int totalRows;

	/**
	 * Because the getter is isSelect and the setter is setSelect, bean-style introspection sees a
	 * boolean property named select rather than isSelect.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	/**
	 * Example of the shared getter pattern: after setFid(null), the first getFid() call writes an
	 * empty string into fid and returns it. Any later read of the field itself also sees the empty
	 * string, not null.
	 */
	public String getFid() {
		if (fid == null) {
			fid = "";
		}
		return fid;
	}

	/**
	 * Accepts null; the next getFid() call replaces it with an empty string.
	 */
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

	public String getFstatus() {
		if (fstatus == null) {
			fstatus = "";
		}
		return fstatus;
	}

	public void setFstatus(String fstatus) {
		this.fstatus = fstatus;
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

	public String getFtext_1() {
		if (ftext_1 == null) {
			ftext_1 = "";
		}
		return ftext_1;
	}

	public void setFtext_1(String ftext_1) {
		this.ftext_1 = ftext_1;
	}

	public String getFtext_2() {
		if (ftext_2 == null) {
			ftext_2 = "";
		}
		return ftext_2;
	}

	public void setFtext_2(String ftext_2) {
		this.ftext_2 = ftext_2;
	}

	public String getFtext_2_1() {
		if (ftext_2_1 == null) {
			ftext_2_1 = "";
		}
		return ftext_2_1;
	}

	public void setFtext_2_1(String ftext_2_1) {
		this.ftext_2_1 = ftext_2_1;
	}

	public String getFtext_2_2() {
		if (ftext_2_2 == null) {
			ftext_2_2 = "";
		}
		return ftext_2_2;
	}

	public void setFtext_2_2(String ftext_2_2) {
		this.ftext_2_2 = ftext_2_2;
	}

	public String getFtext_2_1_1() {
		if (ftext_2_1_1 == null) {
			ftext_2_1_1 = "";
		}
		return ftext_2_1_1;
	}

	public void setFtext_2_1_1(String ftext_2_1_1) {
		this.ftext_2_1_1 = ftext_2_1_1;
	}

	public String getFtext_2_2_2() {
		if (ftext_2_2_2 == null) {
			ftext_2_2_2 = "";
		}
		return ftext_2_2_2;
	}

	public void setFtext_2_2_2(String ftext_2_2_2) {
		this.ftext_2_2_2 = ftext_2_2_2;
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

	public String getFtext_7() {
		if (ftext_7 == null) {
			ftext_7 = "";
		}
		return ftext_7;
	}

	public void setFtext_7(String ftext_7) {
		this.ftext_7 = ftext_7;
	}

	public String getFtext_8() {
		if (ftext_8 == null) {
			ftext_8 = "";
		}
		return ftext_8;
	}

	public void setFtext_8(String ftext_8) {
		this.ftext_8 = ftext_8;
	}

	public String getFtext_9() {
		if (ftext_9 == null) {
			ftext_9 = "";
		}
		return ftext_9;
	}

	public void setFtext_9(String ftext_9) {
		this.ftext_9 = ftext_9;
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

	public String getFdsid() {
		if (fdsid == null) {
			fdsid = "";
		}
		return fdsid;
	}

	public void setFdsid(String fdsid) {
		this.fdsid = fdsid;
	}

	public String getFvalue() {
		if (fvalue == null) {
			fvalue = "";
		}
		return fvalue;
	}

	public void setFvalue(String fvalue) {
		this.fvalue = fvalue;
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

	public String getFremark() {
		if (fremark == null) {
			fremark = "";
		}
		return fremark;
	}

	public void setFremark(String fremark) {
		this.fremark = fremark;
	}

	public String getFcity() {
		if (fcity == null) {
			fcity = "";
		}
		return fcity;
	}

	public void setFcity(String fcity) {
		this.fcity = fcity;
	}

	public String getFxegg_1() {
		if (fxegg_1 == null) {
			fxegg_1 = "";
		}
		return fxegg_1;
	}

	public void setFxegg_1(String fxegg_1) {
		this.fxegg_1 = fxegg_1;
	}

	/**
	 * No method here copies values between the ftext_old fields and the other ftext fields; each
	 * one changes only through its own setter.
	 */
	public String getFtext_old() {
		if (ftext_old == null) {
			ftext_old = "";
		}
		return ftext_old;
	}

	public void setFtext_old(String ftext_old) {
		this.ftext_old = ftext_old;
	}

	public String getFtext_old_1() {
		if (ftext_old_1 == null) {
			ftext_old_1 = "";
		}
		return ftext_old_1;
	}

	public void setFtext_old_1(String ftext_old_1) {
		this.ftext_old_1 = ftext_old_1;
	}

	public String getFtext_old_2() {
		if (ftext_old_2 == null) {
			ftext_old_2 = "";
		}
		return ftext_old_2;
	}

	public void setFtext_old_2(String ftext_old_2) {
		this.ftext_old_2 = ftext_old_2;
	}

	/**
	 * Paging totals are primitive ints, so they default to 0 rather than null and their getters
	 * need no null handling. Each instance keeps its own copy.
	 */
	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getTotalRows() {
		return totalRows;
	}

	/**
	 * Stores the value as given; zero or negative counts are not rejected.
	 */
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

}
