/*
 * Fills the view fields of an add-task row holder from its inflated row and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's name, so
 * the constructor runs once per holder. Each lookup throws if the row lacks the id or the view has
 * another type.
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

public class YKCPWmsAddTaskHomeAdapter$CPWmsAddTaskViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsAddTaskHomeAdapter.CPWmsAddTaskViewHolder target;

    @UiThread
    public YKCPWmsAddTaskHomeAdapter$CPWmsAddTaskViewHolder_ViewBinding(YKCPWmsAddTaskHomeAdapter.CPWmsAddTaskViewHolder target, View source) {
        this.target = target;

        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YKCPWmsAddTaskHomeAdapter.CPWmsAddTaskViewHolder target = this.target;
        // Reading target and then nulling it makes unbind one-shot: the first call clears all six
        // fields, and any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTv = null;
        target.titleTv = null;
        target.titleTv1 = null;
        target.titleTv2 = null;
        target.sepline = null;
        target.bglayout = null;
    }
}
