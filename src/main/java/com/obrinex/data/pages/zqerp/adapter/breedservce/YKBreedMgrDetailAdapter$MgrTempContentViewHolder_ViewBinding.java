/*
 * Fills the six view fields of MgrTempContentViewHolder from the tempture_content_item row and
 * clears them on unbind. The holder's constructor attaches watchers to minEt and maxEt right after
 * ButterKnife.bind, so both must be found here. Every lookup is required and type-checked except
 * sepline.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailAdapter$MgrTempContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private YKBreedMgrDetailAdapter.MgrTempContentViewHolder target;

  /**
   * maxEt is looked up before minEt. Order does not matter, because each lookup is independent by
   * id.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrTempContentViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrTempContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.maxEt = Utils.findRequiredViewAsType(source, R.id.maxEt, "field 'maxEt'", EditText.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.desTitleTv = Utils.findRequiredViewAsType(source, R.id.desTitleTv, "field 'desTitleTv'", TextView.class);
    target.minEt = Utils.findRequiredViewAsType(source, R.id.minEt, "field 'minEt'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrTempContentViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.maxEt = null;
    target.sepline = null;
    target.desTitleTv = null;
    target.minEt = null;
    target.bglayout = null;
  }
}
