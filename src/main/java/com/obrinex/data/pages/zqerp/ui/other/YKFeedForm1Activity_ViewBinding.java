/*
 * Binds the left header area, the title, two bottom buttons and the RecyclerView of
 * YKFeedForm1Activity to its fields, failing if any id is missing or has another view type, and
 * clears those fields again in unbind.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedForm1Activity_ViewBinding implements Unbinder {
  private YKFeedForm1Activity target;

  public YKFeedForm1Activity_ViewBinding(YKFeedForm1Activity target) {
    // With no view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKFeedForm1Activity_ViewBinding(YKFeedForm1Activity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.botLeftBtn = Utils.findRequiredViewAsType(source, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
    target.botRightBtn = Utils.findRequiredViewAsType(source, R.id.botRightBtn, "field 'botRightBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YKFeedForm1Activity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.botLeftBtn = null;
    target.botRightBtn = null;
    target.mRv = null;
  }
}
