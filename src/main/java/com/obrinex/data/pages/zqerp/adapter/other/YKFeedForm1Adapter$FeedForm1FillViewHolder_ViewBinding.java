/*
 * Binds the title, input and background views of a FeedForm1FillViewHolder row by id, and nulls
 * them on unbind. The holder attaches its text watcher and editor listener to inputTv right after
 * binding, so inputTv must be set here first.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1FillViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1FillViewHolder target;

  public YKFeedForm1Adapter$FeedForm1FillViewHolder_ViewBinding(YKFeedForm1Adapter.FeedForm1FillViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // Throws if form_item has no inputTv or that view is not an EditText.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1FillViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
    target.bglayout = null;
  }
}
