/*
 * Holds ten value strings, a business date and a remark. Its field names match fields in
 * JCDetailModel and JCSubModel, but it holds no reference to either. Unlike those classes it does
 * not implement Serializable, so writing it with Java serialization throws
 * NotSerializableException. Each getter swaps null for "" and stores it, and each setter stores
 * its argument as given.
 */
package com.obrinex.data.pages.zqerp.bean;

public class JDDetailModel {

	/**
	 * No constructor is declared, so the default one leaves every field null until set; the
	 * getters hide that by returning "".
	 */
	private String fxegg_1;
	private String fvalue_2;
	private String fvalue_3;
	private String fvalue_1_1;
	private String fvalue_1_2;
	private String fvalue_1_3;
	private String fvalue_1_4;
	private String fvalue_4;
	private String fvalue_5;
	private String fvalue_6;
	private String fbizdate;
	private String fremark;
	/**
	 * The date is a plain String with no format check; an unset date comes back as "", and any
	 * parsing is up to the caller.
	 */
	public String getFbizdate() {
		if(fbizdate==null){
			fbizdate="";
		}
		return fbizdate;
	}
	public void setFbizdate(String fbizdate) {
		this.fbizdate = fbizdate;
	}
	public String getFvalue_1_1() {
		if(fvalue_1_1==null){
			fvalue_1_1="";
		}
		return fvalue_1_1;
	}
	public void setFvalue_1_1(String fvalue_1_1) {
		this.fvalue_1_1 = fvalue_1_1;
	}
	public String getFvalue_1_2() {
		if(fvalue_1_2==null){
			fvalue_1_2="";
		}
		return fvalue_1_2;
	}
	public void setFvalue_1_2(String fvalue_1_2) {
		this.fvalue_1_2 = fvalue_1_2;
	}
	public String getFvalue_1_3() {
		if(fvalue_1_3==null){
			fvalue_1_3="";
		}
		return fvalue_1_3;
	}
	public void setFvalue_1_3(String fvalue_1_3) {
		this.fvalue_1_3 = fvalue_1_3;
	}
	public String getFvalue_1_4() {
		if(fvalue_1_4==null){
			fvalue_1_4="";
		}
		return fvalue_1_4;
	}
	public void setFvalue_1_4(String fvalue_1_4) {
		this.fvalue_1_4 = fvalue_1_4;
	}
	public String getFvalue_2() {
		if(fvalue_2==null){
			fvalue_2="";
		}
		return fvalue_2;
	}
	public void setFvalue_2(String fvalue_2) {
		this.fvalue_2 = fvalue_2;
	}
	public String getFvalue_3() {
		if(fvalue_3==null){
			fvalue_3="";
		}
		return fvalue_3;
	}
	public void setFvalue_3(String fvalue_3) {
		this.fvalue_3 = fvalue_3;
	}
	public String getFvalue_4() {
		if(fvalue_4==null){
			fvalue_4="";
		}
		return fvalue_4;
	}
	public void setFvalue_4(String fvalue_4) {
		this.fvalue_4 = fvalue_4;
	}
	public String getFvalue_5() {
		if(fvalue_5==null){
			fvalue_5="";
		}
		return fvalue_5;
	}
	public void setFvalue_5(String fvalue_5) {
		this.fvalue_5 = fvalue_5;
	}
	public String getFvalue_6() {
		if(fvalue_6==null){
			fvalue_6="";
		}
		return fvalue_6;
	}
	public void setFvalue_6(String fvalue_6) {
		this.fvalue_6 = fvalue_6;
	}
	public String getFremark() {
		if(fremark==null){
			fremark="";
		}
		return fremark;
	}
	public void setFremark(String fremark) {
		this.fremark = fremark;
	}
	public String getFxegg_1() {
		if(fxegg_1==null){
			fxegg_1="";
		}
		return fxegg_1;
	}
	public void setFxegg_1(String fxegg_1) {
		this.fxegg_1 = fxegg_1;
	}
}
