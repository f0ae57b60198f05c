/*
 * Looks up seven views of the YKOgFormActivity layout by id, stores them in the activity's fields,
 * and nulls them on unbind. Each lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type under it, fails during construction rather than later.
 */
package com.obrinex.data.pages.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgFormActivity_ViewBinding implements Unbinder {
  private YKOgFormActivity target;

  @UiThread
  public YKOgFormActivity_ViewBinding(YKOgFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKOgFormActivity_ViewBinding(YKOgFormActivity target, View source) {
    this.target = target;

    // Each call searches below source and fails with an exception naming the field when the id is
    // absent or the view cannot be cast to the given class.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBtn = Utils.findRequiredViewAsType(source, R.id.topBtn, "field 'topBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKOgFormActivity target = this.target;
    // Guards against a second unbind. From then on the activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.topBtn = null;
    target.nextBtn = null;
    target.totalTv = null;
    target.addBtn = null;
    target.mRv = null;
  }
}
