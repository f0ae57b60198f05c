/*
 * Looks up the title text and background layout of a CaAddViewHolder by resource id in the given
 * item view and stores them on the holder, then nulls both fields on unbind. Unbind works once per
 * binding: it clears its own target first, so a second call finds null and throws.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpConfigLeftAdapter$CaAddViewHolder_ViewBinding implements Unbinder {
  private YKXcpConfigLeftAdapter.CaAddViewHolder target;

  public YKXcpConfigLeftAdapter$CaAddViewHolder_ViewBinding(
      YKXcpConfigLeftAdapter.CaAddViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKXcpConfigLeftAdapter.CaAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
