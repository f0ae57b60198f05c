/*
 * Binds the section header holder the same way: the constructor assigns its title text view and
 * background layout from the inflated header view, and unbind releases them once.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YkFeedFormAdapter$FeedFormSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private YkFeedFormAdapter.FeedFormSectionHeaderViewHolder target;

  @UiThread
  public YkFeedFormAdapter$FeedFormSectionHeaderViewHolder_ViewBinding(
      YkFeedFormAdapter.FeedFormSectionHeaderViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YkFeedFormAdapter.FeedFormSectionHeaderViewHolder target = this.target;
    // A second unbind call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
