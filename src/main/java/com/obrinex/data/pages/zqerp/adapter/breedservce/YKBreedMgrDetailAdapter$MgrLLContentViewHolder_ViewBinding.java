/*
 * Connects the fields of MgrLLContentViewHolder to the views of the lr_ll_content_item row, and
 * disconnects them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name. The constructor looks up every field by id under the row view. unbind nulls
 * those fields and then the stored target, so a binding is used once: it is created, then released
 * at most once.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailAdapter$MgrLLContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null after unbind, and that is how a repeated unbind
   * is detected.
   */
  private YKBreedMgrDetailAdapter.MgrLLContentViewHolder target;

  /**
   * Every lookup is required. If the row lacks one of these ids, or the view there has another
   * type, the lookup throws instead of leaving the field null.
   */
  @UiThread
  public YKBreedMgrDetailAdapter$MgrLLContentViewHolder_ViewBinding(
      YKBreedMgrDetailAdapter.MgrLLContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    // sepline is taken as a plain View, so its concrete type is not checked.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.inputEt1 = Utils.findRequiredViewAsType(source, R.id.inputEt1, "field 'inputEt1'", EditText.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedMgrDetailAdapter.MgrLLContentViewHolder target = this.target;
    // A second unbind arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imgView = null;
    target.inputEt = null;
    target.sepline = null;
    target.imgView1 = null;
    target.inputEt1 = null;
    target.delBtn = null;
    target.bglayout = null;
  }
}
