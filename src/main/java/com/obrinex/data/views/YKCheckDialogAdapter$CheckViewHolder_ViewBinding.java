package com.obrinex.data.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds CheckViewHolder's four views from its row view. Each view is looked up by id and must
 * exist with the expected type, or binding fails naming the field. unbind() sets the four fields
 * back to null and clears its own target, so a second unbind throws IllegalStateException.
 * ButterKnife.bind(this, itemView) in the holder's constructor is what runs this constructor.
 */
public class YKCheckDialogAdapter$CheckViewHolder_ViewBinding implements Unbinder {
    private YKCheckDialogAdapter.CheckViewHolder target;

    public YKCheckDialogAdapter$CheckViewHolder_ViewBinding(YKCheckDialogAdapter.CheckViewHolder target, View source) {
        this.target = target;

        target.checkImg = Utils.findRequiredViewAsType(source, R.id.checkImg, "field 'checkImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        YKCheckDialogAdapter.CheckViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkImg = null;
        target.titleTv = null;
        target.sepline = null;
        target.bgLayout = null;
    }
}
