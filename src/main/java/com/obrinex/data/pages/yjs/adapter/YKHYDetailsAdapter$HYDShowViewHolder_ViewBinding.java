/*
 * Binds the title, content, separator and background views of a HYDShowViewHolder, which is the
 * holder the adapter builds for both of its plain show row types, and unbind drops them again. A
 * missing id or a wrong view type makes the constructor throw before the holder can be used.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDShowViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDShowViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDShowViewHolder_ViewBinding(YKHYDetailsAdapter.HYDShowViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes the next unbind call throw, and the field
    // assignments below then release the holder's view references.
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
