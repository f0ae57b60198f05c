/*
 * Links the single EditText field of a DTAllFillViewHolder to the inputTv view under its item
 * view, and clears it on unbind. findRequiredViewAsType throws if source lacks that id or the view
 * found is not an EditText, so the holder's layout must contain such a view.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightDetailAdapter$DTAllFillViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTAllFillViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTAllFillViewHolder_ViewBinding(YKWeightDetailAdapter.DTAllFillViewHolder target,
      View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    YKWeightDetailAdapter.DTAllFillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
  }
}
