/*
 * Binds the seven views of the info row holder, the top block of the form list, and nulls them in
 * unbind. The holder's setIm and setPos write prices and quantities into these views and toggle
 * the two separators and the detail text, so every field here must be bound before
 * onBindViewHolder runs.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderForm1Adapter$PLForm1InfoViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1InfoViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1InfoViewHolder_ViewBinding(YKPLOrderForm1Adapter.PLForm1InfoViewHolder target,
      View source) {
    this.target = target;

    target.seoline = Utils.findRequiredViewAsType(source, R.id.seoline, "field 'seoline'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    // The field names and the layout ids differ here: leftTitleTv and rightTitleTv are found under
    // leftTitleBtn and rightTitleBtn, both cast to TextView.
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.leftTitleBtn, "field 'leftTitleTv'", TextView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.rightTitleBtn, "field 'rightTitleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    // sepline uses findRequiredView without a cast because the holder declares it as a plain View;
    // only its visibility is changed.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.seoline = null;
    target.topTitleTv = null;
    target.leftTitleTv = null;
    target.rightTitleTv = null;
    target.bglayout = null;
    target.sepline = null;
    target.detailTv = null;
  }
}
