/*
 * Copies the icon, text and separator views of one share-home menu row into a
 * YKCGShareHomeAdapter.ShareMenuViewHolder, and later sets them back to null. ButterKnife.bind in
 * the holder's constructor finds this class by its name, once for each menu holder.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGShareHomeAdapter$ShareMenuViewHolder_ViewBinding implements Unbinder {
  private YKCGShareHomeAdapter.ShareMenuViewHolder target;

  public YKCGShareHomeAdapter$ShareMenuViewHolder_ViewBinding(
      YKCGShareHomeAdapter.ShareMenuViewHolder target, View source) {
    this.target = target;

    target.leftImgView = Utils.findRequiredViewAsType(source, R.id.leftImgView, "field 'leftImgView'", ImageView.class);
    target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // sepLine is cast to LinearLayout, so the view with that id in common_item2 must be a
    // LinearLayout or the lookup fails.
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKCGShareHomeAdapter.ShareMenuViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImgView = null;
    target.rightImgView = null;
    target.contentTv = null;
    target.sepLine = null;
  }
}
