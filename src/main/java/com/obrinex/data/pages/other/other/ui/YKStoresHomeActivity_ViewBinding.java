/*
 * Binds the four view fields of YKStoresHomeActivity by id and sets them back to null on unbind.
 */
package com.obrinex.data.pages.other.other.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;

public class YKStoresHomeActivity_ViewBinding implements Unbinder {
  private YKStoresHomeActivity target;

  public YKStoresHomeActivity_ViewBinding(YKStoresHomeActivity target) {
    // Looks the views up under the activity's decor view, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YKStoresHomeActivity_ViewBinding(YKStoresHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted string names the field in that message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_common_top, "field 'rlCommonTop'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", MRecyclerView.class);
  }

  @Override
  public void unbind() {
    YKStoresHomeActivity target = this.target;
    // A second unbind fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.rlCommonTop = null;
    target.mRecyclerView = null;
  }
}
