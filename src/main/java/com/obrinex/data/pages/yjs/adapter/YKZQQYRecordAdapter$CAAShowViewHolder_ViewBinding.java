/*
 * Attaches the title and content texts, the separator and the background layout of a
 * CAAShowViewHolder row to the holder's fields. The adapter builds this holder for both the show
 * and the loc row types, so both kinds of row go through this binding. unbind nulls the four
 * fields and the target, and any later unbind throws.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAAShowViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAAShowViewHolder target;

  public YKZQQYRecordAdapter$CAAShowViewHolder_ViewBinding(YKZQQYRecordAdapter.CAAShowViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type stops the binding with an error naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAAShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
