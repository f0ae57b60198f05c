/*
 * Fills the title, indicator image and content fields of a date row's holder from its item view by
 * id, and nulls them again in unbind; the required lookup throws when an id is missing or has
 * another view class, so the row layout must hold all three.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgForm1Adapter$OgForm1DateViewHolder_ViewBinding implements Unbinder {
  private YKOgForm1Adapter.OgForm1DateViewHolder target;

  public YKOgForm1Adapter$OgForm1DateViewHolder_ViewBinding(
      YKOgForm1Adapter.OgForm1DateViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKOgForm1Adapter.OgForm1DateViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
