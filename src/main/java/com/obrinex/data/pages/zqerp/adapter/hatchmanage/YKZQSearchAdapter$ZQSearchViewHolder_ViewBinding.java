/*
 * Fills the search row holder's title, separator and background fields with views found by id in
 * the row, and sets them to null on unbind. All lookups are required, so a missing id throws when
 * the holder is built. The binding keeps its target only until the first unbind, and a second
 * unbind throws.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZQSearchAdapter.ZQSearchViewHolder;

public class YKZQSearchAdapter$ZQSearchViewHolder_ViewBinding implements Unbinder {
  private ZQSearchViewHolder target;

  @UiThread
  public YKZQSearchAdapter$ZQSearchViewHolder_ViewBinding(ZQSearchViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepline is looked up as a plain View with no cast, matching the holder's View field.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZQSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
