/*
 * Binds the out-side holder's two layouts and two text views to their ids when constructed, and
 * sets them back to null on unbind. Each lookup throws if its id is missing or has another type,
 * so the out item layout must contain all four views.
 */
package com.obrinex.data.pages.produce.sdstock.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSdOutAdapter$WmsOutContentViewHolder_ViewBinding implements Unbinder {
    private YKSdOutAdapter.WmsOutContentViewHolder target;

    public YKSdOutAdapter$WmsOutContentViewHolder_ViewBinding(YKSdOutAdapter.WmsOutContentViewHolder target, View source) {
        this.target = target;

        target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.qtyTv = Utils.findRequiredViewAsType(source, R.id.qtyTv, "field 'qtyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        YKSdOutAdapter.WmsOutContentViewHolder target = this.target;
        // A second unbind throws, because the target reference is set to null right after this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bglayout1 = null;
        target.bglayout = null;
        target.nameTv = null;
        target.qtyTv = null;
    }
}
