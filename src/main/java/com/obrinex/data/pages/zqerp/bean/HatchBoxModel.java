/*
 * Serializable bean that mixes String fields with long fields. The getters of the String fields
 * turn null into a stored "". The long fields need no such check, because they start at 0 and can
 * never be null.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

public class HatchBoxModel implements Serializable {
	
	private static final long serialVersionUID = 3042930982126958050L;

	private String fid;
	/**
	 * ftext_1, cardnum and ftext_2 default to 0, so an unset value cannot be told apart from a
	 * real 0.
	 */
	private long ftext_1;
	private long cardnum;
	private long ftext_2;
	private String ftext_3;
	
	
	private String fvalue;
	private String ftitle;
	
	public String getFid() {
		
		if(fid==null){
			fid="";
		}
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public long getFtext_1() {
		return ftext_1;
	}
	public void setFtext_1(long ftext_1) {
		this.ftext_1 = ftext_1;
	}
	public long getCardnum() {
		return cardnum;
	}
	public void setCardnum(long cardnum) {
		this.cardnum = cardnum;
	}
	public long getFtext_2() {
		return ftext_2;
	}
	public void setFtext_2(long ftext_2) {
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
	public String getFvalue() {
		if(fvalue==null){
			fvalue="";
		}
		return fvalue;
	}
	public void setFvalue(String fvalue) {
		this.fvalue = fvalue;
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
}
