/*
 * Binds the fragment's views for ButterKnife: the constructor looks up each required view in
 * source, assigns it to the fragment's field, and sends clicks on botBtn and topTitleTv to
 * onViewClicked through debouncing listeners. unbind undoes this and can only be called once.
 */
package com.obrinex.data.pages.cpwms.fragment.intadd;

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

public class YKCPWmsAddIntListsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private YKCPWmsAddIntListsFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View botBtnClickView;

  private View topTitleTvClickView;

  @UiThread
  public YKCPWmsAddIntListsFragment_ViewBinding(final YKCPWmsAddIntListsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
    target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    topTitleTvClickView = view;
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
    YKCPWmsAddIntListsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call fails at the check above.
    this.target = null;

    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.botBtn = null;
    target.topTitleTv = null;

    botBtnClickView.setOnClickListener(null);
    botBtnClickView = null;
    topTitleTvClickView.setOnClickListener(null);
    topTitleTvClickView = null;
  }
}
