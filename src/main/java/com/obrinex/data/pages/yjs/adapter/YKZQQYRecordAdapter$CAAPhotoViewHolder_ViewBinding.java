/*
 * Attaches the two image slots, their two delete buttons and the background layout of a
 * CAAPhotoViewHolder row to the holder's fields. The constructor has to finish before the holder
 * sets its click listeners on these views. unbind nulls all five fields and the target, so calling
 * it twice throws.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAAPhotoViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAAPhotoViewHolder target;

  public YKZQQYRecordAdapter$CAAPhotoViewHolder_ViewBinding(YKZQQYRecordAdapter.CAAPhotoViewHolder target,
      View source) {
    this.target = target;

    // Views are looked up in the order listed, and the first missing id stops the binding with an
    // error naming that field.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.delBtn1 = Utils.findRequiredViewAsType(source, R.id.delBtn1, "field 'delBtn1'", ImageButton.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAAPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.delBtn = null;
    target.imgView1 = null;
    target.delBtn1 = null;
    target.bgLayout = null;
  }
}
