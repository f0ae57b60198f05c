/*
 * Finds the EditText with id inputTv under the row view and stores it in the
 * HYDAllFillViewHolder's inputTv field, and unbind sets that field back to null. The lookup throws
 * if the id is absent or its view is not an EditText.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDAllFillViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDAllFillViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDAllFillViewHolder_ViewBinding(
      YKHYDetailsAdapter.HYDAllFillViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDAllFillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw.
    this.target = null;

    target.inputTv = null;
  }
}
