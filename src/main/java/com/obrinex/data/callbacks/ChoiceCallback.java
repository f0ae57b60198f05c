/*
 * Single-method callback for a choice dialog, giving the clicked view and the chosen item id.
 */
package com.obrinex.data.callbacks;

import android.view.View;

/**
 * 选择框回调，id 为选中的项
 */
public interface ChoiceCallback {
    void click(View v, int id);
}
