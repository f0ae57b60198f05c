/*
 * Wires the row views of CLContentViewHolder. The constructor looks up each id under the given
 * root view and stores it in the holder's matching field. unbind later clears those fields and the
 * held target. Each lookup goes through the ButterKnife helper, which fails if the id is missing
 * or the view has the wrong type, so the layout must contain all eight ids.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQHTListsAdapter$CLContentViewHolder_ViewBinding implements Unbinder {
  private YKZQHTListsAdapter.CLContentViewHolder target;

  public YKZQHTListsAdapter$CLContentViewHolder_ViewBinding(YKZQHTListsAdapter.CLContentViewHolder target,
      View source) {
    this.target = target;

    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    // sepline is kept as a plain View, so it is looked up without a type check.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZQHTListsAdapter.CLContentViewHolder target = this.target;
    // Unbinding works only once: target is nulled next, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTv = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.disImgView = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
