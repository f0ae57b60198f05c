/*
 * Binds the views of a menu row's view holder from its inflated layout and clears them again. The
 * constructor looks up each required view by id in the source view and stores it, cast to the
 * declared type, in the holder's fields. unbind sets those same fields to null and drops the
 * stored holder, so it works once per binding and a second call throws IllegalStateException.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKEditMenuBottomAdapter$EditMenuViewHolder_ViewBinding implements Unbinder {
  private YKEditMenuBottomAdapter.EditMenuViewHolder target;

  public YKEditMenuBottomAdapter$EditMenuViewHolder_ViewBinding(
      YKEditMenuBottomAdapter.EditMenuViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or its view has another
    // type, so the layout must hold all seven ids.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.iconImgView = Utils.findRequiredViewAsType(source, R.id.iconImgView, "field 'iconImgView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", ImageButton.class);
    target.editBgLayout = Utils.findRequiredViewAsType(source, R.id.editBgLayout, "field 'editBgLayout'", ConstraintLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKEditMenuBottomAdapter.EditMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gl = null;
    target.gl1 = null;
    target.iconImgView = null;
    target.titleTv = null;
    target.extraBtn = null;
    target.editBgLayout = null;
    target.bgLayout = null;
  }
}
