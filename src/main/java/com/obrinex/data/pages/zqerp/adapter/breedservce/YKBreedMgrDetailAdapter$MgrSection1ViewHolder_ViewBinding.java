/*
 * Fills the five view fields of MgrSection1ViewHolder from the br_mgr_detail_section_item1 row and
 * clears them on unbind. The holder calls ButterKnife.bind before it touches extraBtn, so the
 * button is already set when its visibility and click listener are configured.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailAdapter$MgrSection1ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is nulled on unbind so that a repeated release can be detected.
   */
  private YKBreedMgrDetailAdapter.MgrSection1ViewHolder target;

  /**
   * Each id is required under source. bgLayout1 and bgLayout are separate ids, and both must be
   * present as ConstraintLayouts.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrSection1ViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrSection1ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LinearLayout.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", Button.class);
    target.bgLayout1 = Utils.findRequiredViewAsType(source, R.id.bgLayout1, "field 'bgLayout1'", ConstraintLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrSection1ViewHolder target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.lineView = null;
    target.extraBtn = null;
    target.bgLayout1 = null;
    target.bgLayout = null;
  }
}
