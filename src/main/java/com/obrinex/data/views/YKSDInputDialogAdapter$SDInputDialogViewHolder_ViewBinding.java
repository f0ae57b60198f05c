/*
 * Fills the four row views of SDInputDialogViewHolder from its item view and clears them again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.obrinex.data.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDInputDialogAdapter$SDInputDialogViewHolder_ViewBinding implements Unbinder {
    private YKSDInputDialogAdapter.SDInputDialogViewHolder target;

    @UiThread
    public YKSDInputDialogAdapter$SDInputDialogViewHolder_ViewBinding(YKSDInputDialogAdapter.SDInputDialogViewHolder target, View source) {
        // Kept so that unbind knows which holder to clear; null here marks the bindings as already
        // released.
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws if the id is absent from the row
        // layout, and the quoted field name appears in that error.
        target.selImgView = Utils.findRequiredViewAsType(source, R.id.selImgView, "field 'selImgView'", ImageView.class);
        target.pmTv = Utils.findRequiredViewAsType(source, R.id.pmTv, "field 'pmTv'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YKSDInputDialogAdapter.SDInputDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call hits the exception above.
        this.target = null;

        target.selImgView = null;
        target.pmTv = null;
        target.sepline = null;
        target.bglayout = null;
    }
}
