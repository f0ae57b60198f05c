/*
 * Attaches the search result row's two text views, separator view and background layout to their
 * holder fields by id, and nulls them on unbind. The separator is looked up as a plain View, so
 * any view type is accepted for it. The other three must match their declared types, or
 * construction fails.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPageSearchAdpter$PSContentViewHolder_ViewBinding implements Unbinder {
  private YKPageSearchAdpter.PSContentViewHolder target;

  @UiThread
  public YKPageSearchAdpter$PSContentViewHolder_ViewBinding(YKPageSearchAdpter.PSContentViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKPageSearchAdpter.PSContentViewHolder target = this.target;
    // After the first unbind the target is gone, so another call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
