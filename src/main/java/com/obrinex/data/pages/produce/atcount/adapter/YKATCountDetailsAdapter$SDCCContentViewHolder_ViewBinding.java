/*
 * Binds the five required views of an SDCCContentViewHolder from a content row's item view: a
 * guideline, two text views, a separator and the background layout. unbind nulls all five again
 * and can run only once.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountDetailsAdapter$SDCCContentViewHolder_ViewBinding implements Unbinder {
  private YKATCountDetailsAdapter.SDCCContentViewHolder target;

  @UiThread
  public YKATCountDetailsAdapter$SDCCContentViewHolder_ViewBinding(
      YKATCountDetailsAdapter.SDCCContentViewHolder target, View source) {
    this.target = target;

    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepLine is looked up as a plain View with no class check, so any view type under that id is
    // accepted. The other four lookups also verify the class and throw on a mismatch or a missing
    // id.
    target.sepLine = Utils.findRequiredView(source, R.id.sepLine, "field 'sepLine'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKATCountDetailsAdapter.SDCCContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the first unbind succeeds and any repeat throws
    // IllegalStateException.
    this.target = null;

    target.guideline4 = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.sepLine = null;
    target.bgLayout = null;
  }
}
