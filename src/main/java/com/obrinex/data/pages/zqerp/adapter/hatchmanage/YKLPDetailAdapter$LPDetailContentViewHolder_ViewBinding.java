/*
 * Fills the view fields of a LPDetailContentViewHolder from its item layout and clears them again.
 * The constructor looks up each of the eight views by id inside source and stores it on the holder
 * kept in target. unbind nulls the same fields and drops target, and may run only once per
 * binding.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKLPDetailAdapter$LPDetailContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private YKLPDetailAdapter.LPDetailContentViewHolder target;

  public YKLPDetailAdapter$LPDetailContentViewHolder_ViewBinding(YKLPDetailAdapter.LPDetailContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the requested
    // class; the quoted field name only labels that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.cglayout = Utils.findRequiredViewAsType(source, R.id.cglayout, "field 'cglayout'", ConstraintLayout.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.llbglayout = Utils.findRequiredViewAsType(source, R.id.llbglayout, "field 'llbglayout'", LinearLayout.class);
    // sepview needs no type check since its field is a plain View.
    target.sepview = Utils.findRequiredView(source, R.id.sepview, "field 'sepview'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKLPDetailAdapter.LPDetailContentViewHolder target = this.target;
    // Reading target into a local first lets the fields still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.cglayout = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.inputEt = null;
    target.llbglayout = null;
    target.sepview = null;
    target.bglayout = null;
  }
}
