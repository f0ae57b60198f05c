/*
 * Fills the column-title views, guidelines and divider of the outbound detail header row into a
 * HeadViewHolder, and clears them on unbind. The header uses the same ids titleTv2 to titleTv4 and
 * gl1, gl2, gl4 and gl5 as the detail row. Each lookup searches only the source view given here,
 * so the views of the two rows never mix.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutRfidProductTpAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsOutRfidProductTpAdapter.HeadViewHolder target;

  @UiThread
  public YKCPWmsOutRfidProductTpAdapter$HeadViewHolder_ViewBinding(
      YKCPWmsOutRfidProductTpAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the header layout or if the view has a different
    // class.
    target.textView68 = Utils.findRequiredViewAsType(source, R.id.textView68, "field 'textView68'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.textView77 = Utils.findRequiredViewAsType(source, R.id.textView77, "field 'textView77'", TextView.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
    target.gl5 = Utils.findRequiredViewAsType(source, R.id.gl5, "field 'gl5'", Guideline.class);
    // view66 is stored as a plain View, so any widget type is accepted.
    target.view66 = Utils.findRequiredView(source, R.id.view66, "field 'view66'");
  }

  @Override
  public void unbind() {
    YKCPWmsOutRfidProductTpAdapter.HeadViewHolder target = this.target;
    // Throws on a repeated unbind, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView68 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.textView77 = null;
    target.gl1 = null;
    target.gl2 = null;
    target.gl4 = null;
    target.gl5 = null;
    target.view66 = null;
  }
}
