/*
 * Binds the eight view fields of YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder,
 * including the delete button, to the children of an inflated item view, and clears them again.
 * The constructor looks up each id under source and, where a type is given, casts the view. unbind
 * nulls the same fields. Each instance can be unbound once: the first call drops the target, so a
 * second call throws IllegalStateException.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsIntAddOfflineAdapter$CPWmsIntAddOfflinelViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value here marks the bindings as already cleared.
   */
  private YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder target;

  @UiThread
  public YKCPWmsIntAddOfflineAdapter$CPWmsIntAddOfflinelViewHolder_ViewBinding(
      YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder target, View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    // delBtn must be an ImageButton in the layout; any other class makes the lookup throw.
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.sepline = null;
    target.delBtn = null;
    target.bglayout = null;
  }
}
