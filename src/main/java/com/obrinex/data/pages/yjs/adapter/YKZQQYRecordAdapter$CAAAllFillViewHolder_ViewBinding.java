/*
 * Attaches the single input field of a CAAAllFillViewHolder row to the holder and releases it on
 * unbind. A second unbind throws because the first one nulls the stored target.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAAAllFillViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAAAllFillViewHolder target;

  public YKZQQYRecordAdapter$CAAAllFillViewHolder_ViewBinding(
      YKZQQYRecordAdapter.CAAAllFillViewHolder target, View source) {
    this.target = target;

    // The row layout must contain an EditText with this id, or binding fails with an error naming
    // the field.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAAAllFillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
  }
}
