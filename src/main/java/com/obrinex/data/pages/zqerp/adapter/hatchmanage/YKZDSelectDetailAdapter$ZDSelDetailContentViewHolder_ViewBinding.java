/*
 * Fills the content row holder's title, input, separator and background fields with views found by
 * id in the row, and sets them back to null on unbind. The constructor runs on the UI thread
 * against the inflated row, and every lookup is required, so a missing id throws at bind time. The
 * binding keeps its target only until the first unbind.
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
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDSelectDetailAdapter.ZDSelDetailContentViewHolder;

public class YKZDSelectDetailAdapter$ZDSelDetailContentViewHolder_ViewBinding implements Unbinder {
  private ZDSelDetailContentViewHolder target;

  @UiThread
  public YKZDSelectDetailAdapter$ZDSelDetailContentViewHolder_ViewBinding(
      ZDSelDetailContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    // sepline is looked up as a plain View with no cast, so any view type with this id is
    // accepted.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDSelDetailContentViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
