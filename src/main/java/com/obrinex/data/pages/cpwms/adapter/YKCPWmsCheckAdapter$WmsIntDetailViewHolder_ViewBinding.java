/*
 * Attaches the eight views of a check-detail row, including a type badge, four text lines,
 * separator, delete button and background, to the fields of WmsIntDetailViewHolder, and clears
 * them on unbind. It runs once per holder, when the holder's constructor calls ButterKnife.bind.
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

public class YKCPWmsCheckAdapter$WmsIntDetailViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsCheckAdapter.WmsIntDetailViewHolder target;

    @UiThread
    public YKCPWmsCheckAdapter$WmsIntDetailViewHolder_ViewBinding(YKCPWmsCheckAdapter.WmsIntDetailViewHolder target,
            View source) {
        this.target = target;

        // Each required lookup throws, with the quoted field name in its message, when the id is
        // absent from the row or the view is not of the given class.
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
        target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YKCPWmsCheckAdapter.WmsIntDetailViewHolder target = this.target;
        // The null check makes unbind single-use: after the first call target is gone, and every
        // later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTv = null;
        target.titleTv = null;
        target.titleTv1 = null;
        target.titleTv2 = null;
        target.titleTv3 = null;
        target.sepline = null;
        target.delBtn = null;
        target.bglayout = null;
    }
}
