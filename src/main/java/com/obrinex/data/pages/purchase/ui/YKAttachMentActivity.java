/*
 * Gives BaseActivity the attachment-management layout; init is empty, so the screen adds no setup
 * of its own.
 */
package com.obrinex.data.pages.purchase.ui;

import android.os.Bundle;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;

/**
 * 采购 -- 附件管理
 *
 */
public class YKAttachMentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykattach_ment;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
