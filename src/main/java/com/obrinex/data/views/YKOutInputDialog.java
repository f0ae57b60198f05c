/*
 * Adapts the inherited quantity dialog to its own listener type. For type 2 it rewrites the title,
 * hint, unit and colours after the parent has built the view. Type and title are kept here as
 * well, because the type-2 branch reads them in onCreate.
 */
package com.obrinex.data.views;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinex.data.R;

/**
 * 出库数量输入框：输入件数 / 输入重量 (可切换)；单重为 0 时 (type 2) 只能输入重量
 * Works as YKCPWmsXpInputDialog; only the type 2 texts differ.
 */
public class YKOutInputDialog extends YKCPWmsXpInputDialog {

    //输入框类型 0 件数 1 重量  2 只输入重量
    private final int type;
    private final String title;

    /**
     * didInput receives the value rounded to three decimals and the type active at confirm time,
     * which may differ from the constructor's type after a toggle.
     */
    public interface OutInputDialogListener {
        void didCancel();

        void didInput(double value, int type);
    }

    public YKOutInputDialog(Context context, String title, int type, String content, final OutInputDialogListener outInputDialogListener) {
        // The wrapper is created inside the super call, so it captures the final parameter, not a
        // field. A null listener is passed on as null rather than as a wrapper that would fail on
        // use.
        super(context, title, type, content, outInputDialogListener == null ? null : new XcpInputDialogListener() {
            @Override
            public void didCancel() {
                outInputDialogListener.didCancel();
            }

            @Override
            public void didInput(double value, int type) {
                outInputDialogListener.didInput(value, type);
            }
        });
        // These are assigned after the super call but read only in onCreate, which runs later, on
        // show.
        this.type = type;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 单重为 0 时不能由重量换算件数，所以只能输入重量，不能切换 (type 2 never toggles)
        if (type == 2) {
            // Runs after super.onCreate, so these texts and colours replace the parent's; the
            // title becomes the given title followed by "─输入重量".
            TextView titleTv = findViewById(R.id.titleTv);
            TextView detailTv = findViewById(R.id.detailTv);
            EditText numEt = findViewById(R.id.inputEt);
            int color = getContext().getResources().getColor(R.color.colorMainBg);
            titleTv.setText(title + "─输入重量");
            numEt.setHint("请输入重量");
            detailTv.setText("kg");
            titleTv.setTextColor(color);
            detailTv.setTextColor(color);
            numEt.setTextColor(color);
        }
    }
}
