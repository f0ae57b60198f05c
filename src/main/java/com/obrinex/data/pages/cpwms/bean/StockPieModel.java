/*
 * Holds five numeric values with plain accessors. Being primitive doubles, the values can never be
 * null and read 0.0 until they are set.
 */
package com.obrinex.data.pages.cpwms.bean;

public class StockPieModel {

	/**
	 * No null or empty state exists, so a value that was never set cannot be told apart from a
	 * real 0.0.
	 */
	private double FVALUE_1;

	private double FVALUE_2;

	private double FVALUE_3;

	private double FVALUE_4;

	private double FVALUE_5;

	public double getFVALUE_1() {
		return FVALUE_1;
	}

	public void setFVALUE_1(double FVALUE_1) {
		this.FVALUE_1 = FVALUE_1;
	}

	public double getFVALUE_2() {
		return FVALUE_2;
	}

	public void setFVALUE_2(double FVALUE_2) {
		this.FVALUE_2 = FVALUE_2;
	}

	public double getFVALUE_3() {
		return FVALUE_3;
	}

	public void setFVALUE_3(double FVALUE_3) {
		this.FVALUE_3 = FVALUE_3;
	}

	public double getFVALUE_4() {
		return FVALUE_4;
	}

	public void setFVALUE_4(double FVALUE_4) {
		this.FVALUE_4 = FVALUE_4;
	}

	public double getFVALUE_5() {
		return FVALUE_5;
	}

	public void setFVALUE_5(double FVALUE_5) {
		this.FVALUE_5 = FVALUE_5;
	}

}
