/*
 * Looks up the title text view and background layout of an EditMenuTopViewHolder by id and assigns
 * them to its fields; unbind releases the holder and nulls both fields again.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.adapter.YKEditMenuTopAdapter.EditMenuTopViewHolder;

public class YKEditMenuTopAdapter$EditMenuTopViewHolder_ViewBinding implements Unbinder {
  private EditMenuTopViewHolder target;

  @UiThread
  public YKEditMenuTopAdapter$EditMenuTopViewHolder_ViewBinding(EditMenuTopViewHolder target,
      View source) {
    this.target = target;

    // Both ids are required, so a layout without titleTv or bgLayout fails here when the holder is
    // built.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMenuTopViewHolder target = this.target;
    // A null target means unbind already ran once, so calling it twice throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
