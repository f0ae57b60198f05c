/*
 * Connects the header row holder's nine view fields (three guidelines, four text views, a plain
 * view and the background layout) to the views with matching ids under the source view. unbind
 * sets those fields back to null and drops the target reference. A second call to unbind throws,
 * so each binding can be released only once.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpCaHzInfoAdapter$InfoHzHeadViewHolder_ViewBinding implements Unbinder {
  private YKXcpCaHzInfoAdapter.InfoHzHeadViewHolder target;

  @UiThread
  public YKXcpCaHzInfoAdapter$InfoHzHeadViewHolder_ViewBinding(
      YKXcpCaHzInfoAdapter.InfoHzHeadViewHolder target, View source) {
    this.target = target;

    // Each typed lookup fails with the quoted field name if the id is missing from the inflated
    // layout or the view has a different class.
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.guideline5 = Utils.findRequiredViewAsType(source, R.id.guideline5, "field 'guideline5'", Guideline.class);
    target.guideline7 = Utils.findRequiredViewAsType(source, R.id.guideline7, "field 'guideline7'", Guideline.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // view2 is fetched as a plain View, so no type check is made for it.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCaHzInfoAdapter.InfoHzHeadViewHolder target = this.target;
    // The target reference doubles as the bound flag; clearing it before nulling the fields makes
    // any repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideline4 = null;
    target.guideline5 = null;
    target.guideline7 = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.view2 = null;
    target.bgLayout = null;
  }
}
