/*
 * ButterKnife binding for the board menu-row holder: the constructor looks up its four views by id
 * in the row view and fails, naming the field, if one is missing or of another class; unbind sets
 * them back to null.
 */
package com.obrinex.data.pages.salary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class SalaryBoardAdapter$SaItemViewHolder_ViewBinding implements Unbinder {
  private SalaryBoardAdapter.SaItemViewHolder target;

  public SalaryBoardAdapter$SaItemViewHolder_ViewBinding(SalaryBoardAdapter.SaItemViewHolder target, View source) {
    this.target = target;

    target.leftImgView = Utils.findRequiredViewAsType(source, R.id.leftImgView, "field 'leftImgView'", ImageView.class);
    target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalaryBoardAdapter.SaItemViewHolder target = this.target;
    // A second unbind throws, since the first clears the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImgView = null;
    target.rightImgView = null;
    target.contentTv = null;
    target.sepLine = null;
  }
}
