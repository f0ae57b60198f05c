/*
 * Connects a HYDAllFillShowViewHolder to its inflated row: the constructor finds the titleTv,
 * sepline and bglayout views under source by id, casts each to the holder field's type and assigns
 * it, and unbind sets those fields back to null. A lookup throws when its id is missing or the
 * view found has another type.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDAllFillShowViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDAllFillShowViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDAllFillShowViewHolder_ViewBinding(
      YKHYDetailsAdapter.HYDAllFillShowViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDAllFillShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call fails at the check above.
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
