/*
 * Binds each view field of an HYHomeViewHolder to its child in an inflated home row, and clears
 * them on unbind. Lookups go by resource id, with class checks for the Button, TextView and
 * ConstraintLayout fields. unbind releases the holder reference before nulling the fields, and it
 * throws if called twice.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.yjs.adapter.YKHYHomeAdapter.HYHomeViewHolder;

public class YKHYHomeAdapter$HYHomeViewHolder_ViewBinding implements Unbinder {
  private HYHomeViewHolder target;

  @UiThread
  public YKHYHomeAdapter$HYHomeViewHolder_ViewBinding(HYHomeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here, and the quoted field name appears in the
    // error.
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", Button.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HYHomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of running again.
    this.target = null;

    target.rightBtn = null;
    target.titleTv2 = null;
    target.titleTv4 = null;
    target.topTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
