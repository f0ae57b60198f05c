/*
 * Fills the two image views and the background layout of a HYDImgShowViewHolder from its row view,
 * and unbind clears them again. Each lookup casts to the field's type and throws, naming the field
 * in its message, if the id is missing or the type differs. Unbind may run only once per binding,
 * because a second call finds target already null.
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

public class YKHYDetailsAdapter$HYDImgShowViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDImgShowViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDImgShowViewHolder_ViewBinding(
      YKHYDetailsAdapter.HYDImgShowViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDImgShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.imgView1 = null;
    target.bgLayout = null;
  }
}
