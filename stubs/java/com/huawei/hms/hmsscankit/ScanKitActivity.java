// Stand-in for Huawei scan kit's scan screen (library not served by the registry).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Scan screen without a camera decoder: the code is typed (or sent by a hardware scanner acting
 * as a keyboard) and OK returns it as the scan result.
 */
public class ScanKitActivity extends Activity {

    static final String EXTRA_SCAN_TYPES = "scan_types";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫码");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText codeEt = new EditText(this);
        codeEt.setHint("请输入或扫描条码");
        codeEt.setSingleLine(true);
        Button okBtn = new Button(this);
        okBtn.setText("确定");
        root.addView(codeEt);
        root.addView(okBtn);
        setContentView(root);

        // No camera decoding here. The result's type is the first requested type, or
        // ALL_SCAN_TYPE, not the type Scan Kit would detect in the code.
        final int[] types = getIntent().getIntArrayExtra(EXTRA_SCAN_TYPES);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEt.getText().toString().trim();
                if (code.length() == 0) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(ScanUtil.RESULT, new HmsScan(code, types != null && types.length > 0 ? types[0] : HmsScan.ALL_SCAN_TYPE));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
