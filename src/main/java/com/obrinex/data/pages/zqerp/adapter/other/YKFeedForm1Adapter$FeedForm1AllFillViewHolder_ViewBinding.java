/*
 * Looks up the text input and background layout of a FeedForm1AllFillViewHolder row by id, stores
 * them in the holder's fields, and nulls those fields again on unbind. ButterKnife.bind in the
 * holder's constructor creates it.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1AllFillViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1AllFillViewHolder target;

  public YKFeedForm1Adapter$FeedForm1AllFillViewHolder_ViewBinding(YKFeedForm1Adapter.FeedForm1AllFillViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row has no view with this id or the view has another
    // type, so the layout must hold both views.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1AllFillViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.bglayout = null;
  }
}
