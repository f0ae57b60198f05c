/*
 * Binds the detail main fragment's five title TextViews, progress circle, submit button and
 * RecyclerView by id, and sends submit clicks through a debounced listener to onViewClicked.
 * unbind, which the fragment calls from onDestroyView, nulls those fields and removes the
 * listener, so the fragment then sees titleTv11 as null.
 */
package com.obrinex.data.pages.box.fragment.bh;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.github.lzyzsd.circleprogress.CircleProgress;

public class YKBoxBHDetailsMainFragment_ViewBinding implements Unbinder {
  private YKBoxBHDetailsMainFragment target;

  /**
   * Holds the button apart from the fragment's field so its listener can still be removed after
   * target.submitBtn is cleared.
   */
  private View submitBtnView;

  public YKBoxBHDetailsMainFragment_ViewBinding(final YKBoxBHDetailsMainFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    target.titleTv11 = Utils.findRequiredViewAsType(source, R.id.titleTv11, "field 'titleTv11'", TextView.class);
    target.titleTv12 = Utils.findRequiredViewAsType(source, R.id.titleTv12, "field 'titleTv12'", TextView.class);
    target.titleTv13 = Utils.findRequiredViewAsType(source, R.id.titleTv13, "field 'titleTv13'", TextView.class);
    target.titleTv14 = Utils.findRequiredViewAsType(source, R.id.titleTv14, "field 'titleTv14'", TextView.class);
    target.titleTv15 = Utils.findRequiredViewAsType(source, R.id.titleTv15, "field 'titleTv15'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", CircleProgress.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Debouncing drops a second tap while the first is still being handled, so one tap opens one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YKBoxBHDetailsMainFragment target = this.target;
    // Only one unbind is allowed per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv11 = null;
    target.titleTv12 = null;
    target.titleTv13 = null;
    target.titleTv14 = null;
    target.titleTv15 = null;
    target.circleProgress = null;
    target.submitBtn = null;
    target.mRv = null;

    // Detaching the listener stops later taps from calling onViewClicked on a fragment whose views
    // are gone.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
