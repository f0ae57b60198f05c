/*
 * Binds the icon, separator and title views of a FeedForm1Person1ViewHolder row by id into the
 * holder, and nulls them on unbind. The holder's constructor calls ButterKnife.bind, which creates
 * it.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1Person1ViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1Person1ViewHolder target;

  public YKFeedForm1Adapter$FeedForm1Person1ViewHolder_ViewBinding(
      YKFeedForm1Adapter.FeedForm1Person1ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when address_form_item1 lacks the id or holds a view of another type.
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1Person1ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disImgView = null;
    target.sepline = null;
    target.titleTv = null;
  }
}
