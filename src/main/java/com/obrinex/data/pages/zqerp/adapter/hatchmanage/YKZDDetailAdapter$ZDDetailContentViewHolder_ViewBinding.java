/*
 * Connects each view of a detail row to the matching field of
 * YKZDDetailAdapter.ZDDetailContentViewHolder, using ButterKnife's Unbinder. The constructor
 * resolves every id from source right away, so the holder's fields are filled by the time it
 * returns. unbind later sets the same fields back to null. The binding keeps its holder in target
 * until unbind, and unbind works only once.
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

public class YKZDDetailAdapter$ZDDetailContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private YKZDDetailAdapter.ZDDetailContentViewHolder target;

  @UiThread
  public YKZDDetailAdapter$ZDDetailContentViewHolder_ViewBinding(
      YKZDDetailAdapter.ZDDetailContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view has another class. The holder is then left partly filled.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", EditText.class);
    // sepline is a plain View, so it is fetched without a type check.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.typeNameTv1 = Utils.findRequiredViewAsType(source, R.id.typeNameTv1, "field 'typeNameTv1'", TextView.class);
    target.inputEt1 = Utils.findRequiredViewAsType(source, R.id.inputEt1, "field 'inputEt1'", EditText.class);
    target.typeNameTv2 = Utils.findRequiredViewAsType(source, R.id.typeNameTv2, "field 'typeNameTv2'", TextView.class);
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.inputEt2, "field 'inputEt2'", EditText.class);
    target.typeNameTv3 = Utils.findRequiredViewAsType(source, R.id.typeNameTv3, "field 'typeNameTv3'", TextView.class);
    target.inputEt3 = Utils.findRequiredViewAsType(source, R.id.inputEt3, "field 'inputEt3'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.titleTv11 = Utils.findRequiredViewAsType(source, R.id.titleTv11, "field 'titleTv11'", TextView.class);
    target.titleTv22 = Utils.findRequiredViewAsType(source, R.id.titleTv22, "field 'titleTv22'", TextView.class);
    target.titleTv33 = Utils.findRequiredViewAsType(source, R.id.titleTv33, "field 'titleTv33'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKZDDetailAdapter.ZDDetailContentViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so even a partly finished unbind counts as
    // done.
    this.target = null;

    target.titleTv = null;
    target.remarkEt = null;
    target.sepline = null;
    target.titleTv1 = null;
    target.typeNameTv1 = null;
    target.inputEt1 = null;
    target.typeNameTv2 = null;
    target.inputEt2 = null;
    target.typeNameTv3 = null;
    target.inputEt3 = null;
    target.bglayout = null;
    target.titleTv11 = null;
    target.titleTv22 = null;
    target.titleTv33 = null;
  }
}
