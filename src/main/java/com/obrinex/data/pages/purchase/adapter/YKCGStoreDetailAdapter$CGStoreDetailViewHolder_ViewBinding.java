/*
 * Fills the nine view fields of a CGStoreDetailViewHolder from its inflated row and clears them
 * again. The constructor looks up each id under the source view and assigns it to the holder;
 * unbind drops the holder reference first and then nulls the same fields.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStoreDetailAdapter$CGStoreDetailViewHolder_ViewBinding implements Unbinder {
  private YKCGStoreDetailAdapter.CGStoreDetailViewHolder target;

  public YKCGStoreDetailAdapter$CGStoreDetailViewHolder_ViewBinding(
      YKCGStoreDetailAdapter.CGStoreDetailViewHolder target, View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    // sepline is looked up as a plain View with no class check; the other lookups also throw when
    // the view has another class, and every lookup throws when the id is missing.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCGStoreDetailAdapter.CGStoreDetailViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws, so each binding can be undone once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.sepline = null;
    target.gl = null;
    target.gl1 = null;
    target.titleTv2 = null;
    target.titleTv4 = null;
    target.bgLayout = null;
  }
}
