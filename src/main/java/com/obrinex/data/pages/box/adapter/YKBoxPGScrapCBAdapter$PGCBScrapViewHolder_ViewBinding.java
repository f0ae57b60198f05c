/*
 * Attaches a PGCBScrapViewHolder to the views of its item layout and detaches them again. The
 * constructor finds each required view by id and stores it in the holder's field. sepline is kept
 * as a plain View and the others are cast to their declared types. unbind nulls those fields and
 * the stored holder, and may be called only once.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxPGScrapCBAdapter$PGCBScrapViewHolder_ViewBinding implements Unbinder {
  private YKBoxPGScrapCBAdapter.PGCBScrapViewHolder target;

  @UiThread
  public YKBoxPGScrapCBAdapter$PGCBScrapViewHolder_ViewBinding(
      YKBoxPGScrapCBAdapter.PGCBScrapViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    // No type check is done here because the field is declared as View.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxPGScrapCBAdapter.PGCBScrapViewHolder target = this.target;
    // A repeated unbind ends here and throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.statusTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
