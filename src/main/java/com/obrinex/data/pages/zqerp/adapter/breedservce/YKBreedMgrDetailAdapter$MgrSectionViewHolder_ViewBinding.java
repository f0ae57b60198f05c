/*
 * Fills the five view fields of MgrSectionViewHolder from the br_mgr_detail_section_item row and
 * clears them on unbind. The constructor runs when the holder calls ButterKnife.bind. Every lookup
 * is required, so the layout must carry all five ids with matching types.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailAdapter$MgrSectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private YKBreedMgrDetailAdapter.MgrSectionViewHolder target;

  /**
   * titleTv and contentTv are the views that setSm later writes. A missing id or a wrong view type
   * throws here instead of at bind time.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrSectionViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrSectionViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LinearLayout.class);
    target.bgLayout1 = Utils.findRequiredViewAsType(source, R.id.bgLayout1, "field 'bgLayout1'", ConstraintLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrSectionViewHolder target = this.target;
    // Nulls the holder references on the first call. A second call throws because target is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.lineView = null;
    target.bgLayout1 = null;
    target.bgLayout = null;
    target.contentTv = null;
  }
}
