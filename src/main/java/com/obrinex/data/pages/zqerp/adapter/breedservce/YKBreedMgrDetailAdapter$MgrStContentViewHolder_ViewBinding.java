/*
 * Fills the seven view fields of MgrStContentViewHolder from the st_content_item row and clears
 * them on unbind. ButterKnife.bind in the holder's constructor runs this before that constructor
 * configures the two EditTexts, so both must resolve here. Every lookup is required, and a missing
 * id or a wrong type throws.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailAdapter$MgrStContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private YKBreedMgrDetailAdapter.MgrStContentViewHolder target;

  /**
   * inputEt and inputEt1 must be EditTexts, because the holder attaches text watchers to them.
   * sepline is accepted as any View.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrStContentViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrStContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.inputEt1 = Utils.findRequiredViewAsType(source, R.id.inputEt1, "field 'inputEt1'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrStContentViewHolder target = this.target;
    // A repeated unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imgView = null;
    target.inputEt = null;
    target.sepline = null;
    target.imgView1 = null;
    target.inputEt1 = null;
    target.bglayout = null;
  }
}
