/*
 * Connects the views of one supply content row to a SupplyContentViewHolder and later detaches
 * them. The constructor finds each view by its id under the source view and stores it in the
 * matching holder field. unbind nulls those same fields and forgets the holder, so each binding is
 * released once.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSuppliesAdapter$SupplyContentViewHolder_ViewBinding implements Unbinder {
  private YKSuppliesAdapter.SupplyContentViewHolder target;

  public YKSuppliesAdapter$SupplyContentViewHolder_ViewBinding(YKSuppliesAdapter.SupplyContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not the requested class, so
    // a row layout lacking any of these seven ids fails while the holder is being built.
    target.midgl = Utils.findRequiredViewAsType(source, R.id.midgl, "field 'midgl'", Guideline.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSuppliesAdapter.SupplyContentViewHolder target = this.target;
    // Clearing target right after this check makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.midgl = null;
    target.imgView = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
  }
}
