/*
 * Fills the four required views of an ATBoardViewHolder, two text views and two constraint
 * layouts, by id from the item view passed in, and unbind nulls them again. The holder's
 * constructor calls this binding with its inflated item view.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountBoardAdapter$ATBoardViewHolder_ViewBinding implements Unbinder {
  private YKATCountBoardAdapter.ATBoardViewHolder target;

  @UiThread
  public YKATCountBoardAdapter$ATBoardViewHolder_ViewBinding(YKATCountBoardAdapter.ATBoardViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or has another view class, so the board item
    // layout must contain all four ids.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.topTv1 = Utils.findRequiredViewAsType(source, R.id.topTv1, "field 'topTv1'", TextView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKATCountBoardAdapter.ATBoardViewHolder target = this.target;
    // Target is cleared before the fields are nulled, so only the first unbind succeeds and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTv = null;
    target.topTv1 = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
