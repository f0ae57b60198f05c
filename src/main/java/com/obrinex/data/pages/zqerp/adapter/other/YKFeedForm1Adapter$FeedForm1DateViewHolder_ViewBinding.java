/*
 * Binds the title, icon and content views of a FeedForm1DateViewHolder row by id, and nulls them
 * on unbind. The holder's date callback later writes the picked date into contentTv.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1DateViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1DateViewHolder target;

  public YKFeedForm1Adapter$FeedForm1DateViewHolder_ViewBinding(YKFeedForm1Adapter.FeedForm1DateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row lacks the id or holds a view of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws here.
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
