/*
 * Looks up each view of one row by id in the inflated item view and stores it in the matching
 * BoxBHListsViewHolder field; unbind later clears the same fields. The constructor must run before
 * the holder's fields are used. Every field set there is nulled again in unbind, so a field added
 * to one list has to be added to the other.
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
 * Binding class for BoxBHListsViewHolder, filling each BindView field from the inflated row.
 */
public class YKBoxBHDetailsListsFraAdapter$BoxBHListsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private YKBoxBHDetailsListsFraAdapter.BoxBHListsViewHolder target;

  /**
   * UiThread because this reads the view hierarchy. source must be the row view that contains all
   * these ids.
   */
  @UiThread
  public YKBoxBHDetailsListsFraAdapter$BoxBHListsViewHolder_ViewBinding(
      YKBoxBHDetailsListsFraAdapter.BoxBHListsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws here, naming the
    // field in the message.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    // The four Guideline fields get the same type check as the TextViews, so the layout must
    // declare them as Guideline.
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
    target.gl5 = Utils.findRequiredViewAsType(source, R.id.gl5, "field 'gl5'", Guideline.class);
    // sepline is a plain View, so no type cast is checked.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    // bglayout must be a ConstraintLayout in this row's layout.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    YKBoxBHDetailsListsFraAdapter.BoxBHListsViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call sees the state as already unbound.
    this.target = null;

    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv6 = null;
    target.gl1 = null;
    target.gl2 = null;
    target.gl4 = null;
    target.gl5 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
