/*
 * Binds the add-photo tile holder to its layout for Butter Knife: the constructor finds the icon
 * and background views in the inflated item and stores them on the holder, and unbind releases
 * them.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutPhotoAdapter$SDPhotoAddViewHolder_ViewBinding implements Unbinder {
  private YKSalesOutPhotoAdapter.SDPhotoAddViewHolder target;

  @UiThread
  public YKSalesOutPhotoAdapter$SDPhotoAddViewHolder_ViewBinding(
      YKSalesOutPhotoAdapter.SDPhotoAddViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.iconimgView = Utils.findRequiredViewAsType(source, R.id.iconimgView, "field 'iconimgView'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSalesOutPhotoAdapter.SDPhotoAddViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconimgView = null;
    target.bgLayout = null;
  }
}
