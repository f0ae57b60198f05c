/*
 * Binds the separator, three text views and background layout that a FeedForm1InfoViewHolder needs
 * to show one InfoModel row, and nulls them on unbind. setIm and setPos in the holder write into
 * these fields.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Adapter$FeedForm1InfoViewHolder_ViewBinding implements Unbinder {
  private YKFeedForm1Adapter.FeedForm1InfoViewHolder target;

  public YKFeedForm1Adapter$FeedForm1InfoViewHolder_ViewBinding(YKFeedForm1Adapter.FeedForm1InfoViewHolder target,
      View source) {
    this.target = target;

    target.seoline = Utils.findRequiredViewAsType(source, R.id.seoline, "field 'seoline'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    // leftTitleTv is read from the view with id leftTitleBtn, and rightTitleTv from rightTitleBtn,
    // so layout changes must keep those ids whatever the field names say.
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.leftTitleBtn, "field 'leftTitleTv'", TextView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.rightTitleBtn, "field 'rightTitleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Adapter.FeedForm1InfoViewHolder target = this.target;
    // A repeated unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seoline = null;
    target.topTitleTv = null;
    target.leftTitleTv = null;
    target.rightTitleTv = null;
    target.bglayout = null;
  }
}
