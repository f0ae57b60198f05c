/*
 * Attaches the eight widget fields of the home list's sales-out row holder to the views of an
 * inflated row, and releases them later. Each field is looked up by id in the source view and cast
 * to its declared type. sepline is cast to LinearLayout, so the view with that id in the layout
 * must be one. unbind sets every field and the target to null, and a repeated call throws
 * IllegalStateException.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutRFIDHomeAdapter$SalesOutContentViewHolder_ViewBinding implements Unbinder {
    private YKCPWmsOutRFIDHomeAdapter.SalesOutContentViewHolder target;

    public YKCPWmsOutRFIDHomeAdapter$SalesOutContentViewHolder_ViewBinding(YKCPWmsOutRFIDHomeAdapter.SalesOutContentViewHolder target,
                                                                           View source) {
        this.target = target;

        // Lookups run in field order. The first missing or wrongly typed id throws and leaves the
        // later fields unset.
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
        target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
        target.printBtn = Utils.findRequiredViewAsType(source, R.id.printBtn, "field 'printBtn'", ImageButton.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes any later unbind call reach the exception
        // below.
        YKCPWmsOutRFIDHomeAdapter.SalesOutContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTv = null;
        target.titleTv1 = null;
        target.titleTv = null;
        target.titleTv3 = null;
        target.titleTv2 = null;
        target.bgLayout = null;
        target.sepline = null;
        target.printBtn = null;
    }
}
