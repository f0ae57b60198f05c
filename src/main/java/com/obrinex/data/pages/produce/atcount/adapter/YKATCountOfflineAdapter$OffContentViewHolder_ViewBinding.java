/*
 * Binds an OffContentViewHolder to its item layout. It looks up each view by id, checks its type
 * and stores it in the matching holder field. unbind clears those fields and the stored target, so
 * each binding can be released only once, and a repeat call throws IllegalStateException.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountOfflineAdapter$OffContentViewHolder_ViewBinding implements Unbinder {
  private YKATCountOfflineAdapter.OffContentViewHolder target;

  public YKATCountOfflineAdapter$OffContentViewHolder_ViewBinding(YKATCountOfflineAdapter.OffContentViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is of a different class, and the
    // quoted field name appears in the message.
    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.sectionTv, "field 'sectionTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    // Looked up as a plain View, so any view class is accepted for sepline.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKATCountOfflineAdapter.OffContentViewHolder target = this.target;
    // Fails on a second call because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.sepline = null;
    target.delBtn = null;
    target.bglayout = null;
  }
}
