/*
 * Finds the remark input, separator and background layout of a remark row in the source view and
 * stores them on the holder. Each lookup fails if its view is missing or has the wrong type.
 * unbind may run only once: it nulls target and then the three view fields.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;

public class YKBreedJDDetailAdapter$JDDetailRemarkViewHolder_ViewBinding implements Unbinder {
  private YKBreedJDDetailAdapter.JDDetailRemarkViewHolder target;

  @UiThread
  public YKBreedJDDetailAdapter$JDDetailRemarkViewHolder_ViewBinding(
      YKBreedJDDetailAdapter.JDDetailRemarkViewHolder target, View source) {
    this.target = target;

    // The lookup requires the inputTv view to be a ClearableEditText, so a plain EditText under
    // this id fails the cast check.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", ClearableEditText.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedJDDetailAdapter.JDDetailRemarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
