/*
 * Binds the title, icon and content views of a FeedForm1SelViewHolder row by id, and nulls them on
 * unbind. The ids match those of the date row, because both holders inflate form_item3.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1SelViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1SelViewHolder target;

  public YKFeedForm1Adapter$FeedForm1SelViewHolder_ViewBinding(YKFeedForm1Adapter.FeedForm1SelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if form_item3 lacks the id or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1SelViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
