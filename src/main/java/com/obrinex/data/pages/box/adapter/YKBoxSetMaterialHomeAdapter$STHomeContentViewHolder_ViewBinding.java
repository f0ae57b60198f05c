/*
 * Binds and releases the view fields of the set-material list row holder. The constructor looks up
 * each required view in the inflated row by id and assigns it to the holder, failing if one is
 * absent or of the wrong type. unbind clears the same fields and can run only once per binding.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxSetMaterialHomeAdapter$STHomeContentViewHolder_ViewBinding implements Unbinder {
  private YKBoxSetMaterialHomeAdapter.STHomeContentViewHolder target;

  @UiThread
  public YKBoxSetMaterialHomeAdapter$STHomeContentViewHolder_ViewBinding(
      YKBoxSetMaterialHomeAdapter.STHomeContentViewHolder target, View source) {
    this.target = target;

    // sepline is looked up as a plain View with no type check, while the other views are checked
    // against TextView or ConstraintLayout.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxSetMaterialHomeAdapter.STHomeContentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding releases its holder
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.titleTv1 = null;
    target.titleTv4 = null;
    target.bglayout = null;
  }
}
