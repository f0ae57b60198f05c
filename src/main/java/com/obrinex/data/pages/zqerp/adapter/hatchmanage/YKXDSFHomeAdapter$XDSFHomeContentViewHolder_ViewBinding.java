/*
 * Ties an XDSFHomeContentViewHolder to its row layout. The constructor finds nine views in the
 * inflated row by resource id and assigns each to the holder field of the same name, checking the
 * widget type for all but the separator. ButterKnife.bind in the holder's constructor uses this
 * class, and the holder sets its click listener only after the fields are filled. unbind clears
 * the fields so the holder no longer references the row's views.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXDSFHomeAdapter$XDSFHomeContentViewHolder_ViewBinding implements Unbinder {
  private YKXDSFHomeAdapter.XDSFHomeContentViewHolder target;

  public YKXDSFHomeAdapter$XDSFHomeContentViewHolder_ViewBinding(
      YKXDSFHomeAdapter.XDSFHomeContentViewHolder target, View source) {
    this.target = target;

    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKXDSFHomeAdapter.XDSFHomeContentViewHolder target = this.target;
    // Dropping the target reference before clearing fields makes any second unbind call throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.lineview = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
