/*
 * Fills the two radio buttons, the radio group, the title, the separator and the background of a
 * HYDRadioViewHolder from its row view, and unbind nulls all six fields. A typed lookup throws
 * when its id is missing or its view has another type. A second unbind throws because target is
 * cleared first.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDRadioViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDRadioViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDRadioViewHolder_ViewBinding(
      YKHYDetailsAdapter.HYDRadioViewHolder target, View source) {
    this.target = target;

    target.rbtn = Utils.findRequiredViewAsType(source, R.id.rbtn, "field 'rbtn'", RadioButton.class);
    target.rbtn1 = Utils.findRequiredViewAsType(source, R.id.rbtn1, "field 'rbtn1'", RadioButton.class);
    target.rdgroup = Utils.findRequiredViewAsType(source, R.id.rdgroup, "field 'rdgroup'", RadioGroup.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepline is a plain View on this holder, so it is looked up without a cast and any view type
    // under that id is accepted; only a missing id makes this lookup fail.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDRadioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtn = null;
    target.rbtn1 = null;
    target.rdgroup = null;
    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
