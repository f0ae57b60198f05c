/*
 * Connects the ten view fields of ATTaskContentViewHolder, including the two action buttons and
 * the guideline, to views found by id under a task row's root, and nulls them all on unbind.
 * Construction happens once per holder before its fields are read, and a second unbind call
 * throws.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsATTaskAdapter$ATTaskContentViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsATTaskAdapter.ATTaskContentViewHolder target;

  @UiThread
  public YKCPWmsATTaskAdapter$ATTaskContentViewHolder_ViewBinding(
      YKCPWmsATTaskAdapter.ATTaskContentViewHolder target, View source) {
    this.target = target;

    // sepline is looked up as a plain View with no type check. Every other field is cast to its
    // declared class and fails with an exception naming the field if the view is missing or of
    // another type.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.guideline12 = Utils.findRequiredViewAsType(source, R.id.guideline12, "field 'guideline12'", Guideline.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", Button.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", Button.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsATTaskAdapter.ATTaskContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the exception above
    // instead of nulling the fields a second time.
    this.target = null;

    target.sepline = null;
    target.topTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.guideline12 = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.bglayout = null;
  }
}
