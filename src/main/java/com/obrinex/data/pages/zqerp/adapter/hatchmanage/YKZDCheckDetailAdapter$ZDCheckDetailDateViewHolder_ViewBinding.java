/*
 * Fills the date row holder's view fields when ButterKnife.bind runs in that holder, and nulls
 * them again on unbind. Each lookup is required, so a layout that lacks one of these ids, or holds
 * a view of another class under it, makes the bind throw instead of leaving a null field.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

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
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDCheckDetailAdapter.ZDCheckDetailDateViewHolder;

public class YKZDCheckDetailAdapter$ZDCheckDetailDateViewHolder_ViewBinding implements Unbinder {
  private ZDCheckDetailDateViewHolder target;

  @UiThread
  public YKZDCheckDetailAdapter$ZDCheckDetailDateViewHolder_ViewBinding(
      ZDCheckDetailDateViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // The separator must be a LinearLayout in br_date_item, the layout the adapter inflates for
    // both date and select rows.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDCheckDetailDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
