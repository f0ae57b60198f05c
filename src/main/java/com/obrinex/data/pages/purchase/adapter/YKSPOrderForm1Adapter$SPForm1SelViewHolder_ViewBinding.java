/*
 * Binds the title text, image and content text of the selection row to its holder and clears them
 * on unbind.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1SelViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1SelViewHolder target;

  /**
   * The holder's constructor recolours titleTv right after this, so the lookup has to succeed; a
   * missing id or other class throws an IllegalStateException. The date row inflates the same
   * layout with the same three ids.
   */
  public YKSPOrderForm1Adapter$SPForm1SelViewHolder_ViewBinding(YKSPOrderForm1Adapter.SPForm1SelViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1SelViewHolder target = this.target;
    // Throws once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
