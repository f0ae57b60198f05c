/*
 * Holds one sub-row of a detail record (JCDetailModel keeps a list of these) as a serializable
 * bean whose fields are all Strings. Each getter swaps a null field for "" and stores it, so
 * readers never see null and a field is non-null once read. Setters store their argument
 * unchanged, null included.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

public class JCSubModel implements Serializable{
	
	/**
	 * Kept fixed so that JCSubModel rows inside a serialized JCDetailModel list still read back
	 * after the class is recompiled.
	 */
	private static final long serialVersionUID = 998835621322268693L;
	
	private String fid;
	private String fseq;
	/**
	 * 胚龄
	 */
	private String fvalue_1;
	/**
	 * 拉箱胚龄
	 */
	private String fvalue_1_1;
	/**
	 * 平均体重
	 */
	private String fvalue_2;
	/**
	 * 精子活力
	 */
	private String fvalue_3;
	/**
	 * 黑胚
	 */
	private String fvalue_4;
	/**
	 * 胚胎畸形
	 */
	private String fvalue_5;
	/**
	 * 合格白蛋
	 */
	private String fvalue_6;
	/**
	 * 色斑蛋
	 */
	private String fvalue_12;
	/**
	 * 看光死胚(胚孔,羊角,起酥,呼吸道出血,特一)
	 */
	private String fvalue_19;
	/**
	 * 0-3秒总有精
	 */
	private String fxegg_1;
	/**
	 * Free text like the rest of the fields; it reads back as "" when unset.
	 */
	private String ftvalue1;
	/**
	 * 合格率
	 */
	private String ftvalue2;
	/**
	 * 结算日期
	 */
	private String fvalue_1_2;
	/**
	 * 结算单价
	 */
	private String fvalue_1_3;
	/**
	 * 结算周期
	 */
	private String fvalue_1_4;
	private String fdsname;
	
	/**
	 * Values such as this one are held as text, so a caller converting them must handle the ""
	 * returned for an unset field; for example, new BigDecimal("") throws NumberFormatException.
	 */
	public String getFvalue_1_3() {
		if(fvalue_1_3==null){
			fvalue_1_3="";
		}
		return fvalue_1_3;
	}
	public void setFvalue_1_3(String fvalue_1_3) {
		this.fvalue_1_3 = fvalue_1_3;
	}
	public String getFvalue_19() {
		if(fvalue_19==null){
			fvalue_19="";
		}
		return fvalue_19;
	}
	public void setFvalue_19(String fvalue_19) {
		this.fvalue_19 = fvalue_19;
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
	public String getFvalue_4() {
		if(fvalue_4==null){
			fvalue_4="";
		}
		return fvalue_4;
	}
	public void setFvalue_4(String fvalue_4) {
		this.fvalue_4 = fvalue_4;
	}
	public String getFvalue_1() {
		if(fvalue_1==null){
			fvalue_1="";
		}
		return fvalue_1;
	}
	public void setFvalue_1(String fvalue_1) {
		this.fvalue_1 = fvalue_1;
	}
	public String getFid() {
		if(fid==null){
			fid="";
		}
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getFvalue_12() {
		if(fvalue_12==null){
			fvalue_12="";
		}
		return fvalue_12;
	}
	public void setFvalue_12(String fvalue_12) {
		this.fvalue_12 = fvalue_12;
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
	/**
	 * Text as well, so an unset value reads as "" rather than 0.
	 */
	public String getFtvalue2() {
		if(ftvalue2==null){
			ftvalue2="";
		}
		return ftvalue2;
	}
	public void setFtvalue2(String ftvalue2) {
		this.ftvalue2 = ftvalue2;
	}
	public String getFdsname() {
		if(fdsname==null){
			fdsname="";
		}
		return fdsname;
	}
	public void setFdsname(String fdsname) {
		this.fdsname = fdsname;
	}
	/**
	 * Returns the sequence as a String. Compared as text, "10" sorts before "2", so ordering rows
	 * by number means parsing this value first.
	 */
	public String getFseq() {
		if(fseq==null){
			fseq="";
		}
		return fseq;
	}
	public void setFseq(String fseq) {
		this.fseq = fseq;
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
	public String getFvalue_1_2() {
		if(fvalue_1_2==null){
			fvalue_1_2="";
		}
		return fvalue_1_2;
	}
	public void setFvalue_1_2(String fvalue_1_2) {
		this.fvalue_1_2 = fvalue_1_2;
	}
	public String getFtvalue1() {
		if(ftvalue1==null){
			ftvalue1="";
		}
		return ftvalue1;
	}
	public void setFtvalue1(String ftvalue1) {
		this.ftvalue1 = ftvalue1;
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
	public String getFvalue_1_1() {
		if(fvalue_1_1==null){
			fvalue_1_1="";
		}
		return fvalue_1_1;
	}
	public void setFvalue_1_1(String fvalue_1_1) {
		this.fvalue_1_1 = fvalue_1_1;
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
