/*
 * Fills the activity's seven view fields by looking up each layout id in a root view, and clears
 * them again on unbind. Each lookup requires the view to exist with the expected type.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKEditMenuActivity_ViewBinding implements Unbinder {
  private YKEditMenuActivity target;

  public YKEditMenuActivity_ViewBinding(YKEditMenuActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  public YKEditMenuActivity_ViewBinding(YKEditMenuActivity target, View source) {
    this.target = target;

    target.bottomRv = Utils.findRequiredViewAsType(source, R.id.bottomRv, "field 'bottomRv'", RecyclerView.class);
    target.topRv = Utils.findRequiredViewAsType(source, R.id.topRv, "field 'topRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", Button.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", Button.class);
    target.navbgLayout = Utils.findRequiredViewAsType(source, R.id.navBgLayout, "field 'navbgLayout'", ConstraintLayout.class);
  }

  /**
   * Can run only once: the target is nulled first, and a second call throws IllegalStateException.
   * The views are dropped so they are no longer held through this binding.
   */
  @Override
  public void unbind() {
    YKEditMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRv = null;
    target.topRv = null;
    target.refreshLayout = null;
    target.titleTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.navbgLayout = null;
  }
}
