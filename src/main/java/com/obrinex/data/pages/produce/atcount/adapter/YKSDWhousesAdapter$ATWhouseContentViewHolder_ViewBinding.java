/*
 * Connects the two view fields of YKSDWhousesAdapter.ATWhouseContentViewHolder to one inflated
 * warehouse row, and clears them on unbind. A lookup throws if its id is missing or the view has
 * another type. unbind throws when called twice, because it nulls target first.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDWhousesAdapter$ATWhouseContentViewHolder_ViewBinding implements Unbinder {
  private YKSDWhousesAdapter.ATWhouseContentViewHolder target;

  @UiThread
  public YKSDWhousesAdapter$ATWhouseContentViewHolder_ViewBinding(
      YKSDWhousesAdapter.ATWhouseContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSDWhousesAdapter.ATWhouseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.titleTv = null;
    target.bglayout = null;
  }
}
