/*
 * Attaches the two images, the label and the separator of a breeding home menu row to its holder,
 * and clears them on unbind. Clicks are set by the holder itself.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedHomeAdapter$BrHomeMenuViewHolder_ViewBinding implements Unbinder {
  private YKBreedHomeAdapter.BrHomeMenuViewHolder target;

  public YKBreedHomeAdapter$BrHomeMenuViewHolder_ViewBinding(
      YKBreedHomeAdapter.BrHomeMenuViewHolder target, View source) {
    this.target = target;

    // A missing id throws with the field's name.
    target.leftImgView = Utils.findRequiredViewAsType(source, R.id.leftImgView, "field 'leftImgView'", ImageView.class);
    target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKBreedHomeAdapter.BrHomeMenuViewHolder target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder keeps none of the row's views.
    target.leftImgView = null;
    target.rightImgView = null;
    target.contentTv = null;
    target.sepLine = null;
  }
}
