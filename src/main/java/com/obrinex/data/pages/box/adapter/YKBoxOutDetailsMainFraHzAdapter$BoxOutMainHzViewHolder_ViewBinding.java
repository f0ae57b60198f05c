/*
 * Fills the nine view fields of BoxOutMainHzViewHolder from one inflated row and nulls them in
 * unbind. Four TextViews, three Guidelines and a ConstraintLayout are found by id and cast to
 * their class in one step; sepline is only found. Both methods name the same fields in the same
 * order, so a change to one list is easy to mirror in the other.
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
 * Binds the summary row's views; all ids are required and type-checked except the separator.
 */
public class YKBoxOutDetailsMainFraHzAdapter$BoxOutMainHzViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which the second-call check relies on.
   */
  private YKBoxOutDetailsMainFraHzAdapter.BoxOutMainHzViewHolder target;

  /**
   * source must be the row view that holds all nine ids. A missing id throws at that lookup, so
   * the fields listed after it stay unset.
   */
  public YKBoxOutDetailsMainFraHzAdapter$BoxOutMainHzViewHolder_ViewBinding(
      YKBoxOutDetailsMainFraHzAdapter.BoxOutMainHzViewHolder target, View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    // The Guideline fields are type-checked too, so the layout must declare them as Guideline.
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
    // Found as a plain View, with no class check.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxOutDetailsMainFraHzAdapter.BoxOutMainHzViewHolder target = this.target;
    // Calling unbind a second time throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row views.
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
