/*
 * Butter Knife view binding for StoreFormAdapter.CustomerDateViewHolder. The constructor looks up
 * three child views of source by id and assigns them to the holder's fields, and unbind clears
 * those fields and the stored target.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class StoreFormAdapter$CustomerDateViewHolder_ViewBinding implements Unbinder {
  private StoreFormAdapter.CustomerDateViewHolder target;

  public StoreFormAdapter$CustomerDateViewHolder_ViewBinding(
      StoreFormAdapter.CustomerDateViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreFormAdapter.CustomerDateViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
