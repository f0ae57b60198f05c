/*
 * Fills the five view fields of MgrLYContentViewHolder from the lr_ly_content_item row and clears
 * them on unbind. The constructor runs from ButterKnife.bind in the holder. Each lookup is
 * required, so the layout must hold every id with a matching view type.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailAdapter$MgrLYContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind.
   */
  private YKBreedMgrDetailAdapter.MgrLYContentViewHolder target;

  /**
   * Each id is searched under the row view passed as source. A missing id or a wrong type throws
   * at once.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrLYContentViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrLYContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrLYContentViewHolder target = this.target;
    // Guards against a repeated unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.sepline = null;
    target.delBtn = null;
    target.bglayout = null;
  }
}
