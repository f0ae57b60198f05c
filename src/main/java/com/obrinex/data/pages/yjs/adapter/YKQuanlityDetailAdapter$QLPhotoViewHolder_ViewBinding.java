/*
 * Resolves imgView and bgLayout for a QLPhotoViewHolder from the inflated row and later sets both
 * back to null. unbind works once per binding: it copies the target into a local, nulls the stored
 * reference and then clears the fields, so a second call throws IllegalStateException.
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

public class YKQuanlityDetailAdapter$QLPhotoViewHolder_ViewBinding implements Unbinder {
  private YKQuanlityDetailAdapter.QLPhotoViewHolder target;

  @UiThread
  public YKQuanlityDetailAdapter$QLPhotoViewHolder_ViewBinding(
      YKQuanlityDetailAdapter.QLPhotoViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKQuanlityDetailAdapter.QLPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the holder be collected even if this binding object lives on.
    this.target = null;

    target.imgView = null;
    target.bgLayout = null;
  }
}
