/*
 * Holds three value strings, a product name and a display color for one sale list entry. The
 * String getters turn a null field into "" and store it, while the color int reads 0 until set.
 */
package com.obrinex.data.pages.cpwms.bean;

public class SaleListModel {
	private String FVALUE_1;
	private String FVALUE_2;
	private String FVALUE_3;
	private String FPRODUCTNAME;
    /**
     * Package-private rather than private, so classes in this package can read or write it without
     * the accessors.
     */
    int color;

	public String getFVALUE_1() {
		// Assigns "" into the field, so later reads return the same empty string.
		if(FVALUE_1 == null){
			FVALUE_1 = "";
		}
		return FVALUE_1;
	}
	public void setFVALUE_1(String FVALUE_1) {
		this.FVALUE_1 = FVALUE_1;
	}
	
	public String getFVALUE_2() {
		if(FVALUE_2 == null){
			FVALUE_2 = "";
		}
		return FVALUE_2;
	}
	public void setFVALUE_2(String FVALUE_2) {
		this.FVALUE_2 = FVALUE_2;
	}
	public String getFVALUE_3() {
		if(FVALUE_3 == null){
			FVALUE_3 = "";
		}
		return FVALUE_3;
	}
	public void setFVALUE_3(String FVALUE_3) {
		this.FVALUE_3 = FVALUE_3;
	}
	
	public String getFPRODUCTNAME() {
		if(FPRODUCTNAME == null){
			FPRODUCTNAME = "";
		}
		return FPRODUCTNAME;
	}
	public void setFPRODUCTNAME(String FPRODUCTNAME) {
		this.FPRODUCTNAME = FPRODUCTNAME;
	}
	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
