/*
 * Binds the right list's content card: title, extra button and background layout are looked up by
 * id in the inflated view, and each lookup fails with an error naming its field if the view is
 * missing or of another type. unbind nulls the stored target before clearing the three fields, so
 * a second call throws.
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

public class YKSdConfigRightAdapter$SDRightContentViewHolder_ViewBinding implements Unbinder {
  private YKSdConfigRightAdapter.SDRightContentViewHolder target;

  @UiThread
  public YKSdConfigRightAdapter$SDRightContentViewHolder_ViewBinding(
      YKSdConfigRightAdapter.SDRightContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", ImageButton.class);
    // This id is bglayout with a lowercase l, unlike the add card's bgLayout, and the layout must
    // use this exact spelling.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSdConfigRightAdapter.SDRightContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.extraBtn = null;
    target.bglayout = null;
  }
}
