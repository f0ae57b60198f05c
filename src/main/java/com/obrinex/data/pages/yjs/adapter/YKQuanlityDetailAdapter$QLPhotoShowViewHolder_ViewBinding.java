/*
 * Attaches the image view and background layout of a QLPhotoShowViewHolder, both found by id in
 * the source view, and detaches them in unbind. unbind is marked so that any overriding subclass
 * must call it.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKQuanlityDetailAdapter$QLPhotoShowViewHolder_ViewBinding implements Unbinder {
  private YKQuanlityDetailAdapter.QLPhotoShowViewHolder target;

  @UiThread
  public YKQuanlityDetailAdapter$QLPhotoShowViewHolder_ViewBinding(
      YKQuanlityDetailAdapter.QLPhotoShowViewHolder target, View source) {
    this.target = target;

    // The quoted field text only feeds the error raised when the id is absent or the view has
    // another class.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKQuanlityDetailAdapter.QLPhotoShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.bgLayout = null;
  }
}
