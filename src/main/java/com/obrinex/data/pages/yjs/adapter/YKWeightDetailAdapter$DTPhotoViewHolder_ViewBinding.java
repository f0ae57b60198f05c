/*
 * Looks up imgView and bgLayout under a DTPhotoViewHolder's item view and assigns them to the
 * holder, and unbind clears both. It binds the same two ids and types as the photo show binding;
 * the holders differ only in the adapter code that uses them.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightDetailAdapter$DTPhotoViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTPhotoViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTPhotoViewHolder_ViewBinding(YKWeightDetailAdapter.DTPhotoViewHolder target,
      View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKWeightDetailAdapter.DTPhotoViewHolder target = this.target;
    // Throws on a second call because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.bgLayout = null;
  }
}
