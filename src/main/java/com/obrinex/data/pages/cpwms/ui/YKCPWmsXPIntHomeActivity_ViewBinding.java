/*
 * Connects YKCPWmsXPIntHomeActivity to its layout. The constructor looks up eight views by id into
 * the activity's fields. It also gives five views (topTitleTv, botBtn, ll_left, ll_right, addBtn)
 * click listeners that all call onViewClicked. The clickable views are kept in fields so unbind
 * can detach their listeners; unbind also nulls every bound field and may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKCPWmsXPIntHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private YKCPWmsXPIntHomeActivity target;

  /**
   * Each of these view fields holds a clickable view, kept only so unbind can remove its listener.
   */
  private View view7f090443;

  private View view7f090444;

  private View view7f09018a;

  private View view7f090086;

  private View view7f0a0049;

  @UiThread
  public YKCPWmsXPIntHomeActivity_ViewBinding(YKCPWmsXPIntHomeActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKCPWmsXPIntHomeActivity_ViewBinding(final YKCPWmsXPIntHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup casts to the field's type, and the string describes the field in the error
    // raised when the view cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // topTitleTv and botBtn are both a field and a click target, so the view is found once, cast
    // into the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
    target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    view7f09018a = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left, ll_right and addBtn have no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    view7f0a0049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsXPIntHomeActivity target = this.target;
    // Fails on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.topTitleTv = null;
    target.botBtn = null;

    // Listeners are removed so the views no longer reach the activity through them.
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f0a0049.setOnClickListener(null);
    view7f0a0049 = null;
  }
}
