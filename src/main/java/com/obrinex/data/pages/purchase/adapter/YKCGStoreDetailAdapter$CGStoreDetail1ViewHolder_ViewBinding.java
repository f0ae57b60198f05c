/*
 * Fills the seven view fields of a CGStoreDetail1ViewHolder from its inflated row and clears them
 * again; the constructor assigns each view found under the source, and unbind nulls the holder
 * reference and then those fields.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStoreDetailAdapter$CGStoreDetail1ViewHolder_ViewBinding implements Unbinder {
  private YKCGStoreDetailAdapter.CGStoreDetail1ViewHolder target;

  public YKCGStoreDetailAdapter$CGStoreDetail1ViewHolder_ViewBinding(
      YKCGStoreDetailAdapter.CGStoreDetail1ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row, and the typed ones also throw if the
    // view has another class, so the row layout must hold all seven ids.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCGStoreDetailAdapter.CGStoreDetail1ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.sepline = null;
    target.gl = null;
    target.gl1 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
  }
}
