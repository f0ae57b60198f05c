/*
 * Wires the title text, separator row and background layout of a QLAllFillShowViewHolder to views
 * found by id in the source view, and releases them again. The constructor is marked for the UI
 * thread because it reads the view tree; unbind may run once, after which both the holder's fields
 * and this object's reference are null.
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

public class YKQuanlityDetailAdapter$QLAllFillShowViewHolder_ViewBinding implements Unbinder {
  private YKQuanlityDetailAdapter.QLAllFillShowViewHolder target;

  @UiThread
  public YKQuanlityDetailAdapter$QLAllFillShowViewHolder_ViewBinding(
      YKQuanlityDetailAdapter.QLAllFillShowViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKQuanlityDetailAdapter.QLAllFillShowViewHolder target = this.target;
    // A second unbind call fails here, because the first one nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
