/*
 * Binds the photo tile holder to its layout: imgView and bglayout are looked up in the item view
 * and assigned, and unbind clears them after dropping its own reference to the holder.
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

public class YKSalesOutPhotoAdapter$SDPhotoImgViewHolder_ViewBinding implements Unbinder {
  private YKSalesOutPhotoAdapter.SDPhotoImgViewHolder target;

  @UiThread
  public YKSalesOutPhotoAdapter$SDPhotoImgViewHolder_ViewBinding(
      YKSalesOutPhotoAdapter.SDPhotoImgViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSalesOutPhotoAdapter.SDPhotoImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the null check above instead of
    // touching the holder again.
    this.target = null;

    target.imgView = null;
    target.bglayout = null;
  }
}
