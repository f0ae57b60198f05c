/*
 * Assigns the titleTv, disImgView, contentTv and sepline views found under a HYDSelViewHolder's
 * row view, each cast to the holder field's type, and unbind nulls those four fields. Unlike the
 * other show rows, this row has no background view to bind.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDSelViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDSelViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDSelViewHolder_ViewBinding(YKHYDetailsAdapter.HYDSelViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDSelViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
  }
}
