/*
 * Connects the class-tab holder's title text and background layout to its inflated item view.
 * Butter Knife's findRequiredViewAsType fails if either id is missing or mistyped. unbind nulls
 * both fields and throws if called a second time.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATTopClsAdapter$ATTopViewHolder_ViewBinding implements Unbinder {
  private YKATTopClsAdapter.ATTopViewHolder target;

  public YKATTopClsAdapter$ATTopViewHolder_ViewBinding(YKATTopClsAdapter.ATTopViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKATTopClsAdapter.ATTopViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleTv = null;
    target.bglayout = null;
  }
}
