/*
 * Serializable bean of an id, creation time, title, text and remark, plus two paging counts, with
 * accessors only. Each String getter stores an empty string in place of null on first read, so
 * later reads return that stored value.
 */
package com.obrinex.data.pages.purchase.bean;

import java.io.Serializable;

public class SupplierModel implements Serializable {
	/**
	 * Fixed stream version id; changing it makes earlier serialized instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1009360598656419739L;

	private String fid;
	private String fcreatetime;
	private String ftitle;
	private String ftext_1;
	private String fremark;
	private int totalPages;
	private int totalRows;

	/**
	 * The null replacement writes the field, so a getter call changes the object even though it
	 * only reads.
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

	public String getFcreatetime() {
		if (fcreatetime == null) {
			fcreatetime = "";
		}
		return fcreatetime;
	}

	public void setFcreatetime(String fcreatetime) {
		this.fcreatetime = fcreatetime;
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

	public String getFtext_1() {
		if (ftext_1 == null) {
			ftext_1 = "";
		}
		return ftext_1;
	}

	public void setFtext_1(String ftext_1) {
		this.ftext_1 = ftext_1;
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

	/**
	 * Paging count, 0 until set; nothing checks it against totalRows.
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
