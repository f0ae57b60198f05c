/*
 * Holds one detail row of counts and rates for a batch: string identifiers, many long counters and
 * several double ratios. It does no arithmetic; every count and rate is returned exactly as its
 * setter received it, so totals and percentages must be worked out before they are set. String
 * getters replace null with a stored empty string. The primitive fields start at 0 or 0.0 and need
 * no null checks.
 */
package com.obrinex.data.pages.zqerp.bean;

public class SDSFDetailModel {

	private String fid;// 明细id
	private String fparentid;// 主表id
	private String fcarnum;// 排列号
	private String fbatchcnid;// 批次id
	private String fbatchno;// 批次
	private String feggtype;// 蛋种
	private String feggtypename;// 蛋种名称
	/**
	 * Count fields are long, so a new instance reports 0 for each until a setter runs; negative
	 * values are not rejected.
	 */
	private long badEgg;// 废蛋数--输入
	private long subseq;// 副数
	private long cardseq;// 卡号
	/**
	 * No comment describes maxvalue. It is stored and returned with no link to any other field, so
	 * it bounds none of the other counters.
	 */
	private long maxvalue;
	private long fvalue_1;// 预产数
	private long fhatching1;// 实孵数1
	private long fvalue_2;// 受精数（不要改这个）
	private long fvalue_2_1;// 讨论受精（输入）
	private long fvalue_2_2;// 混蛋受精（不要改这个）
	private long fvalue_3;// 弱胚蛋（不要改这个）
	private long fvalue_3_1;// 讨论弱胚（输入）
	private long fvalue_3_2;// 最终弱胚（输入）
	/**
	 * Although marked as a total, fvalue_4 is not summed from fvalue_4_1 to fvalue_4_4 anywhere in
	 * this class. For example, setting those four to 1, 2, 3 and 4 leaves getFvalue_4() at 0 until
	 * setFvalue_4(10) is called.
	 */
	private long fvalue_4;// 废蛋合计（不要改这个）
	private long fvalue_4_1;// 无精（输入）
	private long fvalue_4_2;// 血弱（输入）
	private long fvalue_4_3;// 胚死（输入）
	private long fvalue_4_4;// 臭蛋（输入）
	private long fvalue_5;// 无头胚（输入）
	private long fyoung_1;// 毛蛋数
	private long fyoung_1_1;// 大肚胚
	private long fyoung_2;// 健雏
	private long fyoung_3;// 弱雏
	/**
	 * Rate fields are doubles with no fixed scale in this class, so whether a rate is a fraction
	 * or a percentage depends on what the caller stores.
	 */
	private double fsjl;// 受精率
	private double fsjil;// 实际受精率
	private double fwjl;// 无精率
	private double fspl;// 死精率
	private double fcdl;// 臭蛋率
	private double frjl;// 弱胚率
	private double flast_sjl;// 最终实际受精率
	/**
	 * estbadEgg and badEgg are separate counters; neither is derived from the other here.
	 */
	private long	estbadEgg;//预计废蛋数

	private String fremark;// 备注
	
	/**
	 * Same null-to-empty pattern as the other string getters: a null fcarnum is overwritten with
	 * an empty string on read and stays that way until set again.
	 */
	public String getFcarnum() {
		if (fcarnum == null) {
			fcarnum = "";
		}
		return fcarnum;
	}
	public void setFcarnum(String fcarnum) {
		this.fcarnum = fcarnum;
	}

	public String getFbatchcnid() {
		if (fbatchcnid == null) {
			fbatchcnid = "";
		}
		return fbatchcnid;
	}

	public void setFbatchcnid(String fbatchcnid) {
		this.fbatchcnid = fbatchcnid;
	}

	public String getFbatchno() {
		if (fbatchno == null) {
			fbatchno = "";
		}
		return fbatchno;
	}

	public void setFbatchno(String fbatchno) {
		this.fbatchno = fbatchno;
	}

	public String getFeggtype() {
		if (feggtype == null) {
			feggtype = "";
		}
		return feggtype;
	}

	public void setFeggtype(String feggtype) {
		this.feggtype = feggtype;
	}

	public String getFeggtypename() {
		if (feggtypename == null) {
			feggtypename = "";
		}
		return feggtypename;
	}

	public void setFeggtypename(String feggtypename) {
		this.feggtypename = feggtypename;
	}

	public long getFvalue_1() {
		return fvalue_1;
	}

	public void setFvalue_1(long fvalue_1) {
		this.fvalue_1 = fvalue_1;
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

	public long getCardseq() {
		return cardseq;
	}

	public void setCardseq(long cardseq) {
		this.cardseq = cardseq;
	}

	public long getSubseq() {
		return subseq;
	}

	public void setSubseq(long subseq) {
		this.subseq = subseq;
	}

	public long getMaxvalue() {
		return maxvalue;
	}

	public void setMaxvalue(long maxvalue) {
		this.maxvalue = maxvalue;
	}

	public String getFid() {
		if (fid == null) {
			fid = "";
		}
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getFparentid() {
		if (fparentid == null) {
			fparentid = "";
		}
		return fparentid;
	}

	public void setFparentid(String fparentid) {
		this.fparentid = fparentid;
	}

	public long getFhatching1() {
		return fhatching1;
	}

	public void setFhatching1(long fhatching1) {
		this.fhatching1 = fhatching1;
	}

	public long getFvalue_2() {
		return fvalue_2;
	}

	public void setFvalue_2(long fvalue_2) {
		this.fvalue_2 = fvalue_2;
	}

	public long getFvalue_2_1() {
		return fvalue_2_1;
	}

	public void setFvalue_2_1(long fvalue_2_1) {
		this.fvalue_2_1 = fvalue_2_1;
	}

	public long getFvalue_2_2() {
		return fvalue_2_2;
	}

	public void setFvalue_2_2(long fvalue_2_2) {
		this.fvalue_2_2 = fvalue_2_2;
	}

	public long getFvalue_3() {
		return fvalue_3;
	}

	public void setFvalue_3(long fvalue_3) {
		this.fvalue_3 = fvalue_3;
	}

	public long getFvalue_3_1() {
		return fvalue_3_1;
	}

	public void setFvalue_3_1(long fvalue_3_1) {
		this.fvalue_3_1 = fvalue_3_1;
	}

	public long getFvalue_3_2() {
		return fvalue_3_2;
	}

	public void setFvalue_3_2(long fvalue_3_2) {
		this.fvalue_3_2 = fvalue_3_2;
	}

	public long getFvalue_4() {
		return fvalue_4;
	}

	public void setFvalue_4(long fvalue_4) {
		this.fvalue_4 = fvalue_4;
	}

	public long getFvalue_4_1() {
		return fvalue_4_1;
	}

	public void setFvalue_4_1(long fvalue_4_1) {
		this.fvalue_4_1 = fvalue_4_1;
	}

	public long getFvalue_4_2() {
		return fvalue_4_2;
	}

	public void setFvalue_4_2(long fvalue_4_2) {
		this.fvalue_4_2 = fvalue_4_2;
	}

	public long getFvalue_4_3() {
		return fvalue_4_3;
	}

	public void setFvalue_4_3(long fvalue_4_3) {
		this.fvalue_4_3 = fvalue_4_3;
	}

	public long getFvalue_4_4() {
		return fvalue_4_4;
	}

	public void setFvalue_4_4(long fvalue_4_4) {
		this.fvalue_4_4 = fvalue_4_4;
	}

	public long getFvalue_5() {
		return fvalue_5;
	}

	public void setFvalue_5(long fvalue_5) {
		this.fvalue_5 = fvalue_5;
	}

	public long getFyoung_1() {
		return fyoung_1;
	}

	public void setFyoung_1(long fyoung_1) {
		this.fyoung_1 = fyoung_1;
	}

	public long getFyoung_2() {
		return fyoung_2;
	}

	public void setFyoung_2(long fyoung_2) {
		this.fyoung_2 = fyoung_2;
	}

	public long getFyoung_3() {
		return fyoung_3;
	}

	public void setFyoung_3(long fyoung_3) {
		this.fyoung_3 = fyoung_3;
	}

	public long getFyoung_1_1() {
		return fyoung_1_1;
	}

	public void setFyoung_1_1(long fyoung_1_1) {
		this.fyoung_1_1 = fyoung_1_1;
	}

	/**
	 * Returns the stored value, which is 0.0 if no setter has been called. Any value passed in,
	 * including NaN, comes back unchanged.
	 */
	public double getFsjl() {
		return fsjl;
	}

	public void setFsjl(double fsjl) {
		this.fsjl = fsjl;
	}

	public double getFwjl() {
		return fwjl;
	}

	public void setFwjl(double fwjl) {
		this.fwjl = fwjl;
	}

	public double getFspl() {
		return fspl;
	}

	public void setFspl(double fspl) {
		this.fspl = fspl;
	}

	public double getFcdl() {
		return fcdl;
	}

	public void setFcdl(double fcdl) {
		this.fcdl = fcdl;
	}

	public double getFrjl() {
		return frjl;
	}

	public void setFrjl(double frjl) {
		this.frjl = frjl;
	}
	/**
	 * fsjil and flast_sjl are stored independently of fsjl; changing one of them never changes the
	 * others.
	 */
	public double getFsjil() {
		return fsjil;
	}
	public void setFsjil(double fsjil) {
		this.fsjil = fsjil;
	}
	public double getFlast_sjl() {
		return flast_sjl;
	}
	public void setFlast_sjl(double flast_sjl) {
		this.flast_sjl = flast_sjl;
	}

	public long getEstbadEgg() {
		return estbadEgg;
	}

	public void setEstbadEgg(long estbadEgg) {
		this.estbadEgg = estbadEgg;
	}

	/**
	 * Returns the stored count as set; it is not compared with estbadEgg or any other counter.
	 */
	public long getBadEgg() {
		return badEgg;
	}

	public void setBadEgg(long badEgg) {
		this.badEgg = badEgg;
	}

	
}
