/*
 * Connects the adapter's row holder to its layout. The constructor looks up nine child views of
 * the inflated row by id and stores them in the holder's fields, and unbind releases them again.
 * Each binding object can be unbound only once.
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

public class YKZDSelectAdapter$SelectContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private YKZDSelectAdapter.SelectContentViewHolder target;

  public YKZDSelectAdapter$SelectContentViewHolder_ViewBinding(
      YKZDSelectAdapter.SelectContentViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the id is absent from the row, and
    // the quoted field name appears in the message. The typed variants also cast the view to the
    // given class.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.imgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'imgview'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZDSelectAdapter.SelectContentViewHolder target = this.target;
    // A second call finds the target already cleared and fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.imgview = null;
    target.imgbg = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.lineview = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
