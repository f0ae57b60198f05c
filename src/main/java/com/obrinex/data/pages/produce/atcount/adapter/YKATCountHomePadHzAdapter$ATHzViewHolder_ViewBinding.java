/*
 * Fills and clears the four view fields of an ATHzViewHolder for one inflated row. The constructor
 * looks each id up in the source view, and unbind sets the fields to null, throwing
 * IllegalStateException if it is called twice.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountHomePadHzAdapter$ATHzViewHolder_ViewBinding implements Unbinder {
  private YKATCountHomePadHzAdapter.ATHzViewHolder target;

  public YKATCountHomePadHzAdapter$ATHzViewHolder_ViewBinding(
      YKATCountHomePadHzAdapter.ATHzViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw with the field named. The id
    // here is bglayout in lower case, unlike bgLayout in the other rows.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKATCountHomePadHzAdapter.ATHzViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind stop at the null check above.
    this.target = null;

    target.gl = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.bglayout = null;
  }
}
