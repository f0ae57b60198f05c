/*
 * Connects each view field of the produce-plan row holder to the view with the same id inside the
 * row, and later clears those fields. The constructor looks up every id under the source view and
 * assigns the result to the holder. unbind drops the holder reference and then nulls every field.
 * The two calls must come in that order, and unbind works only once per binding.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxProducePlanAdapter$ProducePlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs. A null value marks the binding as already cleared.
   */
  private YKBoxProducePlanAdapter.ProducePlanViewHolder target;

  public YKBoxProducePlanAdapter$ProducePlanViewHolder_ViewBinding(
      YKBoxProducePlanAdapter.ProducePlanViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing under
    // source or the view has a different class. A layout without any of these ids therefore fails
    // when the holder is built, not when the row is later bound.
    target.textView62 = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'textView62'", TextView.class);
    target.guideline58 = Utils.findRequiredViewAsType(source, R.id.guideline58, "field 'guideline58'", Guideline.class);
    target.textView75 = Utils.findRequiredViewAsType(source, R.id.textView75, "field 'textView75'", TextView.class);
    target.guideline61 = Utils.findRequiredViewAsType(source, R.id.guideline61, "field 'guideline61'", Guideline.class);
    target.textView85 = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'textView85'", TextView.class);
    target.guideline62 = Utils.findRequiredViewAsType(source, R.id.guideline62, "field 'guideline62'", Guideline.class);
    target.guideline63 = Utils.findRequiredViewAsType(source, R.id.guideline63, "field 'guideline63'", Guideline.class);
    target.guideline65 = Utils.findRequiredViewAsType(source, R.id.guideline65, "field 'guideline65'", Guideline.class);
    target.textView89 = Utils.findRequiredViewAsType(source, R.id.textView89, "field 'textView89'", TextView.class);
    target.textView90 = Utils.findRequiredViewAsType(source, R.id.textView90, "field 'textView90'", TextView.class);
    target.guideline66 = Utils.findRequiredViewAsType(source, R.id.guideline66, "field 'guideline66'", Guideline.class);
    target.guideline68 = Utils.findRequiredViewAsType(source, R.id.guideline68, "field 'guideline68'", Guideline.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    target.textView93 = Utils.findRequiredViewAsType(source, R.id.textView93, "field 'textView93'", TextView.class);
    target.textView94 = Utils.findRequiredViewAsType(source, R.id.textView94, "field 'textView94'", TextView.class);
    target.guideline43 = Utils.findRequiredViewAsType(source, R.id.guideline43, "field 'guideline43'", Guideline.class);
    // findRequiredView checks only that the view exists, so sepline may be any View subclass in
    // the layout.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.guideline59 = Utils.findRequiredViewAsType(source, R.id.guideline59, "field 'guideline59'", Guideline.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    // bglayout must be a ConstraintLayout, because the holder sets its background from the row's
    // status.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxProducePlanAdapter.ProducePlanViewHolder target = this.target;
    // A second unbind call throws instead of silently clearing an already empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields. Once the holder is captured in the local
    // variable, later calls see null and throw.
    this.target = null;

    // Nulling each field stops the holder from keeping the inflated views reachable after unbind.
    target.textView62 = null;
    target.guideline58 = null;
    target.textView75 = null;
    target.guideline61 = null;
    target.textView85 = null;
    target.guideline62 = null;
    target.guideline63 = null;
    target.guideline65 = null;
    target.textView89 = null;
    target.textView90 = null;
    target.guideline66 = null;
    target.guideline68 = null;
    target.textView91 = null;
    target.textView92 = null;
    target.textView93 = null;
    target.textView94 = null;
    target.guideline43 = null;
    target.sepline = null;
    target.guideline59 = null;
    target.textView49 = null;
    target.bglayout = null;
  }
}
