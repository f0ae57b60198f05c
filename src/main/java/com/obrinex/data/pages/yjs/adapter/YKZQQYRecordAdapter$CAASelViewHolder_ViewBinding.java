/*
 * Attaches the title, the disImgView image, the content text and the separator of a
 * CAASelViewHolder row to the holder. unbind nulls all four fields and the stored target, so it
 * can be called only once.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQQYRecordAdapter$CAASelViewHolder_ViewBinding implements Unbinder {
  private YKZQQYRecordAdapter.CAASelViewHolder target;

  public YKZQQYRecordAdapter$CAASelViewHolder_ViewBinding(YKZQQYRecordAdapter.CAASelViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in the row with the stated type, or the lookup fails with an error
    // naming the field. The holder then fills the title and content texts on each bind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKZQQYRecordAdapter.CAASelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
  }
}
