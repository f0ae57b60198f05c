/*
 * Looks up the title text, separator, delete button and background layout of a batch-check row by
 * id and stores them in the BatchCheckTpViewHolder's fields, then nulls them on unbind. A missing
 * id or a view of another class makes the lookup throw while the holder is being built.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsBatchCheckTpHzAdapter$BatchCheckTpViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsBatchCheckTpHzAdapter.BatchCheckTpViewHolder target;

    @UiThread
    public YKCPWmsBatchCheckTpHzAdapter$BatchCheckTpViewHolder_ViewBinding(YKCPWmsBatchCheckTpHzAdapter.BatchCheckTpViewHolder target,
            View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YKCPWmsBatchCheckTpHzAdapter.BatchCheckTpViewHolder target = this.target;
        // unbind is one-shot: the first call clears target and the four fields, and any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.sepline = null;
        target.delBtn = null;
        target.bglayout = null;
    }
}
