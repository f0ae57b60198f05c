/*
 * Connects an AHPPViewHolder to the views in its row layout. The constructor looks up each id
 * inside the given source view and stores the result in the matching holder field, and unbind
 * later sets those fields back to null. Each lookup is required, so a missing id or a view of the
 * wrong class fails during construction rather than when the field is first used.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadProductAdapter.AHPPViewHolder;

public class YKATCountHomePadProductAdapter$AHPPViewHolder_ViewBinding implements Unbinder {
  private AHPPViewHolder target;

  @UiThread
  public YKATCountHomePadProductAdapter$AHPPViewHolder_ViewBinding(AHPPViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AHPPViewHolder target = this.target;
    // Unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.delBtn = null;
    target.sepline = null;
    target.bgLayout = null;
  }
}
