/*
 * Fills the title text, extra button and background layout of a CaContentViewHolder from its item
 * view by resource id, and releases all three again in unbind.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpConfigLeftAdapter$CaContentViewHolder_ViewBinding implements Unbinder {
  private YKXcpConfigLeftAdapter.CaContentViewHolder target;

  public YKXcpConfigLeftAdapter$CaContentViewHolder_ViewBinding(
      YKXcpConfigLeftAdapter.CaContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the view or the
    // found view has another type, so a layout lacking one of these ids fails as soon as the
    // holder is created.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKXcpConfigLeftAdapter.CaContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.extraBtn = null;
    target.bglayout = null;
  }
}
