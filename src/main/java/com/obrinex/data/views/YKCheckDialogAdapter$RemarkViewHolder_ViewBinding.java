package com.obrinex.data.views;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds RemarkViewHolder's EditText and layout from its row view by id, failing with the field
 * name if either is missing or of the wrong type. unbind() nulls both fields and clears its
 * target, so calling it twice throws IllegalStateException.
 */
public class YKCheckDialogAdapter$RemarkViewHolder_ViewBinding implements Unbinder {
    private YKCheckDialogAdapter.RemarkViewHolder target;

    public YKCheckDialogAdapter$RemarkViewHolder_ViewBinding(YKCheckDialogAdapter.RemarkViewHolder target, View source) {
        this.target = target;

        target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        YKCheckDialogAdapter.RemarkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputTv = null;
        target.bglayout = null;
    }
}
