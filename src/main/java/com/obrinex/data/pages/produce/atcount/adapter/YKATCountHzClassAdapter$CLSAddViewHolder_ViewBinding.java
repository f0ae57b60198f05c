/*
 * Connects a CLSAddViewHolder to its add cell layout. The constructor finds the image view and
 * both constraint layouts by id inside the source view, failing at once if any is missing or of
 * the wrong class. Unbind nulls those fields so the holder no longer keeps the views.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHzClassAdapter.CLSAddViewHolder;

public class YKATCountHzClassAdapter$CLSAddViewHolder_ViewBinding implements Unbinder {
  private CLSAddViewHolder target;

  @UiThread
  public YKATCountHzClassAdapter$CLSAddViewHolder_ViewBinding(CLSAddViewHolder target,
      View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CLSAddViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
