/*
 * Serializable bean of text fields such as fbankaccount and fphone, plus three paging counts.
 * Callers fill it through setters. The String getters never return null, since each one replaces a
 * null field with an empty string and keeps it. No value is validated or formatted here, so
 * account and phone text come back exactly as set.
 */
package com.obrinex.data.pages.purchase.bean;

import java.io.Serializable;

public class PSModel implements Serializable {
	/**
	 * Fixed stream version id; changing it makes earlier serialized instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1449404903296208890L;

	private String fid;
	private String ftitle;
	private String fbankaccount;
	private String fbankname;
	private String faccountname;
	private String fphone;
	private String fremark;
	/**
	 * These three have no private modifier, so code in the same package can read and write them
	 * directly, bypassing the accessors; all default to 0.
	 */
	int page;
	int totalPages;
	int totalRows;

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

	/**
	 * The first read stores an empty string in place of null, so later reads return that same
	 * empty string.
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

	public String getFremark() {
		if (fremark == null) {
			fremark = "";
		}
		return fremark;
	}

	public void setFremark(String fremark) {
		this.fremark = fremark;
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

	public String getFphone() {
		if (fphone == null) {
			fphone = "";
		}
		return fphone;
	}

	public void setFphone(String fphone) {
		this.fphone = fphone;
	}

	public String getFaccountname() {
		if (faccountname == null) {
			faccountname = "";
		}
		return faccountname;
	}

	public void setFaccountname(String faccountname) {
		this.faccountname = faccountname;
	}

	/**
	 * Returned unchanged apart from the null case; no masking or format check is applied.
	 */
	public String getFbankaccount() {
		if (fbankaccount == null) {
			fbankaccount = "";
		}
		return fbankaccount;
	}

	public void setFbankaccount(String fbankaccount) {
		this.fbankaccount = fbankaccount;
	}

	public String getFbankname() {
		if (fbankname == null) {
			fbankname = "";
		}
		return fbankname;
	}

	public void setFbankname(String fbankname) {
		this.fbankname = fbankname;
	}

	/**
	 * Plain accessor over the package-visible field, with no bounds check against totalPages.
	 */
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

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

}
