/*
 * Binds the title TextView and input EditText of a QLInputViewHolder from the given source view
 * and clears them on unbind. Binding happens in the constructor, so the holder's fields are usable
 * as soon as this object exists.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKQuanlityDetailAdapter$QLInputViewHolder_ViewBinding implements Unbinder {
  private YKQuanlityDetailAdapter.QLInputViewHolder target;

  @UiThread
  public YKQuanlityDetailAdapter$QLInputViewHolder_ViewBinding(
      YKQuanlityDetailAdapter.QLInputViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKQuanlityDetailAdapter.QLInputViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
  }
}
