/*
 * Finds the title, separator and background layout of a product row by id and assigns them to
 * TPProductViewHolder's fields, throwing if one is missing or of the wrong class. unbind then
 * releases all three fields.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsEditTPProductAdapter$TPProductViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsEditTPProductAdapter.TPProductViewHolder target;

    @UiThread
    public YKCPWmsEditTPProductAdapter$TPProductViewHolder_ViewBinding(YKCPWmsEditTPProductAdapter.TPProductViewHolder target,
            View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YKCPWmsEditTPProductAdapter.TPProductViewHolder target = this.target;
        // unbind works once: target is cleared with the fields, and a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.sepline = null;
        target.bglayout = null;
    }
}
