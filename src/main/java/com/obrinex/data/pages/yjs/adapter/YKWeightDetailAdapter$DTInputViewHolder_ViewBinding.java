/*
 * Fills the title TextView and input EditText fields of a DTInputViewHolder from views under its
 * item view, and later nulls them. The ids titleTv and inputTv are also used by other holders, but
 * each lookup searches only its own item view.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightDetailAdapter$DTInputViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTInputViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTInputViewHolder_ViewBinding(YKWeightDetailAdapter.DTInputViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    // The saved target is cleared before its fields, so unbind works once and a repeat call
    // throws.
    YKWeightDetailAdapter.DTInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
  }
}
