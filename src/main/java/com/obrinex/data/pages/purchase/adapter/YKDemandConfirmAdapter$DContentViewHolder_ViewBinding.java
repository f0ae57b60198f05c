/*
 * Binds each view field of the confirm-row holder to the matching view inside the inflated row,
 * and clears those fields again on unbind. The constructor looks every id up in the row with
 * ButterKnife's required-view helpers, which throw if an id is absent or has the wrong widget
 * type. unbind drops the holder reference first, so the holder's views are released and a second
 * call fails rather than running twice.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKDemandConfirmAdapter$DContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already gone.
   */
  private YKDemandConfirmAdapter.DContentViewHolder target;

  @UiThread
  public YKDemandConfirmAdapter$DContentViewHolder_ViewBinding(
      YKDemandConfirmAdapter.DContentViewHolder target, View source) {
    this.target = target;

    target.botTv = Utils.findRequiredViewAsType(source, R.id.botTv, "field 'botTv'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The seqTv field is filled from the rateTv id, the same pairing as the @BindView on the
    // holder, so the layout must contain rateTv.
    target.seqTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'seqTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.fpriceEt = Utils.findRequiredViewAsType(source, R.id.fpriceEt, "field 'fpriceEt'", EditText.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plusBtn, "field 'plusBtn'", Button.class);
    target.minusBtn = Utils.findRequiredViewAsType(source, R.id.minusBtn, "field 'minusBtn'", Button.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.countbtn = Utils.findRequiredViewAsType(source, R.id.countbtn, "field 'countbtn'", TextView.class);
    // Bound as a plain View with no type check, since the holder only needs it as a View.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKDemandConfirmAdapter.DContentViewHolder target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.botTv = null;
    target.topTv = null;
    target.titleTv = null;
    target.seqTv = null;
    target.rightTv = null;
    target.nameTv = null;
    target.fpriceEt = null;
    target.plusBtn = null;
    target.minusBtn = null;
    target.countTv = null;
    target.countbtn = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
