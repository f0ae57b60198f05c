/*
 * Binds the take-photo button holder to its layout: the constructor fills btn and bglayout from
 * the item view, and unbind nulls them so the holder stops referencing those views.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutPhotoAdapter$SDPhotoBtnViewHolder_ViewBinding implements Unbinder {
  private YKSalesOutPhotoAdapter.SDPhotoBtnViewHolder target;

  @UiThread
  public YKSalesOutPhotoAdapter$SDPhotoBtnViewHolder_ViewBinding(
      YKSalesOutPhotoAdapter.SDPhotoBtnViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails here while the holder is
    // being built, before its click listener is attached.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSalesOutPhotoAdapter.SDPhotoBtnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.bglayout = null;
  }
}
