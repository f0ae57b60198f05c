/*
 * Looks up the single EditText a QLAllFillViewHolder uses for input, assigns it to the holder, and
 * clears that field again in unbind. The lookup throws if the id is missing from the source view
 * or names a view of another type, using the quoted field description in the message.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKQuanlityDetailAdapter$QLAllFillViewHolder_ViewBinding implements Unbinder {
  private YKQuanlityDetailAdapter.QLAllFillViewHolder target;

  @UiThread
  public YKQuanlityDetailAdapter$QLAllFillViewHolder_ViewBinding(
      YKQuanlityDetailAdapter.QLAllFillViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKQuanlityDetailAdapter.QLAllFillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
  }
}
