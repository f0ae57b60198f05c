/*
 * Connects the four annotated view fields of a YKXPCountTabHzAdapter.XPCountHzViewHolder to views
 * in an inflated row and clears them on unbind. The constructor resolves them by id. unbind()
 * releases the holder once, and a repeat call throws.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXPCountTabHzAdapter$XPCountHzViewHolder_ViewBinding implements Unbinder {
  private YKXPCountTabHzAdapter.XPCountHzViewHolder target;

  @UiThread
  public YKXPCountTabHzAdapter$XPCountHzViewHolder_ViewBinding(YKXPCountTabHzAdapter.XPCountHzViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or the view has the
    // wrong type, so the row layout must include all four.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXPCountTabHzAdapter.XPCountHzViewHolder target = this.target;
    // target is set to null just below, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
