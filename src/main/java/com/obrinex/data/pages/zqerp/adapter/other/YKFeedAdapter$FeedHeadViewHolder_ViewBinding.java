/*
 * Connects a feed header holder to its title, total and background views by resource id. unbind
 * releases those references and can run only once.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedAdapter$FeedHeadViewHolder_ViewBinding implements Unbinder {
  private YKFeedAdapter.FeedHeadViewHolder target;

  public YKFeedAdapter$FeedHeadViewHolder_ViewBinding(YKFeedAdapter.FeedHeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has a different class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedAdapter.FeedHeadViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.totalTv = null;
    target.bglayout = null;
  }
}
