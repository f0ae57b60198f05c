/*
 * Connects the cell holder's text view and background layout to the views with matching ids under
 * the source view, and sets them back to null in unbind. unbind may run only once per binding.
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

public class YKXcpCaRvAdapter$CaViewHolder_ViewBinding implements Unbinder {
  private YKXcpCaRvAdapter.CaViewHolder target;

  @UiThread
  public YKXcpCaRvAdapter$CaViewHolder_ViewBinding(YKXcpCaRvAdapter.CaViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails, naming the field, if the id is missing or the view is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCaRvAdapter.CaViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bglayout = null;
  }
}
