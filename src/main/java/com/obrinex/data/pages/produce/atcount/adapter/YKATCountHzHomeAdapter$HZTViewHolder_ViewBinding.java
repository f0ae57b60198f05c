/*
 * Connects an HZTViewHolder to its store cell layout. The constructor finds four text views and
 * two constraint layouts by id inside the source view and assigns them to the holder, failing
 * immediately if any is missing or of another class. Unbind releases those six references and the
 * target, so the holder no longer keeps the cell's views.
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
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHzHomeAdapter.HZTViewHolder;

public class YKATCountHzHomeAdapter$HZTViewHolder_ViewBinding implements Unbinder {
  private HZTViewHolder target;

  @UiThread
  public YKATCountHzHomeAdapter$HZTViewHolder_ViewBinding(HZTViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HZTViewHolder target = this.target;
    // Unbind is single use; after the first call target is null, and a repeat call throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
