/*
 * Binds the five required views of an SDCCHeadViewHolder from the header row's item view: a
 * guideline, two text views, view2 and the background layout. unbind nulls them again and works
 * once only.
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

public class YKATCountDetailsAdapter$SDCCHeadViewHolder_ViewBinding implements Unbinder {
  private YKATCountDetailsAdapter.SDCCHeadViewHolder target;

  @UiThread
  public YKATCountDetailsAdapter$SDCCHeadViewHolder_ViewBinding(
      YKATCountDetailsAdapter.SDCCHeadViewHolder target, View source) {
    this.target = target;

    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // view2 is taken as a plain View with no class check. The other lookups also verify the view
    // class, and every one throws if its id is missing from the header layout.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKATCountDetailsAdapter.SDCCHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind finds null and throws instead of nulling the
    // fields again.
    this.target = null;

    target.guideline4 = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.view2 = null;
    target.bgLayout = null;
  }
}
