/*
 * Binds the five views of an outbound-item holder by layout id and clears them on unbind. Each
 * lookup is required, so a missing id or a wrong view class fails when the holder is built. The
 * stored target lets unbind null those fields exactly once.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDOutAdapter$SDViewHolder_ViewBinding implements Unbinder {
  private YKSDOutAdapter.SDViewHolder target;

  public YKSDOutAdapter$SDViewHolder_ViewBinding(YKSDOutAdapter.SDViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSDOutAdapter.SDViewHolder target = this.target;
    // A repeated unbind fails here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first stops this object from keeping the holder alive.
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
