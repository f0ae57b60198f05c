/*
 * Attaches the nine views of a list row to a CAHomeContentViewHolder: a separator, five text
 * views, a line container, an image and the background layout. unbind detaches them again. The
 * constructor finds each view by id in the row and casts it to the field's class. unbind clears
 * the holder reference and then every field.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedCheckAceptAdapter$CAHomeContentViewHolder_ViewBinding implements Unbinder {
  private YKBreedCheckAceptAdapter.CAHomeContentViewHolder target;

  @UiThread
  public YKBreedCheckAceptAdapter$CAHomeContentViewHolder_ViewBinding(
      YKBreedCheckAceptAdapter.CAHomeContentViewHolder target, View source) {
    this.target = target;

    // Only sepline keeps the plain View type. Every other lookup casts, so each id must exist in
    // the row with a matching view class or construction throws.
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
  @CallSuper
  public void unbind() {
    YKBreedCheckAceptAdapter.CAHomeContentViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here.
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
