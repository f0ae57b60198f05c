/*
 * Only forwards its arguments to YKCPWmsXpInputDialog and adds no behaviour, so the parent's rules
 * apply unchanged.
 */
package com.obrinex.data.views;

import android.content.Context;

/**
 * 小产品计数输入框：输入件数 / 输入重量 (可切换)，或 输入件重
 * Same dialog as YKCPWmsXpInputDialog; callers use the inherited XcpInputDialogListener.
 */
public class YKXcpInputDialog extends YKCPWmsXpInputDialog {

    public YKXcpInputDialog(Context context, String title, int type, String content, XcpInputDialogListener xcpInputDialogListener) {
        super(context, title, type, content, xcpInputDialogListener);
    }
}
