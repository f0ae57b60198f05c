/*
 * Finds the title text, input field, separator and background layout of a content row inside the
 * source view and stores them on the holder's fields. Each lookup fails at once if its view is
 * missing or of the wrong type, so the row layout must supply all four ids. unbind later clears
 * these fields so the holder no longer holds the views.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedJDDetailAdapter$JDDetailContentViewHolder_ViewBinding implements Unbinder {
  private YKBreedJDDetailAdapter.JDDetailContentViewHolder target;

  @UiThread
  public YKBreedJDDetailAdapter$JDDetailContentViewHolder_ViewBinding(
      YKBreedJDDetailAdapter.JDDetailContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedJDDetailAdapter.JDDetailContentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
