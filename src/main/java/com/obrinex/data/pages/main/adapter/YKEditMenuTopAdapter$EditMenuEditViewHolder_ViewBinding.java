/*
 * Binds the five views of an EditMenuEditViewHolder by id from its item view, and later clears
 * them. The constructor fills the holder's fields once, and unbind drops the holder and nulls the
 * same five fields. When the layout or the holder changes, both lists must be kept in step.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.adapter.YKEditMenuTopAdapter.EditMenuEditViewHolder;

public class YKEditMenuTopAdapter$EditMenuEditViewHolder_ViewBinding implements Unbinder {
  private EditMenuEditViewHolder target;

  @UiThread
  public YKEditMenuTopAdapter$EditMenuEditViewHolder_ViewBinding(EditMenuEditViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field text if the id is missing from the
    // view or belongs to a view of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.menuBg = Utils.findRequiredViewAsType(source, R.id.menuBg, "field 'menuBg'", LinearLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMenuEditViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.editBtn = null;
    target.scrollView = null;
    target.menuBg = null;
    target.bgLayout = null;
  }
}
