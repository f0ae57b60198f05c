/*
 * Binds the single-line input field and its background layout for the fill row holder in
 * YKPLOrderForm1Adapter, and nulls both again in unbind. It does the same lookups as the
 * multi-line fill binder, but against the form_item2 layout that view type 3 inflates.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderForm1Adapter$PLForm1FillViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1FillViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1FillViewHolder_ViewBinding(YKPLOrderForm1Adapter.PLForm1FillViewHolder target,
      View source) {
    this.target = target;

    // The holder adds its text watcher and editor action listener to this EditText right after
    // binding, so the lookup must succeed before either listener exists.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1FillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind on this binder throws instead of touching the
    // holder again.
    this.target = null;

    target.inputTv = null;
    target.bglayout = null;
  }
}
