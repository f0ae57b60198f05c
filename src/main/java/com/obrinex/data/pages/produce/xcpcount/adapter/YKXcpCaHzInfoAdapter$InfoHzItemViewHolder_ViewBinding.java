/*
 * Connects the content row holder's six view fields (four text views, a separator and the
 * background layout) to the views with matching ids under the source view. unbind reverses this,
 * and it may run only once per binding.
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

public class YKXcpCaHzInfoAdapter$InfoHzItemViewHolder_ViewBinding implements Unbinder {
  private YKXcpCaHzInfoAdapter.InfoHzItemViewHolder target;

  @UiThread
  public YKXcpCaHzInfoAdapter$InfoHzItemViewHolder_ViewBinding(
      YKXcpCaHzInfoAdapter.InfoHzItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails, naming the field, if the inflated row layout lacks the id or
    // holds a view of another type.
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // This id is spelled sepLine, while the footer binding looks up sepline; each spelling has to
    // match its own layout.
    target.sepLine = Utils.findRequiredView(source, R.id.sepLine, "field 'sepLine'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCaHzInfoAdapter.InfoHzItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference doubles as the bound flag: once it is nulled, a second unbind is
    // rejected.
    this.target = null;

    target.titleTv3 = null;
    target.titleTv2 = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.sepLine = null;
    target.bgLayout = null;
  }
}
