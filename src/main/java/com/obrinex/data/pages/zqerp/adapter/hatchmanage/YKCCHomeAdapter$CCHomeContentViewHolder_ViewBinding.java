/*
 * Looks up each view of one content-row holder inside the given source view by resource id and
 * stores it in the matching holder field, then clears those fields again on unbind. The
 * constructor does every lookup at once, so a layout that lacks one of these ids, or holds a view
 * of another class under one, fails there instead of at first use; unbind may run only once per
 * binding.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCCHomeAdapter$CCHomeContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected and
   * rejected.
   */
  private YKCCHomeAdapter.CCHomeContentViewHolder target;

  public YKCCHomeAdapter$CCHomeContentViewHolder_ViewBinding(
      YKCCHomeAdapter.CCHomeContentViewHolder target, View source) {
    this.target = target;

    // Only sepline is kept as a plain View, so no class check is made for it; the quoted text
    // names the field in the error raised when the id is absent.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCCHomeAdapter.CCHomeContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.lineview = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
