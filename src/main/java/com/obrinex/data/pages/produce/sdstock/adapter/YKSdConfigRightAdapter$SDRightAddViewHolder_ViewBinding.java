/*
 * Binds the right list's add card: its title text and background layout are looked up by id in the
 * inflated view and cast, failing with an error that names the field if one is missing. unbind
 * clears both fields and nulls the stored target first, so calling it a second time throws instead
 * of clearing twice.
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

public class YKSdConfigRightAdapter$SDRightAddViewHolder_ViewBinding implements Unbinder {
  private YKSdConfigRightAdapter.SDRightAddViewHolder target;

  @UiThread
  public YKSdConfigRightAdapter$SDRightAddViewHolder_ViewBinding(
      YKSdConfigRightAdapter.SDRightAddViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSdConfigRightAdapter.SDRightAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
