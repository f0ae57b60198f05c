/*
 * Binds each view field of the list row holder to the view with the same id in the row layout, and
 * releases those references again. The constructor fills every field at once and unbind clears the
 * same fields, so a field added to the holder needs a line in both places. unbind works once per
 * binding; a second call finds no target and throws.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxOutDetailsListsFraAdapter$BoxOutListsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as used
   * up.
   */
  private YKBoxOutDetailsListsFraAdapter.BoxOutListsViewHolder target;

  public YKBoxOutDetailsListsFraAdapter$BoxOutListsViewHolder_ViewBinding(YKBoxOutDetailsListsFraAdapter.BoxOutListsViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or the view has
    // another type, so a layout change shows up as soon as the holder is built.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    target.carTv = Utils.findRequiredViewAsType(source, R.id.carTv, "field 'carTv'", TextView.class);
    target.carBtn = Utils.findRequiredViewAsType(source, R.id.carBtn, "field 'carBtn'", ImageButton.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
    target.gl5 = Utils.findRequiredViewAsType(source, R.id.gl5, "field 'gl5'", Guideline.class);
    // The two separators are looked up without a type check and stay plain View fields.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.sepline1 = Utils.findRequiredView(source, R.id.sepline1, "field 'sepline1'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxOutDetailsListsFraAdapter.BoxOutListsViewHolder target = this.target;
    // Reading target into a local and nulling the field first means a repeated call fails here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv6 = null;
    target.carTv = null;
    target.carBtn = null;
    target.gl1 = null;
    target.gl2 = null;
    target.gl4 = null;
    target.gl5 = null;
    target.sepline = null;
    target.sepline1 = null;
    target.bglayout = null;
  }
}
