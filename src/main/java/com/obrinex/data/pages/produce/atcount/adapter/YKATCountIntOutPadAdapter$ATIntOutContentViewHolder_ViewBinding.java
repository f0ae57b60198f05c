/*
 * Connects an ATIntOutContentViewHolder to the views in its item layout, and later releases them.
 * The constructor looks up each view by id in the source view, checks that it has the expected
 * type and stores it in the matching holder field. unbind clears those same fields and the stored
 * target, so each binding can be unbound only once.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountIntOutPadAdapter$ATIntOutContentViewHolder_ViewBinding implements Unbinder {
  private YKATCountIntOutPadAdapter.ATIntOutContentViewHolder target;

  public YKATCountIntOutPadAdapter$ATIntOutContentViewHolder_ViewBinding(YKATCountIntOutPadAdapter.ATIntOutContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view has a different type, and the
    // quoted field name appears in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.midline = Utils.findRequiredViewAsType(source, R.id.midline, "field 'midline'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    // The planTv field is filled from the palnTv id, the same id the holder's annotation names.
    target.planTv = Utils.findRequiredViewAsType(source, R.id.palnTv, "field 'planTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKATCountIntOutPadAdapter.ATIntOutContentViewHolder target = this.target;
    // A second call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.midline = null;
    target.titleTv1 = null;
    target.bglayout1 = null;
    target.bglayout = null;
    target.planTv = null;
  }
}
