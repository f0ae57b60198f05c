/*
 * Binds the add card's title text and background layout from an inflated item view, and clears
 * them on unbind. Each view is looked up by id and cast, failing with an error that names the
 * field if it is missing. unbind nulls the stored target first, so a second call throws instead of
 * clearing twice.
 */
package com.obrinex.data.pages.produce.sdstock.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSdConfigLeftAdapter$SDLeftAddViewHolder_ViewBinding implements Unbinder {
  private YKSdConfigLeftAdapter.SDLeftAddViewHolder target;

  @UiThread
  public YKSdConfigLeftAdapter$SDLeftAddViewHolder_ViewBinding(
      YKSdConfigLeftAdapter.SDLeftAddViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSdConfigLeftAdapter.SDLeftAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
