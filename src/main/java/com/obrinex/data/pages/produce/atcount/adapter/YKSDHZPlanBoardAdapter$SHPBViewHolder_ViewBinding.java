/*
 * Binds the views of a plan-board row holder and releases them again. The constructor looks up
 * each annotated field by its layout id in the row view and stores the result on the holder,
 * keeping the holder so that unbind can later null every one of those fields. The lookups must
 * succeed for all thirteen ids, because each one uses a required lookup.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDHZPlanBoardAdapter$SHPBViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is also how a repeated unbind is
   * detected.
   */
  private YKSDHZPlanBoardAdapter.SHPBViewHolder target;

  public YKSDHZPlanBoardAdapter$SHPBViewHolder_ViewBinding(YKSDHZPlanBoardAdapter.SHPBViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws an IllegalStateException naming the field in the quoted
    // text if the id is missing from the row layout or the view has a different class, so a layout
    // change shows up when the holder is created.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // The separator is stored as a plain View, so no type check is made for it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.guideline33 = Utils.findRequiredViewAsType(source, R.id.guideline33, "field 'guideline33'", Guideline.class);
    target.guideline34 = Utils.findRequiredViewAsType(source, R.id.guideline34, "field 'guideline34'", Guideline.class);
    target.guideline32 = Utils.findRequiredViewAsType(source, R.id.guideline32, "field 'guideline32'", Guideline.class);
    target.guideline35 = Utils.findRequiredViewAsType(source, R.id.guideline35, "field 'guideline35'", Guideline.class);
    target.guideline36 = Utils.findRequiredViewAsType(source, R.id.guideline36, "field 'guideline36'", Guideline.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSDHZPlanBoardAdapter.SHPBViewHolder target = this.target;
    // A second unbind on the same object fails here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this object no longer keeps the
    // holder alive.
    this.target = null;

    target.tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.sepline = null;
    target.guideline33 = null;
    target.guideline34 = null;
    target.guideline32 = null;
    target.guideline35 = null;
    target.guideline36 = null;
    target.bglayout = null;
  }
}
