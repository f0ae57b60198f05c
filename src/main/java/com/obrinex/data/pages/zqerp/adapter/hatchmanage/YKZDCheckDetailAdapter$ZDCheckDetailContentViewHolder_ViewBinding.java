/*
 * Wires the content row's holder to its inflated views: the constructor looks up each id under the
 * row's root view and stores the view in the holder's field, and unbind clears them again.
 * ButterKnife.bind in the holder finds this class by appending _ViewBinding to the holder's nested
 * class name, so the name has to keep the $ form.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDCheckDetailAdapter.ZDCheckDetailContentViewHolder;

public class YKZDCheckDetailAdapter$ZDCheckDetailContentViewHolder_ViewBinding implements Unbinder {
  private ZDCheckDetailContentViewHolder target;

  @UiThread
  public YKZDCheckDetailAdapter$ZDCheckDetailContentViewHolder_ViewBinding(
      ZDCheckDetailContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    // The holder declares this field as a plain View, so no type check or cast is made for it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDCheckDetailContentViewHolder target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
