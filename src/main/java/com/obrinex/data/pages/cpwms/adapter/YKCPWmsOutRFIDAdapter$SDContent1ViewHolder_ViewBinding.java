/*
 * Wires the views of one YKCPWmsOutRFIDAdapter sales row to the widgets of an inflated row, and
 * releases them later. The constructor looks up each view id in the source view, casts it to the
 * field's type and writes it into the holder's field. unbind clears those fields and the stored
 * target. unbind may run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutRFIDAdapter$SDContent1ViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsOutRFIDAdapter.SDContent1ViewHolder target;

    public YKCPWmsOutRFIDAdapter$SDContent1ViewHolder_ViewBinding(YKCPWmsOutRFIDAdapter.SDContent1ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type, so a layout lacking any of these ids cannot bind.
        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
        target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        YKCPWmsOutRFIDAdapter.SDContent1ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv1 = null;
        target.titleTv = null;
        target.sepline = null;
        target.gl = null;
        target.gl1 = null;
        target.titleTv2 = null;
        target.bgLayout = null;
    }
}
