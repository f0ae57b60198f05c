/*
 * Finds each view that CGStorePersonDetail1ViewHolder reads, by resource id inside the row's item
 * view, and stores it in the holder's fields. unbind() later sets those same fields back to null.
 * All lookups happen in the constructor, so a layout missing any of these ids, or using the wrong
 * view type for one, fails while the holder is being built rather than later when a row is drawn.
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

public class YKCGStorePersonDetailAdapter$CGStorePersonDetail1ViewHolder_ViewBinding implements Unbinder {
  private YKCGStorePersonDetailAdapter.CGStorePersonDetail1ViewHolder target;

  /**
   * Takes the holder and its inflated item view. The holder object must already exist, because
   * this constructor writes straight into its package-visible fields.
   */
  public YKCGStorePersonDetailAdapter$CGStorePersonDetail1ViewHolder_ViewBinding(YKCGStorePersonDetailAdapter.CGStorePersonDetail1ViewHolder target,
      View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepline is looked up as a plain View, so no type check is made for it, unlike the TextView,
    // Guideline and ConstraintLayout fields.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCGStorePersonDetailAdapter.CGStorePersonDetail1ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws. The reference is cleared
    // before the fields so that this binding no longer keeps the holder reachable.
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
