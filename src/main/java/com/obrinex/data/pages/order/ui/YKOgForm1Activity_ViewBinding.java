/*
 * Binds the views of a YKOgForm1Activity layout to the activity's fields by id and clears them
 * again on unbind. The constructor must run after the layout is set, and unbind may be called only
 * once.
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

public class YKOgForm1Activity_ViewBinding implements Unbinder {
  private YKOgForm1Activity target;

  @UiThread
  public YKOgForm1Activity_ViewBinding(YKOgForm1Activity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKOgForm1Activity_ViewBinding(YKOgForm1Activity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.botLeftBtn = Utils.findRequiredViewAsType(source, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
    target.botRightBtn = Utils.findRequiredViewAsType(source, R.id.botRightBtn, "field 'botRightBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKOgForm1Activity target = this.target;
    // A second unbind fails here instead of passing silently. target is cleared before the fields,
    // so this check trips on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.botLeftBtn = null;
    target.botRightBtn = null;
  }
}
