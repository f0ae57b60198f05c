/*
 * Finds the views that CGStorePersonDetailViewHolder reads, by resource id inside its item view,
 * and assigns them to the holder's fields. unbind() clears them again. This holder needs two more
 * text views (titleTv3 and titleTv4) than the read-only row, so the layout used for it must
 * contain those ids too. Otherwise the lookup fails while the holder is being created.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStorePersonDetailAdapter$CGStorePersonDetailViewHolder_ViewBinding implements Unbinder {
  private YKCGStorePersonDetailAdapter.CGStorePersonDetailViewHolder target;

  /**
   * The holder must already exist, because every lookup result is written directly into its fields
   * here.
   */
  public YKCGStorePersonDetailAdapter$CGStorePersonDetailViewHolder_ViewBinding(YKCGStorePersonDetailAdapter.CGStorePersonDetailViewHolder target,
      View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // titleTv3 and titleTv4 are the extra text views this holder adds, for the price label and the
    // amount label. They are required just like the rest.
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    // Only sepline is kept as an untyped View, so any view class is accepted for that id.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCGStorePersonDetailAdapter.CGStorePersonDetailViewHolder target = this.target;
    // Throws on a repeated unbind. The target reference is dropped first, and then each field is
    // nulled, so neither object keeps the other's views alive.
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
