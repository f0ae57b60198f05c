/*
 * Looks up the five views of an ATCountHomeModifyViewHolder row by id and stores them in the
 * holder, and unbind sets those fields back to null. unbind may run only once: it clears target
 * and throws IllegalStateException on a second call.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountHomePadModifyAdapter$ATCountHomeModifyViewHolder_ViewBinding implements Unbinder {
  private YKATCountHomePadModifyAdapter.ATCountHomeModifyViewHolder target;

  public YKATCountHomePadModifyAdapter$ATCountHomeModifyViewHolder_ViewBinding(
      YKATCountHomePadModifyAdapter.ATCountHomeModifyViewHolder target, View source) {
    this.target = target;

    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    // A missing id or a wrong view class throws at once, naming the field in the message.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepLine is a plain View, so it is fetched without a type check.
    target.sepLine = Utils.findRequiredView(source, R.id.sepLine, "field 'sepLine'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKATCountHomePadModifyAdapter.ATCountHomeModifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gl = null;
    target.inputEt = null;
    target.titleTv = null;
    target.sepLine = null;
    target.bgLayout = null;
  }
}
