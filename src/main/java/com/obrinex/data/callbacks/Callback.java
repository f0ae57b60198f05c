package com.obrinex.data.callbacks;

import android.view.View;

/**
 * 确认/取消 回调 (YKUtils.tip 等提示框)
 */
public interface Callback {
    // 点击确定
    void click(View v);

    // 点击取消
    void onCancel();
}
