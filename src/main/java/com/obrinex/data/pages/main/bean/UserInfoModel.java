/*
 * Holds one user's account record as a serializable bean of plain fields with getter and setter
 * pairs and no logic between them. Each String getter replaces a null field with an empty string
 * and stores it back, so once read, a field stays non-null until a setter puts null in again; int
 * fields read as 0 and isChecked as false when never set.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;

/**
 * 用户信息
 * 
 */
public class UserInfoModel implements Serializable {
	
	/**
	 * The int fields have no null state, so an unset value reads as 0 and callers cannot tell it
	 * apart from an explicit 0.
	 */
	private int FISACTIVE;
	private int FISABN;
	private String FROLEID;
	private int FDATAAUTH;
	private int FCOMPANYTYPE;
	private String ADDRESS;
	private String FBIZDATE;
	private String FCOMPANYID;
	private String FCOMPANYNAME;
	private String FPHONE;
	private String USERID;
	private String USERNAME;
	private String accountName;
	private int USERTYPE;
	private String NAME;
	
	/**
	 * getPassword returns "" when unset, so an empty password and a missing one look the same to
	 * callers.
	 */
	private String password;
	/**
	 * Exposed through isChecked and setChecked, so standard JavaBeans introspection sees a boolean
	 * property named checked rather than isChecked.
	 */
	private boolean isChecked;
	public int getFISACTIVE() {
		return FISACTIVE;
	}
	public void setFISACTIVE(int fISACTIVE) {
		FISACTIVE = fISACTIVE;
	}

	public int getFISABN() {
		return FISABN;
	}
	public void setFISABN(int fISABN) {
		FISABN = fISABN;
	}
	public String getFROLEID() {
		// Writing the empty string back means this getter mutates the object: a serialized copy
		// taken after the read carries "" where it would otherwise have carried null. The other
		// String getters behave the same way.
		if (null == FROLEID ) FROLEID = "";
		return FROLEID;
	}
	public void setFROLEID(String fROLEID) {
		FROLEID = fROLEID;
	}
	public int getFDATAAUTH() {
		return FDATAAUTH;
	}
	public void setFDATAAUTH(int fDATAAUTH) {
		FDATAAUTH = fDATAAUTH;
	}
	public int getFCOMPANYTYPE() {
		return FCOMPANYTYPE;
	}
	public void setFCOMPANYTYPE(int fCOMPANYTYPE) {
		FCOMPANYTYPE = fCOMPANYTYPE;
	}
	public String getAccountName() {
		if (null == accountName ) accountName = "";
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public String getADDRESS() {
		if (null == ADDRESS ) ADDRESS = "";
		return ADDRESS;
	}
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
	public String getFBIZDATE() {
		if (null == FBIZDATE ) FBIZDATE = "";
		return FBIZDATE;
	}
	public void setFBIZDATE(String fBIZDATE) {
		FBIZDATE = fBIZDATE;
	}
	public String getFCOMPANYID() {
		if (null == FCOMPANYID ) FCOMPANYID = "";
		return FCOMPANYID;
	}
	public void setFCOMPANYID(String fCOMPANYID) {
		FCOMPANYID = fCOMPANYID;
	}
	public String getFCOMPANYNAME() {
		if (null == FCOMPANYNAME ) FCOMPANYNAME = "";
		return FCOMPANYNAME;
	}
	public void setFCOMPANYNAME(String fCOMPANYNAME) {
		FCOMPANYNAME = fCOMPANYNAME;
	}
	public String getFPHONE() {
		if (null == FPHONE ) FPHONE = "";
		return FPHONE;
	}
	public void setFPHONE(String fPHONE) {
		FPHONE = fPHONE;
	}
	public String getUSERID() {
		if (null == USERID ) USERID = "";
		return USERID;
	}
	public void setUSERID(String uSERID) {
		USERID = uSERID;
	}
	public String getUSERNAME() {
		if (null == USERNAME ) USERNAME = "";
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public int getUSERTYPE() {
		return USERTYPE;
	}
	public void setUSERTYPE(int uSERTYPE) {
		USERTYPE = uSERTYPE;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public String getPassword() {
		if (null == password ) password = "";
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getNAME() {
		if (null == NAME ) NAME = "";
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
}
