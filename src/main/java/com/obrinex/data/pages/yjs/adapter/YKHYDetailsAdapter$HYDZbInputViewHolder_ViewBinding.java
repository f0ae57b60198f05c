/*
 * Binds the inputEt text field, the delBtn button, the title, the separator and the background of
 * a HYDZbInputViewHolder, and unbind nulls them. Every one of these views must be present under
 * source before the holder adds its text watcher and click listener, or the lookup throws.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsAdapter$HYDZbInputViewHolder_ViewBinding implements Unbinder {
  private YKHYDetailsAdapter.HYDZbInputViewHolder target;

  @UiThread
  public YKHYDetailsAdapter$HYDZbInputViewHolder_ViewBinding(
      YKHYDetailsAdapter.HYDZbInputViewHolder target, View source) {
    this.target = target;

    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // Only sepline skips the type cast, since the holder calls nothing but setVisibility on it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYDetailsAdapter.HYDZbInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A cleared target marks this binding as spent, so a second unbind throws above.
    this.target = null;

    target.inputEt = null;
    target.delBtn = null;
    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
