/*
 * Connects each annotated view field of a StoresOrdersAdapter.StoresContentViewHolder to its view
 * in an inflated row, and clears those fields on unbind. The constructor looks up seven views by
 * id inside the row. unbind() releases them, and it may be called only once.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class StoresOrdersAdapter$StoresContentViewHolder_ViewBinding implements Unbinder {
  private StoresOrdersAdapter.StoresContentViewHolder target;

  @UiThread
  public StoresOrdersAdapter$StoresContentViewHolder_ViewBinding(StoresOrdersAdapter.StoresContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so the row layout must contain every one of these ids.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresOrdersAdapter.StoresContentViewHolder target = this.target;
    // A second unbind() finds target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind() hit the check
    // above.
    this.target = null;

    target.topTv = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
