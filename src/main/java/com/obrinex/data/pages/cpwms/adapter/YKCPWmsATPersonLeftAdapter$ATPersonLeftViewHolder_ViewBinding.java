/*
 * Binds a person row holder's two name texts, separator, add button and background layout from its
 * item view, and clears those fields on unbind.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsATPersonLeftAdapter$ATPersonLeftViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsATPersonLeftAdapter.ATPersonLeftViewHolder target;

  @UiThread
  public YKCPWmsATPersonLeftAdapter$ATPersonLeftViewHolder_ViewBinding(
      YKCPWmsATPersonLeftAdapter.ATPersonLeftViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    // The separator needs only a matching id; it is not cast to any narrower type.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsATPersonLeftAdapter.ATPersonLeftViewHolder target = this.target;
    // If unbind has run before, target is already null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.nameTv1 = null;
    target.sepline = null;
    target.addBtn = null;
    target.bglayout = null;
  }
}
