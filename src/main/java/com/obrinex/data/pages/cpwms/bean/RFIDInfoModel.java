/*
 * Serializable holder for the fields of an RFID record, linking it to a product, a container, a
 * source and three free values. Each String getter replaces a null field with "" and stores that
 * back, so callers never receive null but the first read changes the object's state. The int field
 * fctype has no null state and reads 0 until it is set.
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;

/**
 * Desc RFID信息实体
 */

public class RFIDInfoModel implements Serializable {
	
	/**序列化ID*/
	private static final long serialVersionUID = -56336870687037451L;
    /**FID*/
	private String fid;
	/**名称*/
	private String fname;
	/**
	 * Primitive field, so it reads 0 until set and needs no null substitution.
	 */
	private int fctype;
	/**fctypename*/
	private String fctypename;
	/**
	 * Handled like every other text field: null until set, then read back as "" by its getter.
	 */
	private String ftext_1;
	
	private String ftext_2;
	/**物品名称*/
	private String fproductname;
	/**表名*/
	private String fwtablename;
	/**fvalue_1*/
	private String fvalue_1;
	/**fvalue_2*/
	private String fvalue_2;
	/**fvalue_3*/
	private String fvalue_3;
	/**RFID*/
	private String rfidNo;
	/**fcontainerid*/
	private String fcontainerid;
	/**fcontainername*/
	private String fcontainername;
	/**fsourceid*/
	private String fsourceid;
	/**fnumber*/
	private String fnumber;
	
	public String getFid() {
		// Writes "" into the field rather than only returning it, so a copy serialized after this
		// call carries "" where it would otherwise have carried null.
		if(fid == null) {
			fid = "";
		}
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getFname() {
		if(fname == null) {
			fname = "";
		}
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	/**
	 * Returns the raw int, with no fallback logic.
	 */
	public int getFctype() {
		return fctype;
	}
	public void setFctype(int fctype) {
		this.fctype = fctype;
	}
	public String getFctypename() {
		if(fctypename == null) {
			fctypename = "";
		}
		return fctypename;
	}
	public void setFctypename(String fctypename) {
		this.fctypename = fctypename;
	}
	public String getFtext_1() {
		if(ftext_1 == null) {
			ftext_1 = "";
		}
		return ftext_1;
	}
	public void setFtext_1(String ftext_1) {
		this.ftext_1 = ftext_1;
	}
	public String getFtext_2() {
		if(ftext_2 == null) {
			ftext_2 = "";
		}
		return ftext_2;
	}
	public void setFtext_2(String ftext_2) {
		this.ftext_2 = ftext_2;
	}
	public String getFproductname() {
		if(fproductname == null) {
			fproductname = "";
		}
		return fproductname;
	}
	public void setFproductname(String fproductname) {
		this.fproductname = fproductname;
	}
	public String getFwtablename() {
		if(fwtablename == null) {
			fwtablename = "";
		}
		return fwtablename;
	}
	public void setFwtablename(String fwtablename) {
		this.fwtablename = fwtablename;
	}
	public String getFvalue_1() {
		if(fvalue_1 == null) {
			fvalue_1 = "";
		}
		return fvalue_1;
	}
	public void setFvalue_1(String fvalue_1) {
		this.fvalue_1 = fvalue_1;
	}
	public String getFvalue_2() {
		if(fvalue_2 == null) {
			fvalue_2 = "";
		}
		return fvalue_2;
	}
	public void setFvalue_2(String fvalue_2) {
		this.fvalue_2 = fvalue_2;
	}
	public String getFvalue_3() {
		if(fvalue_3 == null) {
			fvalue_3 = "";
		}
		return fvalue_3;
	}
	public void setFvalue_3(String fvalue_3) {
		this.fvalue_3 = fvalue_3;
	}
	/**
	 * A setter call with null restores the null, and the next getter call turns it back into "".
	 */
	public String getRfidNo() {
		if(rfidNo == null) {
			rfidNo = "";
		}
		return rfidNo;
	}
	public void setRfidNo(String rfidNo) {
		this.rfidNo = rfidNo;
	}
	public String getFcontainerid() {
		if(fcontainerid == null) {
			fcontainerid = "";
		}
		return fcontainerid;
	}
	public void setFcontainerid(String fcontainerid) {
		this.fcontainerid = fcontainerid;
	}
	public String getFcontainername() {
		if(fcontainername == null) {
			fcontainername = "";
		}
		return fcontainername;
	}
	public void setFcontainername(String fcontainername) {
		this.fcontainername = fcontainername;
	}
	public String getFsourceid() {
		if(fsourceid == null) {
			fsourceid = "";
		}
		return fsourceid;
	}
	public void setFsourceid(String fsourceid) {
		this.fsourceid = fsourceid;
	}
	public String getFnumber() {
		if(fnumber == null) {
			fnumber = "";
		}
		return fnumber;
	}
	public void setFnumber(String fnumber) {
		this.fnumber = fnumber;
	}
}
