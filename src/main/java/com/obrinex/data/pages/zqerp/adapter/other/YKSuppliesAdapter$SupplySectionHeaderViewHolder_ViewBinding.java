/*
 * Binds the section header row's title text and background layout from the source view into a
 * SupplySectionHeaderViewHolder, and unbind releases both again; a second unbind throws because
 * the held holder is already cleared.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSuppliesAdapter$SupplySectionHeaderViewHolder_ViewBinding implements Unbinder {
  private YKSuppliesAdapter.SupplySectionHeaderViewHolder target;

  public YKSuppliesAdapter$SupplySectionHeaderViewHolder_ViewBinding(YKSuppliesAdapter.SupplySectionHeaderViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the header layout, otherwise the lookup throws during holder
    // construction.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSuppliesAdapter.SupplySectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
