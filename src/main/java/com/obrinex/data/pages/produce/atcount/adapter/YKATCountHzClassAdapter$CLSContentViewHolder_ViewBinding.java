/*
 * Connects a CLSContentViewHolder to its class cell layout, finding the delete image, the title
 * text and two constraint layouts by id inside the source view and storing them in the holder.
 * Each lookup is required, so a missing or mistyped view fails here. Unbind clears the four fields
 * and the stored target.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHzClassAdapter.CLSContentViewHolder;

public class YKATCountHzClassAdapter$CLSContentViewHolder_ViewBinding implements Unbinder {
  private CLSContentViewHolder target;

  @UiThread
  public YKATCountHzClassAdapter$CLSContentViewHolder_ViewBinding(CLSContentViewHolder target,
      View source) {
    this.target = target;

    target.delImgView = Utils.findRequiredViewAsType(source, R.id.delImgView, "field 'delImgView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CLSContentViewHolder target = this.target;
    // Calling unbind again after the first call throws instead of doing nothing, since target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delImgView = null;
    target.titleTv = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
