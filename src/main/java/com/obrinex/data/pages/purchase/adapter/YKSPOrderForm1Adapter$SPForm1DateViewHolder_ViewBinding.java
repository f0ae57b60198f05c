/*
 * Attaches the title text, image and content text of the date row to its holder. The holder's
 * constructor needs them bound before it recolours the title and installs its click handler.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1DateViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1DateViewHolder target;

  /**
   * A missing id or a view of the wrong class throws an IllegalStateException naming the field.
   */
  public YKSPOrderForm1Adapter$SPForm1DateViewHolder_ViewBinding(YKSPOrderForm1Adapter.SPForm1DateViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1DateViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
