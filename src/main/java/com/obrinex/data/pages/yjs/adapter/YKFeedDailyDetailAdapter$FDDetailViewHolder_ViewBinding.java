/*
 * Binds each view field of an FDDetailViewHolder to its child in an inflated detail row, and
 * releases them on unbind. Every field is found by its resource id in the source view, and lookups
 * for TextView, LinearLayout, ImageView and ConstraintLayout fields are checked against those
 * classes. Unbinding nulls the holder reference first and then each field, so a second unbind
 * throws.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.yjs.adapter.YKFeedDailyDetailAdapter.FDDetailViewHolder;

public class YKFeedDailyDetailAdapter$FDDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Null means the bindings are already cleared.
   */
  private FDDetailViewHolder target;

  @UiThread
  public YKFeedDailyDetailAdapter$FDDetailViewHolder_ViewBinding(FDDetailViewHolder target,
      View source) {
    this.target = target;

    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    // Plain View fields are looked up without a type check. Only their presence is required.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    // A missing id or a view of another class fails during construction, naming the field in the
    // error.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FDDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so any later unbind reaches the exception above.
    this.target = null;

    target.sepline = null;
    target.view0 = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.lineview = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
