/*
 * Looks up the screen's views under the given root, stores eight of them in the activity's fields
 * and wires six ids to one shared onViewClicked. That method therefore has to branch on the
 * clicked view's id, and every click passes through a DebouncingOnClickListener first. The binding
 * remembers each clicked view separately so that unbind() can remove the listeners after it has
 * nulled the activity's fields. A second unbind() throws IllegalStateException.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the demand confirm screen's views and routes the six clickable ids to onViewClicked.
 */
public class YKDemandConfirmActivity_ViewBinding implements Unbinder {
  private YKDemandConfirmActivity target;

  private View llLeftView;

  private View topleftTvView;

  private View toprightTvView;

  private View midleftTvView;

  private View midrightTvView;

  private View botBtnView;

  public YKDemandConfirmActivity_ViewBinding(YKDemandConfirmActivity target) {
    // The decor view is the search root, so all ids must live in the activity's window content.
    // Any absent id throws while the binding is being built.
    this(target, target.getWindow().getDecorView());
  }

  public YKDemandConfirmActivity_ViewBinding(final YKDemandConfirmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // topleftTv and toprightTv are click targets only, with no activity field. midleftTv and
    // midrightTv below, by contrast, are both stored and clickable.
    view = Utils.findRequiredView(source, R.id.topleftTv, "method 'onViewClicked'");
    topleftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toprightTv, "method 'onViewClicked'");
    toprightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.midleftTv, "field 'midleftTv' and method 'onViewClicked'");
    // castView throws if the layout declares midleftTv as something other than a TextView.
    target.midleftTv = Utils.castView(view, R.id.midleftTv, "field 'midleftTv'", TextView.class);
    midleftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.midrightTv, "field 'midrightTv' and method 'onViewClicked'");
    target.midrightTv = Utils.castView(view, R.id.midrightTv, "field 'midrightTv'", TextView.class);
    midrightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // refreshlayout is bound as a SwipeRefreshLayout, so the layout must use that widget under
    // this id.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKDemandConfirmActivity target = this.target;
    // Checking before nulling makes a repeated call fail fast instead of reaching the
    // already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.midleftTv = null;
    target.midrightTv = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.botBtn = null;

    // Detaching the listeners releases the anonymous classes that hold target.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    topleftTvView.setOnClickListener(null);
    topleftTvView = null;
    toprightTvView.setOnClickListener(null);
    toprightTvView = null;
    midleftTvView.setOnClickListener(null);
    midleftTvView = null;
    midrightTvView.setOnClickListener(null);
    midrightTvView = null;
    botBtnView.setOnClickListener(null);
    botBtnView = null;
  }
}
