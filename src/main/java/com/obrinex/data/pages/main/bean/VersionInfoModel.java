/*
 * Holds one version record as a serializable bean, with a fixed serialVersionUID so serialized
 * copies stay compatible while the class shape is unchanged. String getters swap null for a
 * default and store it back, and isAuto turns the text flag FAUTO into a boolean.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;

public class VersionInfoModel implements Serializable{
	/**
	 * 版本信息
	 */
	private static final long serialVersionUID = 2796027060578796650L;
	private String FBIZDATE;
	private String FNAME;
	private String FTITLE;
	private String FAUTO;
	private int FVERSION;
	private String FREMARK;
	private String FURL;
	
	/**
	 * Only the exact uppercase "Y" yields true; "y", "yes", null or any other value yields false.
	 * It reads the field directly, so unlike getFAUTO it never replaces null.
	 */
	public boolean isAuto(){
		return "Y".equals(FAUTO);
	}
	
	public String getFAUTO() {
		 // Null defaults to "N" here rather than "" as in the other getters, so an unset flag
		 // reads as "N" and matches what isAuto reports for it.
		 if(FAUTO ==null)FAUTO = "N";
		return FAUTO;
	}
	public void setFAUTO(String fAUTO) {
		FAUTO = fAUTO;
	}
	public String getFBIZDATE() {
		if (null == FBIZDATE ) FBIZDATE = "";
		return FBIZDATE;
	}
	public void setFBIZDATE(String fBIZDATE) {
		FBIZDATE = fBIZDATE;
	}
	public String getFNAME() {
		if (null == FNAME ) FNAME = "";
		return FNAME;
	}
	public void setFNAME(String fNAME) {
		FNAME = fNAME;
	}
	public String getFTITLE() {
		if (null == FTITLE ) FTITLE = "";
		return FTITLE;
	}
	public void setFTITLE(String fTITLE) {
		FTITLE = fTITLE;
	}
	public int getFVERSION() {
		return FVERSION;
	}
	public void setFVERSION(int fVERSION) {
		FVERSION = fVERSION;
	}
	public String getFREMARK() {
		if (null == FREMARK ) FREMARK = "";
		return FREMARK;
	}
	public void setFREMARK(String fREMARK) {
		FREMARK = fREMARK;
	}

	public String getFURL() {
		if (null == FURL ) FURL = "";
		return FURL;
	}
	public void setFURL(String fURL) {
		FURL = fURL;
	}
}
