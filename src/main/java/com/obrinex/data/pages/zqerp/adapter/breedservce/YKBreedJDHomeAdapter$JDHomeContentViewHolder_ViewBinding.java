/*
 * Looks up each required child view of one home list row by its resource id and stores it in the
 * matching field of the row holder, then clears those fields again in unbind. The constructor
 * fills every field in one pass. unbind can succeed only once per binding, because clearing target
 * marks the binding as used up.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedJDHomeAdapter$JDHomeContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  private YKBreedJDHomeAdapter.JDHomeContentViewHolder target;

  public YKBreedJDHomeAdapter$JDHomeContentViewHolder_ViewBinding(
      YKBreedJDHomeAdapter.JDHomeContentViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and the field name is put in the
    // message. sepline stays a plain View, while the typed lookups below also cast to the given
    // class and fail if the view has another type.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBreedJDHomeAdapter.JDHomeContentViewHolder target = this.target;
    // Reached on a second unbind call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field makes the holder drop its references to the row's views.
    target.sepline = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.lineview = null;
    target.disImgView = null;
    target.bglayout = null;
  }
}
