/*
 * Attaches the two image views and the background layout of a CAAImgShowViewHolder row to the
 * holder's fields. unbind nulls them and the stored target, so it can run only once per binding.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAAImgShowViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAAImgShowViewHolder target;

  public YKZQQYRecordAdapter$CAAImgShowViewHolder_ViewBinding(
      YKZQQYRecordAdapter.CAAImgShowViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view for any of these ids stops the binding with an error that names
    // the field.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAAImgShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.imgView1 = null;
    target.bgLayout = null;
  }
}
