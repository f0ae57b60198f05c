/*
 * Looks up the title text and background layout of a YKMainAdapter.MainSectionViewHolder by id,
 * and sets both fields back to null on unbind.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKMainAdapter$MainSectionViewHolder_ViewBinding implements Unbinder {
  private YKMainAdapter.MainSectionViewHolder target;

  @UiThread
  public YKMainAdapter$MainSectionViewHolder_ViewBinding(YKMainAdapter.MainSectionViewHolder target,
      View source) {
    this.target = target;

    // The id here is bglayout in lower case, unlike the menu item's bgLayout. A missing id or a
    // view of another class makes the lookup throw.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKMainAdapter.MainSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeat call throws.
    this.target = null;

    target.titleTv = null;
    target.bglayout = null;
  }
}
