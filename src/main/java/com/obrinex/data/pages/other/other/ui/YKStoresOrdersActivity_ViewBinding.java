/*
 * Binds the title, search field, list, refresh layout and back button of YKStoresOrdersActivity by
 * id, and sets them back to null on unbind.
 */
package com.obrinex.data.pages.other.other.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKStoresOrdersActivity_ViewBinding implements Unbinder {
  private YKStoresOrdersActivity target;

  public YKStoresOrdersActivity_ViewBinding(YKStoresOrdersActivity target) {
    // Searches under the activity's decor view, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YKStoresOrdersActivity_ViewBinding(YKStoresOrdersActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKStoresOrdersActivity target = this.target;
    // A second unbind fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.llLeft = null;
  }
}
