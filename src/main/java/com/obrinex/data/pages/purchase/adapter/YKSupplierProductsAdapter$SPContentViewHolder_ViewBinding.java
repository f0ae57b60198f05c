/*
 * Connects the supplier product row holder's fields to their views in an inflated row, and
 * releases them again. The constructor resolves each id in source and casts it to the field's
 * type. unbind nulls the same seven fields and refuses to run twice.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSupplierProductsAdapter$SPContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeat call.
   */
  private YKSupplierProductsAdapter.SPContentViewHolder target;

  public YKSupplierProductsAdapter$SPContentViewHolder_ViewBinding(
      YKSupplierProductsAdapter.SPContentViewHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched view class makes findRequiredViewAsType throw at holder
    // creation, naming the quoted field.
    target.midgl = Utils.findRequiredViewAsType(source, R.id.midgl, "field 'midgl'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSupplierProductsAdapter.SPContentViewHolder target = this.target;
    // Clearing the target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.midgl = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.sepline = null;
    target.bgLayout = null;
  }
}
