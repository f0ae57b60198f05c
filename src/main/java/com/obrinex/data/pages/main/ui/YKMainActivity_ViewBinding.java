/*
 * Connects YKMainActivity to its layout. The constructor looks up five views into the activity's
 * fields and puts a click listener on six layouts, each forwarding to onViewClicked, keeping those
 * six views so unbind can detach them. unbind may run once: it clears the stored target first,
 * then nulls the activity's fields and removes each listener.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.youth.banner.Banner;

public class YKMainActivity_ViewBinding implements Unbinder {
  private YKMainActivity target;

  private View view7f0902e4;

  private View view7f0902e6;

  private View view7f090092;

  private View view7f090093;

  private View view7f090094;

  private View view7f090095;

  public YKMainActivity_ViewBinding(YKMainActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public YKMainActivity_ViewBinding(final YKMainActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    view7f0902e4 = view;
    // The debouncing listener drops clicks that arrive right after another, so a quick double tap
    // does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout, "method 'onViewClicked'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout1, "method 'onViewClicked'");
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout2, "method 'onViewClicked'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout3, "method 'onViewClicked'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YKMainActivity target = this.target;
    // A second call finds the target already cleared and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
    target.cardView = null;
    target.refreshlayout = null;
    target.mRv = null;

    // Removing each listener drops the anonymous classes' reference to the activity.
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
