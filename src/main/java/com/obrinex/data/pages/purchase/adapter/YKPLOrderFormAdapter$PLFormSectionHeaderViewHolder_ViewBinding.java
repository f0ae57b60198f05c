/*
 * Looks up the section header holder's title text and background layout by id when built, and
 * nulls both on unbind. A missing or wrongly typed view fails at construction.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderFormAdapter$PLFormSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderFormAdapter.PLFormSectionHeaderViewHolder target;

  @UiThread
  public YKPLOrderFormAdapter$PLFormSectionHeaderViewHolder_ViewBinding(
      YKPLOrderFormAdapter.PLFormSectionHeaderViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKPLOrderFormAdapter.PLFormSectionHeaderViewHolder target = this.target;
    // Clearing target first makes unbind single-use: any later call throws here instead of
    // touching a holder it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
