/*
 * ButterKnife binding for the board header holder: the constructor finds each of its ten views by
 * id inside the row view and stores it in the holder's fields, and unbind later clears them all.
 * findRequiredViewAsType fails when a view is missing or has another class, naming the field in
 * its message, so the header layout must contain every one of these ids.
 */
package com.obrinex.data.pages.salary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class SalaryBoardAdapter$SaHeaderViewHolder_ViewBinding implements Unbinder {
  private SalaryBoardAdapter.SaHeaderViewHolder target;

  /**
   * Must finish before the holder touches any field; SaHeaderViewHolder reaches this through
   * ButterKnife.bind at the start of its constructor.
   */
  public SalaryBoardAdapter$SaHeaderViewHolder_ViewBinding(SalaryBoardAdapter.SaHeaderViewHolder target, View source) {
    this.target = target;

    target.botTitleTv = Utils.findRequiredViewAsType(source, R.id.botTitleTv, "field 'botTitleTv'", TextView.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.botlayout = Utils.findRequiredViewAsType(source, R.id.botlayout, "field 'botlayout'", ConstraintLayout.class);
    target.botlayout1 = Utils.findRequiredViewAsType(source, R.id.botlayout1, "field 'botlayout1'", ConstraintLayout.class);
    target.botlayout2 = Utils.findRequiredViewAsType(source, R.id.botlayout2, "field 'botlayout2'", ConstraintLayout.class);
    target.botlayout3 = Utils.findRequiredViewAsType(source, R.id.botlayout3, "field 'botlayout3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SalaryBoardAdapter.SaHeaderViewHolder target = this.target;
    // Unbinding is one-shot: the target reference is dropped before the fields are cleared, so a
    // second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.botTitleTv = null;
    target.gl = null;
    target.gl1 = null;
    target.gl2 = null;
    target.topTitleTv = null;
    target.bglayout = null;
    target.botlayout = null;
    target.botlayout1 = null;
    target.botlayout2 = null;
    target.botlayout3 = null;
  }
}
