/*
 * Connects the eleven widget fields of the detail list's row holder to the views of an inflated
 * detail row, and clears them again. The constructor resolves each id in the source view and
 * assigns it to the matching holder field, so this must run before the holder sets any text.
 * unbind sets every field and the target reference to null. It throws IllegalStateException if
 * called a second time.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutRFIDDetailAdapter$DetailViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsOutRFIDDetailAdapter.DetailViewHolder target;

    public YKCPWmsOutRFIDDetailAdapter$DetailViewHolder_ViewBinding(YKCPWmsOutRFIDDetailAdapter.DetailViewHolder target, View source) {
        this.target = target;

        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
        target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
        target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
        target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
        target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
        target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
        target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
        target.gl5 = Utils.findRequiredViewAsType(source, R.id.gl5, "field 'gl5'", Guideline.class);
        // sepline uses findRequiredView with no type check because the holder field is a plain
        // View.
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        YKCPWmsOutRFIDDetailAdapter.DetailViewHolder target = this.target;
        // A null target means unbind has already run, so the exception stops a second release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv1 = null;
        target.titleTv2 = null;
        target.titleTv3 = null;
        target.titleTv4 = null;
        target.titleTv6 = null;
        target.gl1 = null;
        target.gl2 = null;
        target.gl4 = null;
        target.gl5 = null;
        target.sepline = null;
        target.bglayout = null;
    }
}
