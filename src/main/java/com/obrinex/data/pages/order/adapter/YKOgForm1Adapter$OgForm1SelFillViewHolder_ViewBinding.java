/*
 * Connects a selectable fill row's title, editable input, indicator image and background layout to
 * its holder by looking each one up by id in the row view. unbind drops the holder reference and
 * nulls all four fields, and a repeated unbind throws.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgForm1Adapter$OgForm1SelFillViewHolder_ViewBinding implements Unbinder {
  private YKOgForm1Adapter.OgForm1SelFillViewHolder target;

  public YKOgForm1Adapter$OgForm1SelFillViewHolder_ViewBinding(
      YKOgForm1Adapter.OgForm1SelFillViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The typed lookup fails if the view with this id is not an EditText, so the layout must use
    // that class here.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKOgForm1Adapter.OgForm1SelFillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
