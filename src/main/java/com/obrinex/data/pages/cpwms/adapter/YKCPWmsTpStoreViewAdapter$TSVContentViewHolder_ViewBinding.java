/*
 * Links the seven view fields of a stock row holder to views in its row by resource id, and clears
 * them on unbind. The holder's constructor triggers this through ButterKnife.bind, after which
 * setSim writes into the fields.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsTpStoreViewAdapter$TSVContentViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsTpStoreViewAdapter.TSVContentViewHolder target;

  @UiThread
  public YKCPWmsTpStoreViewAdapter$TSVContentViewHolder_ViewBinding(
      YKCPWmsTpStoreViewAdapter.TSVContentViewHolder target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of another type raises an error naming the
    // quoted field.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsTpStoreViewAdapter.TSVContentViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
