/*
 * Looks up seven views by resource id inside a root view and assigns each to the matching field of
 * a YkFeedFormActivity, then nulls those fields on unbind. The lookup happens in the constructor,
 * and unbind may run only once per binding.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YkFeedFormActivity_ViewBinding implements Unbinder {
  private YkFeedFormActivity target;

  public YkFeedFormActivity_ViewBinding(YkFeedFormActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YkFeedFormActivity_ViewBinding(YkFeedFormActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the named type, so a layout
    // change fails here instead of at first use.
    target.topBtn = Utils.findRequiredViewAsType(source, R.id.topBtn, "field 'topBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YkFeedFormActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBtn = null;
    target.nextBtn = null;
    target.totalTv = null;
    target.addBtn = null;
    target.mRv = null;
    target.llLeft = null;
    target.tvTitle = null;
  }
}
