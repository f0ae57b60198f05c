/*
 * Connects a feed menu row holder to its two images, its content text and its separator by
 * resource id. unbind drops the four references and may run only once.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedAdapter$FeedMenuViewHolder_ViewBinding implements Unbinder {
  private YKFeedAdapter.FeedMenuViewHolder target;

  public YKFeedAdapter$FeedMenuViewHolder_ViewBinding(YKFeedAdapter.FeedMenuViewHolder target,
      View source) {
    this.target = target;

    target.leftImgView = Utils.findRequiredViewAsType(source, R.id.leftImgView, "field 'leftImgView'", ImageView.class);
    target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // sepLine must be a LinearLayout in the inflated layout, otherwise this lookup fails.
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedAdapter.FeedMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.leftImgView = null;
    target.rightImgView = null;
    target.contentTv = null;
    target.sepLine = null;
  }
}
