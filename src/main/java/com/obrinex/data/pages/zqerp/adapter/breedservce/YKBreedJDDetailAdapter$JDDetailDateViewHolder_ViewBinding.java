/*
 * Finds the title text, indicator image, value text, separator and background layout of a date row
 * in the source view and stores them on the holder. Each lookup fails at once if its view is
 * missing or has the wrong type. unbind clears target first and then nulls every view field, and a
 * repeated call throws.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedJDDetailAdapter$JDDetailDateViewHolder_ViewBinding implements Unbinder {
  private YKBreedJDDetailAdapter.JDDetailDateViewHolder target;

  @UiThread
  public YKBreedJDDetailAdapter$JDDetailDateViewHolder_ViewBinding(
      YKBreedJDDetailAdapter.JDDetailDateViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // Unlike the content row, sepline must be a LinearLayout in this layout, because the lookup
    // checks that type.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedJDDetailAdapter.JDDetailDateViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
