/*
 * Binds the image view and background layout of a DTPhotoShowViewHolder by looking them up under
 * the item view, and releases them on unbind. Its layout uses the id bgLayout with a capital L,
 * unlike the bglayout id bound for the text rows, so the two ids are not interchangeable.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightDetailAdapter$DTPhotoShowViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTPhotoShowViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTPhotoShowViewHolder_ViewBinding(YKWeightDetailAdapter.DTPhotoShowViewHolder target,
      View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKWeightDetailAdapter.DTPhotoShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.bgLayout = null;
  }
}
