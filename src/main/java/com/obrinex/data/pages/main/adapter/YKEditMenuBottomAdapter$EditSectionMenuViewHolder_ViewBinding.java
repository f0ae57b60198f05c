/*
 * Fills the four view fields of a section header's view holder from its inflated layout, and
 * clears them on unbind. Each lookup requires its id to be present and of the stated type. unbind
 * works once, because it nulls the stored holder and throws IllegalStateException when called
 * again.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKEditMenuBottomAdapter$EditSectionMenuViewHolder_ViewBinding implements Unbinder {
  private YKEditMenuBottomAdapter.EditSectionMenuViewHolder target;

  public YKEditMenuBottomAdapter$EditSectionMenuViewHolder_ViewBinding(
      YKEditMenuBottomAdapter.EditSectionMenuViewHolder target, View source) {
    this.target = target;

    // setTitle writes to this field, so this lookup must succeed before any bind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LinearLayout.class);
    target.bgLayout1 = Utils.findRequiredViewAsType(source, R.id.bgLayout1, "field 'bgLayout1'", ConstraintLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKEditMenuBottomAdapter.EditSectionMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.lineView = null;
    target.bgLayout1 = null;
    target.bgLayout = null;
  }
}
