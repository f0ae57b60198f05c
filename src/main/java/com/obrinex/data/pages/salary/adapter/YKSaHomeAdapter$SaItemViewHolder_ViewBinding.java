/*
 * Copies the menu row's two images, label and divider into a SaItemViewHolder by id lookup, and
 * clears them on unbind. unbind may run only once; a repeat call throws IllegalStateException
 * because the target is already gone.
 */
package com.obrinex.data.pages.salary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSaHomeAdapter$SaItemViewHolder_ViewBinding implements Unbinder {
  private YKSaHomeAdapter.SaItemViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or holds a different view type, so all four
   * ids must exist in that layout.
   */
  public YKSaHomeAdapter$SaItemViewHolder_ViewBinding(YKSaHomeAdapter.SaItemViewHolder target, View source) {
    this.target = target;

    target.leftImgView = Utils.findRequiredViewAsType(source, R.id.leftImgView, "field 'leftImgView'", ImageView.class);
    target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKSaHomeAdapter.SaItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.leftImgView = null;
    target.rightImgView = null;
    target.contentTv = null;
    target.sepLine = null;
  }
}
