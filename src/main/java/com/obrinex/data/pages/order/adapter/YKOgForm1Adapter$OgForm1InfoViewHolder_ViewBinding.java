/*
 * Binds the five views of an order info row into its holder by id: the separator line, the top
 * title, two side labels and the background. unbind clears them, and a second unbind throws
 * because the stored target is already null.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgForm1Adapter$OgForm1InfoViewHolder_ViewBinding implements Unbinder {
  private YKOgForm1Adapter.OgForm1InfoViewHolder target;

  public YKOgForm1Adapter$OgForm1InfoViewHolder_ViewBinding(
      YKOgForm1Adapter.OgForm1InfoViewHolder target, View source) {
    this.target = target;

    target.seoline = Utils.findRequiredViewAsType(source, R.id.seoline, "field 'seoline'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    // The field leftTitleTv is filled from the view with id leftTitleBtn, and rightTitleTv below
    // from rightTitleBtn, so renaming either id in the layout must also be done here and in the
    // holder's @BindView annotations.
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.leftTitleBtn, "field 'leftTitleTv'", TextView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.rightTitleBtn, "field 'rightTitleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKOgForm1Adapter.OgForm1InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seoline = null;
    target.topTitleTv = null;
    target.leftTitleTv = null;
    target.rightTitleTv = null;
    target.bglayout = null;
  }
}
