/*
 * Holds one batch record as a serializable bean of String fields: an id, value, remark, title,
 * seven numbered text slots and a business date. Each getter turns a null field into "" and stores
 * it, so callers never see null, and once a field has been read it is no longer null. Setters
 * store the argument as given, including null, which the next read turns back into "".
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

public class BatchModel implements Serializable {
	
	/**
	 * Java compares this number when deserializing, so keeping it fixed lets previously written
	 * instances still be read after the class is recompiled; changing it makes them unreadable.
	 */
	private static final long serialVersionUID = -9159389593918625653L;
	private String fid;
	
	private String fvalue;
	private String fremark;
	private String ftitle;
	
	private String ftext_1;//平均日龄
	private String ftext_2;//公母比
	private String ftext_3;//场次新增
	private String ftext_4;//阵营新增
	private String ftext_5;//服务评论
	private String ftext_6;//图片
	private String ftext_7;//视频
	
	private String fbizdate;
	/**
	 * The null check writes "" back into the field, so a read changes state: a bean serialized
	 * after this call holds "" where it held null before.
	 */
	public String getFid() {
		if(fid==null){
			fid="";
		}
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	
	public String getFvalue() {
		if(fvalue==null){
			fvalue="";
		}
		return fvalue;
	}
	public void setFvalue(String fvalue) {
		this.fvalue = fvalue;
	}
	public String getFtext_1() {
		if(ftext_1==null){
			ftext_1="";
		}
		return ftext_1;
	}
	public void setFtext_1(String ftext_1) {
		this.ftext_1 = ftext_1;
	}
	public String getFtext_2() {
		if(ftext_2==null){
			ftext_2="";
		}
		return ftext_2;
	}
	public void setFtext_2(String ftext_2) {
		this.ftext_2 = ftext_2;
	}
	public String getFtext_3() {
		if(ftext_3==null){
			ftext_3="";
		}
		return ftext_3;
	}
	public void setFtext_3(String ftext_3) {
		this.ftext_3 = ftext_3;
	}
	public String getFtext_4() {
		if(ftext_4==null){
			ftext_4="";
		}
		return ftext_4;
	}
	public String getFtext_5() {
		if(ftext_5==null){
			ftext_5="";
		}
		return ftext_5;
	}
	public void setFtext_5(String ftext_5) {
		this.ftext_5 = ftext_5;
	}
	public String getFtext_6() {
		if(ftext_6==null){
			ftext_6="";
		}
		return ftext_6;
	}
	public void setFtext_6(String ftext_6) {
		this.ftext_6 = ftext_6;
	}
	public String getFtext_7() {
		
		if(ftext_7==null){
			ftext_7="";
		}
		return ftext_7;
	}
	public void setFtext_7(String ftext_7) {
		this.ftext_7 = ftext_7;
	}
	public void setFtext_4(String ftext_4) {
		this.ftext_4 = ftext_4;
	}
	public String getFtitle() {
		if(ftitle==null){
			ftitle="";
		}
		return ftitle;
	}
	public void setFtitle(String ftitle) {
		this.ftitle = ftitle;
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
	public String getFbizdate() {
		if(fbizdate==null){
			fbizdate="";
		}
		return fbizdate;
	}
	public void setFbizdate(String fbizdate) {
		this.fbizdate = fbizdate;
	}
	
}
