/*
 * Wires the icon image view and background layout of an EditPlaceHolderMenuViewHolder to their
 * views by id, and unbind reverses it.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.adapter.YKEditMenuTopAdapter.EditPlaceHolderMenuViewHolder;

public class YKEditMenuTopAdapter$EditPlaceHolderMenuViewHolder_ViewBinding implements Unbinder {
  private EditPlaceHolderMenuViewHolder target;

  @UiThread
  public YKEditMenuTopAdapter$EditPlaceHolderMenuViewHolder_ViewBinding(
      EditPlaceHolderMenuViewHolder target, View source) {
    this.target = target;

    // The id here is iconimgView with a lower-case i, unlike iconImgView in the menu row, so the
    // placeholder layout must use this exact id or the lookup throws.
    target.iconimgView = Utils.findRequiredViewAsType(source, R.id.iconimgView, "field 'iconimgView'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlaceHolderMenuViewHolder target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconimgView = null;
    target.bgLayout = null;
  }
}
