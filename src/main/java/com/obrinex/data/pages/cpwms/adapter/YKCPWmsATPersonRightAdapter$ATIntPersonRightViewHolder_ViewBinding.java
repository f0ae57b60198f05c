/*
 * Connects the four view fields of ATIntPersonRightViewHolder to the views with matching ids under
 * a row's root view, and clears them again on unbind. The constructor runs once per holder before
 * any field is read, and unbind may run only once afterward.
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

public class YKCPWmsATPersonRightAdapter$ATIntPersonRightViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsATPersonRightAdapter.ATIntPersonRightViewHolder target;

  @UiThread
  public YKCPWmsATPersonRightAdapter$ATIntPersonRightViewHolder_ViewBinding(
      YKCPWmsATPersonRightAdapter.ATIntPersonRightViewHolder target, View source) {
    this.target = target;

    // Each typed lookup fails with an exception whose message names the field when the id is
    // missing from the layout or the view has another class, so a layout change surfaces when the
    // row is created.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.checkBtn, "field 'checkBtn'", ImageButton.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsATPersonRightAdapter.ATIntPersonRightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.checkBtn = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
