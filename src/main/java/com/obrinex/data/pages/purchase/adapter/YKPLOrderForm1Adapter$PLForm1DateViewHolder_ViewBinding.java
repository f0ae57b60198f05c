/*
 * Binds the title text, the trailing image and the value text of a date row holder in
 * YKPLOrderForm1Adapter, and releases them in unbind. The row uses layout form_item3, which the
 * selection row also inflates, so both binders look up the same three ids.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderForm1Adapter$PLForm1DateViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1DateViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1DateViewHolder_ViewBinding(YKPLOrderForm1Adapter.PLForm1DateViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a TextView;
    // the quoted field name is used in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1DateViewHolder target = this.target;
    // A null target means unbind already ran once; throwing keeps a double release from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
