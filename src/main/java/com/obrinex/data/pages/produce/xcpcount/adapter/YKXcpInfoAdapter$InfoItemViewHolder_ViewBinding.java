package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds all six views of the info row. A missing id or a wrong type throws during construction.
 */
public class YKXcpInfoAdapter$InfoItemViewHolder_ViewBinding implements Unbinder {
  private YKXcpInfoAdapter.InfoItemViewHolder target;

  @UiThread
  public YKXcpInfoAdapter$InfoItemViewHolder_ViewBinding(
      YKXcpInfoAdapter.InfoItemViewHolder target, View source) {
    this.target = target;

    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepLine is a plain View, so only its presence is checked, not its class.
    target.sepLine = Utils.findRequiredView(source, R.id.sepLine, "field 'sepLine'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpInfoAdapter.InfoItemViewHolder target = this.target;
    // Unbinding twice is an error, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv3 = null;
    target.titleTv2 = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.sepLine = null;
    target.bgLayout = null;
  }
}
