/*
 * Attaches the title text and the input field of a CAAInputViewHolder row to the holder. unbind
 * nulls both fields and the target, so a repeated unbind throws.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAAInputViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAAInputViewHolder target;

  public YKZQQYRecordAdapter$CAAInputViewHolder_ViewBinding(YKZQQYRecordAdapter.CAAInputViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // This must be an EditText, since the holder attaches its text watcher and editor action
    // listener to it right after binding.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAAInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
  }
}
