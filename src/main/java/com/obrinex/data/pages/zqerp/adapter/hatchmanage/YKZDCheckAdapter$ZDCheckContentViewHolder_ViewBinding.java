/*
 * Attaches the views of one check-list row to the fields of a row holder, and detaches them again.
 * The constructor looks up each view by id inside the row view and stores it on the holder,
 * casting all but the separator to its expected widget type. unbind hands the holder back with
 * every view field set to null and drops its own reference. A second unbind call on the same
 * instance throws.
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

public class YKZDCheckAdapter$ZDCheckContentViewHolder_ViewBinding implements Unbinder {
  private YKZDCheckAdapter.ZDCheckContentViewHolder target;

  public YKZDCheckAdapter$ZDCheckContentViewHolder_ViewBinding(YKZDCheckAdapter.ZDCheckContentViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what the library puts in the error it raises when the id is not
    // present in source.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied and cleared before the fields are nulled, so a repeated call fails
    // at the null check instead of clearing again.
    YKZDCheckAdapter.ZDCheckContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.lineview = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
