/*
 * Screen that inflates its layout and leaves init empty. On destroy, it asks the base class to
 * cancel any requests tagged with its simple class name.
 */
package com.obrinex.data.pages.po.ui;

import android.os.Bundle;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;

public class YKPOScheduleAssignActivity extends BaseActivity {

    private static final String TAG = YKPOScheduleAssignActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_po_schedule_assign;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
