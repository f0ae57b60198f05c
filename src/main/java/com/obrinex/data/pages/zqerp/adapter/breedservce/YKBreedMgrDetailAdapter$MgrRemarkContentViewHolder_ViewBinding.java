/*
 * Fills the three view fields of MgrRemarkContentViewHolder from the remark_content_item row and
 * releases them on unbind. It is reached through ButterKnife.bind in the holder's constructor, so
 * every field is set before that constructor attaches its listeners.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;

public class YKBreedMgrDetailAdapter$MgrRemarkContentViewHolder_ViewBinding implements Unbinder {
  private YKBreedMgrDetailAdapter.MgrRemarkContentViewHolder target;

  /**
   * Every lookup is required. inputTv must be a ClearableEditText and sepline a LinearLayout, or
   * binding throws.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrRemarkContentViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrRemarkContentViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", ClearableEditText.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrRemarkContentViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
