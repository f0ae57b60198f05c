/*
 * Butter Knife view binding for StoreFormAdapter.CustomerRemarkViewHolder: binds the single
 * inputTv field, which must exist in the layout as an EditText, and unbind clears it and the
 * target, throwing if called twice.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class StoreFormAdapter$CustomerRemarkViewHolder_ViewBinding implements Unbinder {
  private StoreFormAdapter.CustomerRemarkViewHolder target;

  public StoreFormAdapter$CustomerRemarkViewHolder_ViewBinding(
      StoreFormAdapter.CustomerRemarkViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreFormAdapter.CustomerRemarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
  }
}
