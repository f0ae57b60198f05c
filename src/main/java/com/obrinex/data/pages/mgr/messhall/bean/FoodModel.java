/*
 * Holds one food line of a canteen purchase record: item id and name, unit price, quantity, total,
 * unit, business date and remark. Each String getter turns a null field into an empty string and
 * stores it, so reads never return null; the numeric fields start at 0. Equality looks only at the
 * item id, which lets the activity's list lookups treat two records for the same item as one
 * entry.
 */
package com.obrinex.data.pages.mgr.messhall.bean;

public class FoodModel {

    private  String fid;
    private  String  ffoodid;// 商品id
    private String  ffoodname;// 商品名称
    private double fprice;// 单价
    private double fqty;// 数量
    private double ftotal;// 总额
    private String funit;// 单位
    private String  fbizdate;
    private String  fremark;

    public String getFremark() {
    	if(fremark==null)fremark="";
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFid() {
    	if(fid==null)fid="";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFfoodid() {
    	if(ffoodid==null)ffoodid="";
        return ffoodid;
    }

    public void setFfoodid(String ffoodid) {
        this.ffoodid = ffoodid;
    }

    public String getFfoodname() {
    	if(ffoodname==null)ffoodname="";
        return ffoodname;
    }

    public void setFfoodname(String ffoodname) {
        this.ffoodname = ffoodname;
    }

    public double getFprice() {
        return fprice;
    }

    public void setFprice(double fprice) {
        this.fprice = fprice;
    }

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    public double getFtotal() {
        return ftotal;
    }

    public void setFtotal(double ftotal) {
        this.ftotal = ftotal;
    }

    public String getFunit() {
    	if(funit==null)funit="";
        return funit;
    }

    public void setFunit(String funit) {
        this.funit = funit;
    }

    public String getFbizdate() {
    	if(fbizdate==null)fbizdate="";
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		FoodModel other = (FoodModel) o;
		try {
			// Only this record's id is normalised, and it is read from the field rather than the
			// getter. So an id of "" here matches another record whose id is also "", but not one
			// whose id is still null.
			if(ffoodid==null)ffoodid="";
			if(ffoodid.equals(other.ffoodid))return true;
		} catch (Throwable e) {
		}
		return false;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
