/*
 * Connects the remark row's input, separator and background views to a CADetailRemarkViewHolder.
 * unbind releases them again. Views are looked up by id in the row and cast to each field's
 * declared class.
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

public class YKBreedCADetailAdapter$CADetailRemarkViewHolder_ViewBinding implements Unbinder {
  private YKBreedCADetailAdapter.CADetailRemarkViewHolder target;

  @UiThread
  public YKBreedCADetailAdapter$CADetailRemarkViewHolder_ViewBinding(
      YKBreedCADetailAdapter.CADetailRemarkViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", ClearableEditText.class);
    // sepline is cast to LinearLayout here, unlike the content row where it stays a plain View, so
    // this layout's sepline must be a LinearLayout.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedCADetailAdapter.CADetailRemarkViewHolder target = this.target;
    // Clearing target before the fields makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
