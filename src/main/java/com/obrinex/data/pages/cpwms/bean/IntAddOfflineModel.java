/*
 * Holds one offline scan record for an add operation: who made it, the mode and direction, and the
 * batch, container, product and brand. It also holds the case and piece quantities kept as text,
 * the lane, board, remark, frozen flag and scan time. It is either built in one step by the full
 * constructor or created empty and filled through setters. String getters replace null with "" and
 * store it, while getId can still return null. equals treats two records with the same container
 * id as equal, except ids that contain 9999.
 */
package com.obrinex.data.pages.cpwms.bean;

/**
 * 
 * 离线增加实体
 * 
 */
public class IntAddOfflineModel {

	/**
	 * This is a boxed Long, so it is null after the no-arg constructor, and getId returns that
	 * null instead of a default.
	 */
	private Long id;

	private String userId;

	private String companyId;

	/**
	 * 模式
	 */
	private String fmode;

	/**
	 * 方向
	 */
	private String ftranstype;

	/**
	 * 批号
	 */
	private String fbatchno;

	/**
	 * 陈列板容器ID
	 */
	private String fcontainerid;

	/**
	 * 商品
	 */
	private String fproductid;

	/**
	 * 商品名
	 */
	private String fproductname;

	/**
	 * 品牌
	 */
	private String fbrand;

	/**
	 * 品牌名
	 */
	private String fbrandname;

	/**
	 * 箱数
	 */
	private String fpqty;

	/**
	 * 件数
	 */
	private String fwqty;

	/**
	 * 货道ID
	 */
	private String fshid;

	/**
	 * 货道名
	 */
	private String fshname;

	/**
	 * 板位
	 */
	private String fwtable;

	/**
	 * 备注
	 */
	private String fremark;

	/**
	 * 是否冰冻
	 */
	private String fisfrozen;

	/**
	 * 扫码时间
	 */
	private String ftime;

	/**
	 * Copies each of the 19 arguments into the field of the same name, in the declared order,
	 * without null checks. Since 18 of them are Strings, swapping two arguments still compiles and
	 * silently stores values in the wrong fields.
	 */
	public IntAddOfflineModel(Long id, String userId, String companyId, String fmode, String ftranstype,
			String fbatchno, String fcontainerid, String fproductid, String fproductname, String fbrand,
			String fbrandname, String fpqty, String fwqty, String fshid, String fshname, String fwtable, String fremark,
			String fisfrozen, String ftime) {
		super();
		this.id = id;
		this.userId = userId;
		this.companyId = companyId;
		this.fmode = fmode;
		this.ftranstype = ftranstype;
		this.fbatchno = fbatchno;
		this.fcontainerid = fcontainerid;
		this.fproductid = fproductid;
		this.fproductname = fproductname;
		this.fbrand = fbrand;
		this.fbrandname = fbrandname;
		this.fpqty = fpqty;
		this.fwqty = fwqty;
		this.fshid = fshid;
		this.fshname = fshname;
		this.fwtable = fwtable;
		this.fremark = fremark;
		this.fisfrozen = fisfrozen;
		this.ftime = ftime;
	}

	/**
	 * Leaves every field null; callers fill it through setters, and the getters then supply "" for
	 * unset text.
	 */
	public IntAddOfflineModel() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserId() {
		if (userId == null) {
			userId = "";
		}
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCompanyId() {
		if (companyId == null) {
			companyId = "";
		}
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getFmode() {
		if (fmode == null) {
			fmode = "";
		}
		return fmode;
	}

	public void setFmode(String fmode) {
		this.fmode = fmode;
	}

	public String getFtranstype() {
		if (ftranstype == null) {
			ftranstype = "";
		}
		return ftranstype;
	}

	public void setFtranstype(String ftranstype) {
		this.ftranstype = ftranstype;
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

	public String getFcontainerid() {
		if (fcontainerid == null) {
			fcontainerid = "";
		}
		return fcontainerid;
	}

	public void setFcontainerid(String fcontainerid) {
		this.fcontainerid = fcontainerid;
	}

	public String getFproductid() {
		if (fproductid == null) {
			fproductid = "";
		}
		return fproductid;
	}

	public void setFproductid(String fproductid) {
		this.fproductid = fproductid;
	}

	public String getFproductname() {
		if (fproductname == null) {
			fproductname = "";
		}
		return fproductname;
	}

	public void setFproductname(String fproductname) {
		this.fproductname = fproductname;
	}

	public String getFbrand() {
		if (fbrand == null) {
			fbrand = "";
		}
		return fbrand;
	}

	public void setFbrand(String fbrand) {
		this.fbrand = fbrand;
	}

	public String getFbrandname() {
		if (fbrandname == null) {
			fbrandname = "";
		}
		return fbrandname;
	}

	public void setFbrandname(String fbrandname) {
		this.fbrandname = fbrandname;
	}

	/**
	 * Quantities are kept as text, so a caller that parses them must handle the "" returned for an
	 * unset value.
	 */
	public String getFpqty() {
		if (fpqty == null) {
			fpqty = "";
		}
		return fpqty;
	}

	public void setFpqty(String fpqty) {
		this.fpqty = fpqty;
	}

	public String getFwqty() {
		if (fwqty == null) {
			fwqty = "";
		}
		return fwqty;
	}

	public void setFwqty(String fwqty) {
		this.fwqty = fwqty;
	}

	public String getFshid() {
		if (fshid == null) {
			fshid = "";
		}
		return fshid;
	}

	public void setFshid(String fshid) {
		this.fshid = fshid;
	}

	public String getFshname() {
		if (fshname == null) {
			fshname = "";
		}
		return fshname;
	}

	public void setFshname(String fshname) {
		this.fshname = fshname;
	}

	public String getFwtable() {
		if (fwtable == null) {
			fwtable = "";
		}
		return fwtable;
	}

	public void setFwtable(String fwtable) {
		this.fwtable = fwtable;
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

	/**
	 * The frozen flag is a String as well, so its values are whatever text the caller stored.
	 */
	public String getFisfrozen() {
		if (fisfrozen == null) {
			fisfrozen = "";
		}
		return fisfrozen;
	}

	public void setFisfrozen(String fisfrozen) {
		this.fisfrozen = fisfrozen;
	}

	public String getFtime() {
		if (ftime == null) {
			ftime = "";
		}
		return ftime;
	}

	public void setFtime(String ftime) {
		this.ftime = ftime;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		IntAddOfflineModel other = (IntAddOfflineModel) obj;
		// Any Throwable thrown inside is caught, and the method then returns false.
		try {
			// A null id on this side is replaced by "" and kept, so calling equals can change this
			// object; for example, a null id here and "" on the other side then count as equal.
			if (fcontainerid == null) {
				fcontainerid = "";
			}
			// Records are equal only on an exact id match that lacks the substring 9999. "A1" with
			// "A1" is equal, "B9999" with "B9999" is not, and a null id on the other side never
			// matches.
			if (fcontainerid.equals(other.fcontainerid) && !fcontainerid.contains("9999")) {
				return true;
			}
		} catch (Throwable e) {
		}

		return false;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
