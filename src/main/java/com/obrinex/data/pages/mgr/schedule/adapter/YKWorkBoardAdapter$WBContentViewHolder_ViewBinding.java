/*
 * Binds the seven views of a work-board row holder to its fields by looking up the row layout's
 * ids, and sets those fields back to null on unbind. The constructor must run with the inflated
 * row view. Unbind can succeed only once, because it clears the stored target and a second call
 * finds none and throws.
 */
package com.obrinex.data.pages.mgr.schedule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWorkBoardAdapter$WBContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It stays set until unbind clears it.
   */
  private YKWorkBoardAdapter.WBContentViewHolder target;

  public YKWorkBoardAdapter$WBContentViewHolder_ViewBinding(YKWorkBoardAdapter.WBContentViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws if an id is missing or the view has another type, so a row layout
    // lacking any of these views fails as soon as the holder is built.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.arrowImgView = Utils.findRequiredViewAsType(source, R.id.arrowImgView, "field 'arrowImgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    YKWorkBoardAdapter.WBContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later unbind fails the null check
    // above.
    this.target = null;

    target.topTv = null;
    target.sepline = null;
    target.titleTv1 = null;
    target.statusTv = null;
    target.bglayout = null;
    target.titleTv = null;
    target.arrowImgView = null;
  }
}
