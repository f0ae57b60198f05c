/*
 * Attaches the views of a CAAAllFillShowViewHolder row to the holder's fields and detaches them
 * again. The constructor fills the fields from the row view. unbind nulls the fields and its own
 * target, so it works only once per binding.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAAAllFillShowViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAAAllFillShowViewHolder target;

  public YKZQQYRecordAdapter$CAAAllFillShowViewHolder_ViewBinding(
      YKZQQYRecordAdapter.CAAAllFillShowViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row or the
    // view has another type, so the layout must hold all three views.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAAAllFillShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
