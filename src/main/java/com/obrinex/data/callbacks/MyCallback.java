/*
 * Callback pair for a numeric input dialog: onClick receives the entered number as a double, and
 * onCancel covers the cancel path.
 */
package com.obrinex.data.callbacks;

/**
 * 数值输入框回调 (YKUtils.showDialog)
 */
public interface MyCallback {
    // 确定，返回输入的数值
    void onClick(double value);

    void onCancel();
}
