/*
 * Looks up each required child view of one transit row by id, including the date header text and
 * the selection image, and stores it in the holder's matching field. unbind later nulls them all.
 * The constructor binds every field at once, and unbind is allowed only once, since it clears
 * target.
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

public class YKBreedJDTransitAdapter$JTContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. It becomes null after unbind, so a second unbind call can be detected.
   */
  private YKBreedJDTransitAdapter.JTContentViewHolder target;

  public YKBreedJDTransitAdapter$JTContentViewHolder_ViewBinding(
      YKBreedJDTransitAdapter.JTContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class.
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.selImg = Utils.findRequiredViewAsType(source, R.id.selImg, "field 'selImg'", ImageView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBreedJDTransitAdapter.JTContentViewHolder target = this.target;
    // A repeated unbind ends here, because the earlier call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the holder was given, so it no longer holds the row's views.
    target.topTv = null;
    target.sepline = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.lineview = null;
    target.selImg = null;
    target.bglayout = null;
  }
}
