/*
 * Binds the main row holder's fields to the views with matching ids in the row layout, and clears
 * them again on unbind. Construction fills all eight fields and unbind nulls the same eight, so
 * both lists must change together.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxOutDetailsMainFraAdapter$BoxOutMainViewHolder_ViewBinding implements Unbinder {
  private YKBoxOutDetailsMainFraAdapter.BoxOutMainViewHolder target;

  public YKBoxOutDetailsMainFraAdapter$BoxOutMainViewHolder_ViewBinding(
      YKBoxOutDetailsMainFraAdapter.BoxOutMainViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so a
    // mismatched layout fails as soon as the holder is built.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxOutDetailsMainFraAdapter.BoxOutMainViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
