/*
 * Binds eight views of YKOrderInfoActivity by id: title bar parts, a search field, two date
 * buttons, the list and a TwinklingRefreshLayout, and clears them all on unbind. Every lookup is
 * required, so each id must exist in the layout with a compatible view type.
 */
package com.obrinex.data.pages.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKOrderInfoActivity_ViewBinding implements Unbinder {
  private YKOrderInfoActivity target;

  @UiThread
  public YKOrderInfoActivity_ViewBinding(YKOrderInfoActivity target) {
    // Uses the decor view as the root, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKOrderInfoActivity_ViewBinding(YKOrderInfoActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.begindateBtn = Utils.findRequiredViewAsType(source, R.id.begindateBtn, "field 'begindateBtn'", Button.class);
    target.enddateBtn = Utils.findRequiredViewAsType(source, R.id.enddateBtn, "field 'enddateBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // The refresh container here is a TwinklingRefreshLayout, a different class from the
    // SwipeRefreshLayout in the home screen's binding, so this layout must use that type under the
    // id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKOrderInfoActivity target = this.target;
    // Once target is nulled, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.searchEt = null;
    target.begindateBtn = null;
    target.enddateBtn = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
