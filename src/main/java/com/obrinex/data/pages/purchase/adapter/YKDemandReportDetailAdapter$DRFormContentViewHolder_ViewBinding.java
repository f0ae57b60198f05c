/*
 * Looks up each widget of a demand-report content row by resource id under the given root view and
 * stores it into the matching field of the holder, then nulls those same fields on unbind.
 * ButterKnife's Utils.findRequiredViewAsType throws if a listed view is missing or has a different
 * type, so the row layout must contain every id used here with the expected widget class.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKDemandReportDetailAdapter$DRFormContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private YKDemandReportDetailAdapter.DRFormContentViewHolder target;

  public YKDemandReportDetailAdapter$DRFormContentViewHolder_ViewBinding(YKDemandReportDetailAdapter.DRFormContentViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The field seqTv is filled from the view whose id is rateTv, matching the @BindView on the
    // holder; renaming either side must keep this pairing.
    target.seqTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'seqTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.fqtyEt = Utils.findRequiredViewAsType(source, R.id.fqtyEt, "field 'fqtyEt'", EditText.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plusBtn, "field 'plusBtn'", Button.class);
    target.minusBtn = Utils.findRequiredViewAsType(source, R.id.minusBtn, "field 'minusBtn'", Button.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceBtn = Utils.findRequiredViewAsType(source, R.id.priceBtn, "field 'priceBtn'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKDemandReportDetailAdapter.DRFormContentViewHolder target = this.target;
    // Unbinding may happen once per binding object; a second call finds target null and throws
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.seqTv = null;
    target.layout = null;
    target.fqtyEt = null;
    target.plusBtn = null;
    target.minusBtn = null;
    target.priceTv = null;
    target.priceBtn = null;
    target.layout1 = null;
    target.bglayout = null;
  }
}
