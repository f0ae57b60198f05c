/*
 * Connects the footer row holder's three view fields to the views with matching ids under the
 * source view, and releases them in unbind. The constructor fills the fields and unbind sets them
 * back to null, so each binding can be undone only once.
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

public class YKXcpCaHzInfoAdapter$InfoHzFootViewHolder_ViewBinding implements Unbinder {
  private YKXcpCaHzInfoAdapter.InfoHzFootViewHolder target;

  @UiThread
  public YKXcpCaHzInfoAdapter$InfoHzFootViewHolder_ViewBinding(
      YKXcpCaHzInfoAdapter.InfoHzFootViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and names the
    // field in its message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCaHzInfoAdapter.InfoHzFootViewHolder target = this.target;
    // The target reference doubles as the bound flag: once it is nulled, a second unbind is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bgLayout = null;
  }
}
