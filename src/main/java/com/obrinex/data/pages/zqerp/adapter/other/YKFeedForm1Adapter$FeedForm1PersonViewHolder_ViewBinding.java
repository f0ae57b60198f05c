/*
 * Binds the name-and-phone text, the address text, the icon and the separator of a
 * FeedForm1PersonViewHolder row into the holder, and clears them on unbind. setFm in the holder
 * writes into the two text views bound here.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1PersonViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1PersonViewHolder target;

  public YKFeedForm1Adapter$FeedForm1PersonViewHolder_ViewBinding(
      YKFeedForm1Adapter.FeedForm1PersonViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // TextView, so address_form_item must provide both text ids.
    target.namePhoneTv = Utils.findRequiredViewAsType(source, R.id.namePhoneTv, "field 'namePhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1PersonViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namePhoneTv = null;
    target.addressTv = null;
    target.disImgView = null;
    target.sepline = null;
  }
}
