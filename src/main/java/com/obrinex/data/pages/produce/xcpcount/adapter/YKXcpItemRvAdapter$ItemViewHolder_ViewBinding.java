/*
 * Assigns the item tile's title view and background layout to its holder, and clears them on
 * unbind.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpItemRvAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private YKXcpItemRvAdapter.ItemViewHolder target;

  @UiThread
  public YKXcpItemRvAdapter$ItemViewHolder_ViewBinding(YKXcpItemRvAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw right away if the tile layout lacks the id or the view has a different
    // type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpItemRvAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bglayout = null;
  }
}
