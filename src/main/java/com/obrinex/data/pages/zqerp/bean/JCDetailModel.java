/*
 * Holds one detail record as a serializable bean with these parts: farm, company, department and
 * batch identifiers; several date strings; numbered value fields; a status code with its display
 * name; paging and selection flags; and a list of JCSubModel rows. Every String getter replaces a
 * null field with "" and stores it, and getDetailList stores a new empty ArrayList, so readers
 * never get null. Setters store what they are given, including null, which the next read replaces
 * again. The selection flag, page count and status are primitives that start at false and 0.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JCDetailModel implements Serializable{

	
	/**
	 * Kept fixed so that previously written instances still deserialize; a serialized record also
	 * carries its detailList, whose JCSubModel rows are serializable too.
	 */
	private static final long serialVersionUID = -4920075632017812784L;

	private String fid;
	/**
	 * 养殖场id
	 */
	private String ffarmid;
	/**
	 * 养殖场名称
	 */
	private String ffarmname;
	
	private String fcompanyid;
	private String fcompanyname;
	/**
	 * 批次id
	 */
	private String fbatchcnid;
	/**
	 * 拉箱时间
	 */
	private String fbizdate;
	/**
	 * 赊码的日期
	 */
	private String fsmdate;
	/**
	 * 批次号
	 */
	private String fbatchno;
	/**
	 * 质检的日期
	 */
	private String fqsdate;
	/**
	 * 孵化天数
	 */
	private String fwddays;
	private String fdeptid;
	private String fvalue_1;
	private String fvalue_1_1;
	private String fvalue_1_2;
	private String fvalue_1_3;
	private String fvalue_1_4;
	/**
	 * 发货点名称
	 */
	private String fdeptname;
	/**
	 * 总有精子，15秒总运动率
	 */
	private String fxegg_1;
	private String ftwoegg_1;
	/**
	 * 品种
	 */
	private String fvalue_2;
	/**
	 * 父母代
	 */
	private String fvalue_3;
	/**
	 * 看光死胚
	 */
	private String fvalue_17;
	/**
	 * 水平面以下 
	 */
	private String fvalue_18;
	/**
	 * 入孵胚蛋总数
	 */
	private String fvalue_19;
	/**
	 * 有精
	 */
	private String fvalue_4;
	private String fvalue_5;
	/**
	 * 五枚蛋
	 */
	private String fvalue_6;
	/**
	 * 状态
	 */
	private int fstatus;
	/**
	 * 创建者名称
	 */
	private String fcreateusername;
	private String fname;
	/**
	 * pc备注
	 */
	private String fremark;
	/**
	 * 结算单价
	 */
	private String fprice_1;
	/**
	 * 客户单号
	 */
	private String ftvalue1;
	/**
	 * 入孵箱数
	 */
	private String ftvalue2;

	/**
	 * These accessors follow the JavaBeans pattern for a boolean property named "select", so
	 * bean-based tools map isSelect/setSelect to "select", not to the field name isSelect; the
	 * value starts as false.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	/**
	 * Not marked transient, so the selection state is written out along with the record data when
	 * the bean is serialized.
	 */
	private boolean isSelect;
	
	/**
	 * The bean never derives fstatusname from fstatus or the other way round, so each one must be
	 * set on its own.
	 */
	private String fstatusname;
	
	/**
	 * Once set, the getter returns this same list rather than a copy, so rows added to the
	 * returned list show up in the bean.
	 */
	private List<JCSubModel> detailList;
	
	/**
	 * Starts at 0 and is only stored; nothing here computes it from detailList.
	 */
	private int totalPages;
	
	public String getFids() {
		if(fids==null){
			fids="";
		}
		return fids;
	}
	public void setFids(String fids) {
		this.fids = fids;
	}
	private String fids;

	/**
	 * Like every String getter here, this writes "" into the field when it reads a null, so
	 * serializing after a read gives "" rather than null.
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
	public String getFsmdate() {
		if(fsmdate==null){
			fsmdate="";
		}
		return fsmdate;
	}
	public void setFsmdate(String fsmdate) {
		this.fsmdate = fsmdate;
	}
	public String getFqsdate() {
		if(fqsdate==null){
			fqsdate="";
		}
		return fqsdate;
	}
	public void setFqsdate(String fqsdate) {
		this.fqsdate = fqsdate;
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
	public String getFremark() {
		if(fremark==null){
			fremark="";
		}
		return fremark;

	}
	public void setFremark(String fremark) {
		this.fremark = fremark;
	}
	/**
	 * The price stays a String, and an unset one reads as "". That value makes new BigDecimal("")
	 * or Double.parseDouble("") throw NumberFormatException, so a caller parsing it must check for
	 * empty first.
	 */
	public String getFprice_1() {
		
		if(fprice_1==null){
			fprice_1="";
		}
		return fprice_1;
	}
	public void setFprice_1(String fprice_1) {
		this.fprice_1 = fprice_1;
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
	public String getFvalue_4() {
		if(fvalue_4==null){
			fvalue_4="";
		}
		return fvalue_4;
	}
	public void setFvalue_4(String fvalue_4) {
		this.fvalue_4 = fvalue_4;
	}
	/**
	 * Returns 0 for a record whose status was never set, since int fields default to 0; the
	 * matching text is in fstatusname.
	 */
	public int getFstatus() {
		return fstatus;
	}
	public void setFstatus(int fstatus) {
		this.fstatus = fstatus;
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
	public String getFfarmname() {
		if(ffarmname==null){
			ffarmname="";
		}
		return ffarmname;
	}
	public String getFdeptname() {
		if(fdeptname==null){
			fdeptname="";
		}
		return fdeptname;
	}
	public void setFdeptname(String fdeptname) {
		this.fdeptname = fdeptname;
	}
	public void setFfarmname(String ffarmname) {
		this.ffarmname = ffarmname;
	}
	public String getFdeptid() {
		
		if(fdeptid==null){
			fdeptid="";
		}
		return fdeptid;
	}
	public void setFdeptid(String fdeptid) {
		this.fdeptid = fdeptid;
	}
	public String getFvalue_18() {
		if(fvalue_18==null){
			fvalue_18="";
		}
		return fvalue_18;
	}
	public void setFvalue_18(String fvalue_18) {
		this.fvalue_18 = fvalue_18;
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
	/**
	 * Also kept as text, so an unset value comes back as "" rather than 0.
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
	public String getFvalue_17() {
		if(fvalue_17==null){
			fvalue_17="";
		}
		return fvalue_17;
	}
	public void setFvalue_17(String fvalue_17) {
		this.fvalue_17 = fvalue_17;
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
	public String getFfarmid() {
		if(ffarmid==null){
			ffarmid="";
		}
		return ffarmid;
	}
	public void setFfarmid(String ffarmid) {
		this.ffarmid = ffarmid;
	}
	public String getFbatchcnid() {
		if(fbatchcnid==null){
			fbatchcnid="";
		}
		return fbatchcnid;
	}
	public String getFbatchno() {
		if(fbatchno==null){
			fbatchno="";
		}
		return fbatchno;
	}
	public void setFbatchno(String fbatchno) {
		this.fbatchno = fbatchno;
	}
	public String getFwddays() {
		if(fwddays==null){
			fwddays="";
		}
		return fwddays;
	}
	public void setFwddays(String fwddays) {
		this.fwddays = fwddays;
	}
	public void setFbatchcnid(String fbatchcnid) {
		this.fbatchcnid = fbatchcnid;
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
	public String getFstatusname() {
		if(fstatusname==null){
			fstatusname="";
		}
		return fstatusname;
	}
	public void setFstatusname(String fstatusname) {
		this.fstatusname = fstatusname;
	}
	public String getFcreateusername() {
		if(fcreateusername==null){
			fcreateusername="";
		}
		return fcreateusername;
	}
	public void setFcreateusername(String fcreateusername) {
		this.fcreateusername = fcreateusername;
	}
	public String getFname() {
		if(fname==null){
			fname="";
		}
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public int getTotalPages() {
		return totalPages;
	}
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	/**
	 * On the first read with a null field, this creates and stores an empty ArrayList, so callers
	 * can add rows straight to the returned list. After setDetailList(null), the next call creates
	 * a fresh empty list.
	 */
	public List<JCSubModel> getDetailList() {
		if(detailList==null){
			detailList=new ArrayList<JCSubModel>();
		}
		return detailList;
	}
	/**
	 * Stores the caller's list reference as is, so later changes made through either reference
	 * affect the same list.
	 */
	public void setDetailList(List<JCSubModel> detailList) {
		this.detailList = detailList;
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
	public String getFtwoegg_1() {
		if(ftwoegg_1==null){
			ftwoegg_1="";
		}
		return ftwoegg_1;
	}
	public void setFtwoegg_1(String ftwoegg_1) {
		this.ftwoegg_1 = ftwoegg_1;
	}
	public String getFcompanyname() {
		if(fcompanyname==null){
			fcompanyname="";
		}
		return fcompanyname;
	}
	public void setFcompanyname(String fcompanyname) {
		this.fcompanyname = fcompanyname;
	}
	public String getFcompanyid() {
		
		if(fcompanyid==null){
			fcompanyid="";
		}
		return fcompanyid;
	}
	public void setFcompanyid(String fcompanyid) {
		this.fcompanyid = fcompanyid;
	}
}
