/*
 * Fills the selection row holder's title, indicator image, value text, separator and background
 * fields from the source view. This row inflates the same layout as the date row, so it looks up
 * the same ids and types. unbind nulls target and then every field, and a second call throws.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedJDDetailAdapter$JDDetailSelViewHolder_ViewBinding implements Unbinder {
  private YKBreedJDDetailAdapter.JDDetailSelViewHolder target;

  @UiThread
  public YKBreedJDDetailAdapter$JDDetailSelViewHolder_ViewBinding(
      YKBreedJDDetailAdapter.JDDetailSelViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // sepline is typed LinearLayout here, matching the date row that shares this layout.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedJDDetailAdapter.JDDetailSelViewHolder target = this.target;
    // The null check on target is the only guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
