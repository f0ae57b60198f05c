/*
 * Binds the content card's title, extra button and background layout from an inflated item view,
 * and clears all three on unbind. Each lookup fails with an error naming the field if the view is
 * missing or of another type, and a second unbind throws.
 */
package com.obrinex.data.pages.produce.sdstock.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSdConfigLeftAdapter$SDLeftContentViewHolder_ViewBinding implements Unbinder {
  private YKSdConfigLeftAdapter.SDLeftContentViewHolder target;

  @UiThread
  public YKSdConfigLeftAdapter$SDLeftContentViewHolder_ViewBinding(
      YKSdConfigLeftAdapter.SDLeftContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", ImageButton.class);
    // This id is bglayout with a lowercase l, unlike the add card's bgLayout, and the content
    // layout must use this exact spelling.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSdConfigLeftAdapter.SDLeftContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.extraBtn = null;
    target.bglayout = null;
  }
}
