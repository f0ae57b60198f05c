/*
 * Fills the remark row holder's input, separator and background fields with views found by id, and
 * sets them to null on unbind. The holder's constructor attaches its text watcher and
 * editor-action listener to inputTv right after binding, so this lookup must succeed first. A
 * missing id or a view of the wrong class throws here.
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
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDSelectDetailAdapter.ZDSelDetailRemarkViewHolder;
import com.obrinex.data.views.ClearableEditText;

public class YKZDSelectDetailAdapter$ZDSelDetailRemarkViewHolder_ViewBinding implements Unbinder {
  private ZDSelDetailRemarkViewHolder target;

  @UiThread
  public YKZDSelectDetailAdapter$ZDSelDetailRemarkViewHolder_ViewBinding(
      ZDSelDetailRemarkViewHolder target, View source) {
    this.target = target;

    // The input must be a ClearableEditText, the project's own view, or the typed lookup fails.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", ClearableEditText.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDSelDetailRemarkViewHolder target = this.target;
    // Only the first unbind succeeds; the target is cleared so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
