/*
 * Binds each view field of an FDContentViewHolder to its child in an inflated item layout, and
 * clears those fields again on unbind. The constructor looks every field up by resource id in the
 * source view. unbind then nulls them, and it may run only once per binding.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.yjs.adapter.YKFeedDailyAdapter.FDContentViewHolder;

public class YKFeedDailyAdapter$FDContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FDContentViewHolder target;

  @UiThread
  public YKFeedDailyAdapter$FDContentViewHolder_ViewBinding(FDContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here, and the
    // quoted field name goes into that error.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FDContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the exception above.
    this.target = null;

    target.topTv = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
