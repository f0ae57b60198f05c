/*
 * Only inflates the activity_ykppboard layout on creation; it binds no views, loads no data and
 * handles no input.
 */
package com.obrinex.data.pages.mgr.plan.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.data.R;

public class YKPPBoardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ykppboard);
    }
}
