/*
 * Fills the BoxBHMainViewHolder fields from one inflated row by id and clears them in unbind, so
 * the holder's views are usable only between the two calls. The constructor and unbind list the
 * same eight fields. Keeping the two lists matched means no view stays referenced by the holder
 * after unbind.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binding class for BoxBHMainViewHolder, filling each BindView field from the inflated row.
 */
public class YKBoxBHDetailsMainFraAdapter$BoxBHMainViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private YKBoxBHDetailsMainFraAdapter.BoxBHMainViewHolder target;

  @UiThread
  public YKBoxBHDetailsMainFraAdapter$BoxBHMainViewHolder_ViewBinding(
      YKBoxBHDetailsMainFraAdapter.BoxBHMainViewHolder target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or wrong view type throws here with the field name in
    // the message.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepline is taken as a plain View with no cast, so any view type works for it; the other
    // seven fields are type-checked.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    // gl and gl1 must be Guideline views.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    // This field is spelled bgLayout with a capital L, so the id in this row's layout must use the
    // same spelling.
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  /**
   * CallSuper: an override of unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    YKBoxBHDetailsMainFraAdapter.BoxBHMainViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so repeated unbind calls are caught.
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.sepline = null;
    target.gl = null;
    target.gl1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.bgLayout = null;
  }
}
