/*
 * Binds a task row holder's separator, four title texts and background layout from its item view,
 * and nulls those fields again on unbind.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsATIntTaskAdapter$ATTaskListViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsATIntTaskAdapter.ATTaskListViewHolder target;

  @UiThread
  public YKCPWmsATIntTaskAdapter$ATTaskListViewHolder_ViewBinding(
      YKCPWmsATIntTaskAdapter.ATTaskListViewHolder target, View source) {
    this.target = target;

    // The separator is fetched as an untyped View; the rest are cast to the type named, and a
    // missing id throws with the field name in its message.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsATIntTaskAdapter.ATTaskListViewHolder target = this.target;
    // Clearing target first turns any later unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.bglayout = null;
  }
}
