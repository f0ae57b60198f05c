/*
 * Sets the nine view fields of BoxBHMainHzViewHolder from one row view and nulls them again in
 * unbind. The TextViews, Guidelines and ConstraintLayout are found and cast to their class in one
 * step, while sepline is found without a cast. Neither method carries a UiThread or CallSuper
 * annotation.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Assigns the holder's view fields by id and clears them again. Every id must exist in the item
 * layout, or construction throws.
 */
public class YKBoxBHDetailsMainFraHzAdapter$BoxBHMainHzViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it once and unbind clears it.
   */
  private YKBoxBHDetailsMainFraHzAdapter.BoxBHMainHzViewHolder target;

  /**
   * source is the inflated row. Each id is searched only within it.
   */
  public YKBoxBHDetailsMainFraHzAdapter$BoxBHMainHzViewHolder_ViewBinding(
      YKBoxBHDetailsMainFraHzAdapter.BoxBHMainHzViewHolder target, View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    // gl1, gl2 and gl4 must be Guideline views in the layout, or the cast check throws.
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
    // sepline is fetched as a plain View, so the layout may use any view type for it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    // bglayout must be a ConstraintLayout.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxBHDetailsMainFraHzAdapter.BoxBHMainHzViewHolder target = this.target;
    // Unbinding a second time throws, so each holder may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as unbound from this
    // point on.
    this.target = null;

    // Nulling the fields releases the views. The holder must not be bound again after this.
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv6 = null;
    target.gl1 = null;
    target.gl2 = null;
    target.gl4 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
