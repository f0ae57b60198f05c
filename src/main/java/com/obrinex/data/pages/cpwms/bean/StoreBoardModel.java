/*
 * Holds one stock board row: text fields for id, name, product, brand, container, batch and
 * company, plus three double values. Each String getter replaces a null field with "" and stores
 * it back. The doubles have no null state and read 0.0 until set.
 */
package com.obrinex.data.pages.cpwms.bean;

public class StoreBoardModel {
	/**fid*/
	private String fid;
	/**fname*/
	private String fname;
	/**fproductname*/
	private String fproductname;
	/**fbrandname*/
	private String fbrandname;
	/**fcontainername*/
	private String fcontainername;
	/**fvalue_1*/
	private double fvalue_1;
	/**fvalue_2*/
	private double fvalue_2;
	/**fbatchcn*/
	private String fbatchcn;
	/**fcompanyid*/
	private String fcompanyid;
	
	/**
	 * Declared apart from the other two values, but it behaves the same: it defaults to 0.0 and
	 * has plain accessors.
	 */
	private double fvalue_3;
	
	public String getFid() {
		// Writes "" back into the field, so after the first read the object no longer holds null
		// here.
		if(fid == null){
			fid = "";
		}
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getFname() {
		if(fname == null){
			fname = "";
		}
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public String getFproductname() {
		if(fproductname == null){
			fproductname = "";
		}
		return fproductname;
	}
	public void setFproductname(String fproductname) {
		this.fproductname = fproductname;
	}
	public String getFbrandname() {
		if(fbrandname == null){
			fbrandname = "";
		}
		return fbrandname;
	}
	public void setFbrandname(String fbrandname) {
		this.fbrandname = fbrandname;
	}
	public String getFcontainername() {
		if(fcontainername == null){
			fcontainername = "";
		}
		return fcontainername;
	}
	public void setFcontainername(String fcontainername) {
		this.fcontainername = fcontainername;
	}
	/**
	 * Returns the stored primitive directly; an unset value reads 0.0.
	 */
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
	public String getFbatchcn() {
		// The batch field follows the same rule as the other text fields: a null value becomes ""
		// and is kept.
		if(fbatchcn == null){
			fbatchcn = "";
		}
		return fbatchcn;
	}
	public void setFbatchcn(String fbatchcn) {
		this.fbatchcn = fbatchcn;
	}
	public String getFcompanyid() {
		if(fcompanyid == null){
			fcompanyid = "";
		}
		return fcompanyid;
	}
	public void setFcompanyid(String fcompanyid) {
		this.fcompanyid = fcompanyid;
	}
	public double getFvalue_3() {
		return fvalue_3;
	}
	public void setFvalue_3(double fvalue_3) {
		this.fvalue_3 = fvalue_3;
	}
}
