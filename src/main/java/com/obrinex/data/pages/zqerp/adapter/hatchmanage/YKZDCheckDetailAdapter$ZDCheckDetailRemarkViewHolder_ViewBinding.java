/*
 * Binds the remark row holder's input, separator and background fields to views found under the
 * inflated remark_content_item root, and unbind resets them to null. The input must be the app's
 * ClearableEditText, because the holder attaches its text watcher and editor-action listener to
 * that field right after the bind.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDCheckDetailAdapter.ZDCheckDetailRemarkViewHolder;
import com.obrinex.data.views.ClearableEditText;

public class YKZDCheckDetailAdapter$ZDCheckDetailRemarkViewHolder_ViewBinding implements Unbinder {
  private ZDCheckDetailRemarkViewHolder target;

  @UiThread
  public YKZDCheckDetailAdapter$ZDCheckDetailRemarkViewHolder_ViewBinding(
      ZDCheckDetailRemarkViewHolder target, View source) {
    this.target = target;

    // Uses the id inputTv rather than the content row's inputEt.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", ClearableEditText.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDCheckDetailRemarkViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
