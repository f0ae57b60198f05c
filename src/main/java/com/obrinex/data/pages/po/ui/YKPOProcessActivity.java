/*
 * Screen that inflates its layout and does no setup. When destroyed, it has the base class cancel
 * requests tagged with its simple class name.
 */
package com.obrinex.data.pages.po.ui;

import android.os.Bundle;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;

public class YKPOProcessActivity extends BaseActivity {

    private static final String TAG = YKPOProcessActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_po_process;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag is the class's simple name, so only requests under that name are cancelled.
        cancelRequest(TAG);
    }
}
