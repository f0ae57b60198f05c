/*
 * Fills the view fields of a plan-list row holder from its inflated layout and clears them again
 * on unbind. ButterKnife finds this class by the holder's binary name plus the _ViewBinding suffix
 * when the holder calls ButterKnife.bind, so the constructor runs once for each created row. Each
 * lookup uses a resource id in the given source view. Unbind drops the holder reference first and
 * then nulls every field it set, so the two lists of fields must stay in step.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxCardBoardPlanAdapter$CBPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, and that is how a second unbind is detected.
   */
  private YKBoxCardBoardPlanAdapter.CBPlanViewHolder target;

  /**
   * Runs on the main thread. If an id is missing from source, or a view is of another class than
   * the one named, the required lookup throws. The message names the field, so a layout mismatch
   * can be traced to that field.
   */
  @UiThread
  public YKBoxCardBoardPlanAdapter$CBPlanViewHolder_ViewBinding(YKBoxCardBoardPlanAdapter.CBPlanViewHolder target,
      View source) {
    this.target = target;

    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.guideline17 = Utils.findRequiredViewAsType(source, R.id.guideline17, "field 'guideline17'", Guideline.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.guideline37 = Utils.findRequiredViewAsType(source, R.id.guideline37, "field 'guideline37'", Guideline.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
    target.guideline38 = Utils.findRequiredViewAsType(source, R.id.guideline38, "field 'guideline38'", Guideline.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.deliveryDateTv = Utils.findRequiredViewAsType(source, R.id.deliveryDateTv, "field 'deliveryDateTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.guideline40 = Utils.findRequiredViewAsType(source, R.id.guideline40, "field 'guideline40'", Guideline.class);
    target.planTv = Utils.findRequiredViewAsType(source, R.id.planTv, "field 'planTv'", TextView.class);
    target.intTv = Utils.findRequiredViewAsType(source, R.id.intTv, "field 'intTv'", TextView.class);
    target.guideline49 = Utils.findRequiredViewAsType(source, R.id.guideline49, "field 'guideline49'", Guideline.class);
    target.guideline54 = Utils.findRequiredViewAsType(source, R.id.guideline54, "field 'guideline54'", Guideline.class);
    target.beginTv = Utils.findRequiredViewAsType(source, R.id.beginTv, "field 'beginTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", TextView.class);
    target.bfTv = Utils.findRequiredViewAsType(source, R.id.bfTv, "field 'bfTv'", TextView.class);
    target.guideline55 = Utils.findRequiredViewAsType(source, R.id.guideline55, "field 'guideline55'", Guideline.class);
    target.guideline56 = Utils.findRequiredViewAsType(source, R.id.guideline56, "field 'guideline56'", Guideline.class);
    target.guideline57 = Utils.findRequiredViewAsType(source, R.id.guideline57, "field 'guideline57'", Guideline.class);
    target.sepBtn = Utils.findRequiredViewAsType(source, R.id.sepBtn, "field 'sepBtn'", ImageButton.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", ImageButton.class);
    // The separator line is looked up without a type check because the field is a plain View.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxCardBoardPlanAdapter.CBPlanViewHolder target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder stops referencing the row's views once unbound.
    target.bglayout = null;
    target.guideline17 = null;
    target.statusTv = null;
    target.guideline37 = null;
    target.brandTv = null;
    target.guideline38 = null;
    target.productTv = null;
    target.deliveryDateTv = null;
    target.remarkTv = null;
    target.guideline40 = null;
    target.planTv = null;
    target.intTv = null;
    target.guideline49 = null;
    target.guideline54 = null;
    target.beginTv = null;
    target.endTv = null;
    target.bfTv = null;
    target.guideline55 = null;
    target.guideline56 = null;
    target.guideline57 = null;
    target.sepBtn = null;
    target.editBtn = null;
    target.sepline = null;
  }
}
