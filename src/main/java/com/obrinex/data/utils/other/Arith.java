/*
 * Does add, subtract, multiply and divide on doubles by converting each operand through
 * Double.toString into BigDecimal, so the shortest decimal form is used: add(0.1, 0.2) yields 0.3
 * instead of 0.30000000000000004. The result returns to double, so it is still limited to double
 * precision. NaN or infinite inputs make the BigDecimal constructor throw NumberFormatException.
 */
package com.obrinex.data.utils.other;

import java.math.BigDecimal;

/**
 * 精确的浮点数运算 (BigDecimal)
 */
public class Arith {
    // 默认除法精度
    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法，精确到小数点后 10 位
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法，scale 为小数点后位数，四舍五入
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at scale digits, e.g. div(2, 3, 2) is 0.67 and div(1, 3) is 0.3333333333;
        // a zero divisor makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
