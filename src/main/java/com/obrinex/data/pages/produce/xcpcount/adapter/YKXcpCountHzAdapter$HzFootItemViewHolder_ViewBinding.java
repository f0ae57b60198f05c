/*
 * Attaches the footer row's title, separator and background views to its holder's fields, and
 * later releases them.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpCountHzAdapter$HzFootItemViewHolder_ViewBinding implements Unbinder {
  private YKXcpCountHzAdapter.HzFootItemViewHolder target;

  @UiThread
  public YKXcpCountHzAdapter$HzFootItemViewHolder_ViewBinding(
      YKXcpCountHzAdapter.HzFootItemViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The separator is fetched as a plain View, so any view type with this id is accepted, unlike
    // the typed lookups around it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCountHzAdapter.HzFootItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bgLayout = null;
  }
}
