/*
 * Finds the views that CGStorePersonHomeViewHolder uses, by resource id in its item view, and
 * writes them into the holder's fields. unbind() nulls them again and may run only once. A missing
 * id, or a view of the wrong class, makes holder creation fail immediately.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStorePersonHomeAdapter$CGStorePersonHomeViewHolder_ViewBinding implements Unbinder {
  private YKCGStorePersonHomeAdapter.CGStorePersonHomeViewHolder target;

  /**
   * Needs an already constructed holder, because the lookups are assigned straight into its
   * fields.
   */
  public YKCGStorePersonHomeAdapter$CGStorePersonHomeViewHolder_ViewBinding(YKCGStorePersonHomeAdapter.CGStorePersonHomeViewHolder target, View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    // sepline is checked as a LinearLayout here, matching the holder's field type. The layout must
    // use that class for this id.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCGStorePersonHomeAdapter.CGStorePersonHomeViewHolder target = this.target;
    // A second unbind throws. The target is cleared before the fields so this binding stops
    // referencing the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
    target.sepline = null;
  }
}
