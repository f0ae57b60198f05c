/*
 * Binds the title, arrow image and value text of the selection row holder (view type 4) and nulls
 * them in unbind. It shares form_item3 and these three ids with the date row binder; the two rows
 * differ only in what their click listeners do.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderForm1Adapter$PLForm1SelViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1SelViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1SelViewHolder_ViewBinding(YKPLOrderForm1Adapter.PLForm1SelViewHolder target,
      View source) {
    this.target = target;

    // titleTv must be bound before the holder's constructor sets its color, which happens right
    // after ButterKnife.bind returns.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1SelViewHolder target = this.target;
    // Throws if unbind runs twice, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
