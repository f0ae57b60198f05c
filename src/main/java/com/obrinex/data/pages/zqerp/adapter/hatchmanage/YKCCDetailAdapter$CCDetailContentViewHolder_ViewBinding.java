/*
 * Binds the views of one detail row's layout into a CCDetailContentViewHolder and later releases
 * them. The constructor looks up each view id in the source view and assigns it to the matching
 * holder field. unbind reverses this by nulling every field. The target reference is the only
 * state, and because unbind sets it to null, unbind can succeed just once per binding.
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

public class YKCCDetailAdapter$CCDetailContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind nulls it, and unbind treats null as a
   * sign that it has already run.
   */
  private YKCCDetailAdapter.CCDetailContentViewHolder target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is missing from
   * source or the view is not of the given class, so the layout must contain all sixteen ids.
   */
  @UiThread
  public YKCCDetailAdapter$CCDetailContentViewHolder_ViewBinding(
      YKCCDetailAdapter.CCDetailContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.typeNameTv1 = Utils.findRequiredViewAsType(source, R.id.typeNameTv1, "field 'typeNameTv1'", TextView.class);
    target.inputEt1 = Utils.findRequiredViewAsType(source, R.id.inputEt1, "field 'inputEt1'", EditText.class);
    target.typeNameTv2 = Utils.findRequiredViewAsType(source, R.id.typeNameTv2, "field 'typeNameTv2'", TextView.class);
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.inputEt2, "field 'inputEt2'", EditText.class);
    target.typeNameTv3 = Utils.findRequiredViewAsType(source, R.id.typeNameTv3, "field 'typeNameTv3'", TextView.class);
    target.inputEt3 = Utils.findRequiredViewAsType(source, R.id.inputEt3, "field 'inputEt3'", EditText.class);
    target.typeNameTv4 = Utils.findRequiredViewAsType(source, R.id.typeNameTv4, "field 'typeNameTv4'", TextView.class);
    target.inputEt4 = Utils.findRequiredViewAsType(source, R.id.inputEt4, "field 'inputEt4'", EditText.class);
    target.typeNameTv5 = Utils.findRequiredViewAsType(source, R.id.typeNameTv5, "field 'typeNameTv5'", TextView.class);
    target.inputEt5 = Utils.findRequiredViewAsType(source, R.id.inputEt5, "field 'inputEt5'", EditText.class);
    target.typeNameTv6 = Utils.findRequiredViewAsType(source, R.id.typeNameTv6, "field 'typeNameTv6'", TextView.class);
    target.inputEt6 = Utils.findRequiredViewAsType(source, R.id.inputEt6, "field 'inputEt6'", EditText.class);
    // sepline is kept as a plain View, so it is looked up without a type check.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCCDetailAdapter.CCDetailContentViewHolder target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the holder.
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.titleTv = null;
    target.titleTv1 = null;
    target.typeNameTv1 = null;
    target.inputEt1 = null;
    target.typeNameTv2 = null;
    target.inputEt2 = null;
    target.typeNameTv3 = null;
    target.inputEt3 = null;
    target.typeNameTv4 = null;
    target.inputEt4 = null;
    target.typeNameTv5 = null;
    target.inputEt5 = null;
    target.typeNameTv6 = null;
    target.inputEt6 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
