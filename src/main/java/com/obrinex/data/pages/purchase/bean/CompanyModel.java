/*
 * Bean of string fields and two paging counts, whose getters turn a null String field into a
 * stored empty string. It does not implement Serializable, so writing it with ObjectOutputStream
 * fails with NotSerializableException.
 */
package com.obrinex.data.pages.purchase.bean;

public class CompanyModel {
	private String fid;
	private String ftitle;
	private String ftext_1;
	private String fremark;
	private int totalPages;
	private int totalRows;
	private String fcreatetime;

	/**
	 * Returns the text as set, or an empty string stored in place of null; no date parsing is
	 * done.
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

	/**
	 * The null check writes the field, so even a read changes the object the first time.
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

	public String getFtitle() {
		if (ftitle == null) {
			ftitle = "";
		}
		return ftitle;
	}

	public void setFtitle(String ftitle) {
		this.ftitle = ftitle;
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
	 * Plain int, 0 until set; no relation to totalRows is enforced.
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

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

}
