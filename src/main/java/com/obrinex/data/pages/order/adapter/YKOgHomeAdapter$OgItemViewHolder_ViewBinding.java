/*
 * Binds the four view fields of a menu row holder to the views under the row, and nulls them on
 * unbind, which throws if called twice.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgHomeAdapter$OgItemViewHolder_ViewBinding implements Unbinder {
    private YKOgHomeAdapter.OgItemViewHolder target;

    /**
     * Each lookup is required, so a row layout without one of these ids throws here rather than
     * leaving a null field.
     */
    public YKOgHomeAdapter$OgItemViewHolder_ViewBinding(YKOgHomeAdapter.OgItemViewHolder target, View source) {
        this.target = target;

        target.leftImgView = Utils.findRequiredViewAsType(source, R.id.leftImgView, "field 'leftImgView'", ImageView.class);
        target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YKOgHomeAdapter.OgItemViewHolder target = this.target;
        // Clearing target first makes any later unbind call fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImgView = null;
        target.rightImgView = null;
        target.contentTv = null;
        target.sepLine = null;
    }
}
