/*
 * Binds the title, separator, disImgView and background of a HYDZbAddViewHolder from its row view,
 * and unbind nulls those four fields. The ImageView must exist, because the holder attaches its
 * tap handler to it right after binding.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDZbAddViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDZbAddViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDZbAddViewHolder_ViewBinding(
      YKHYDetailsAdapter.HYDZbAddViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepline is fetched as a plain View with no cast, which matches the holder's View field whose
    // visibility setFm toggles.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDZbAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
