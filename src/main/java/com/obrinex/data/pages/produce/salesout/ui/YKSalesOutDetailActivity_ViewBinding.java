/*
 * Binds a YKSalesOutDetailActivity to its views with Butter Knife and routes six of them (the back
 * layout, the right icon, three buttons and a second right layout) to the activity's single
 * onViewClicked handler, which has to tell them apart by view id. The binding keeps its own
 * references to those six clickable views so that unbind can detach their listeners after nulling
 * every activity field. Construct it only once the layout is inflated, and call unbind at most
 * once.
 */
package com.obrinex.data.pages.produce.salesout.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutDetailActivity_ViewBinding implements Unbinder {
  private YKSalesOutDetailActivity target;

  /**
   * References to the clickable views, kept so unbind can still remove their listeners after the
   * activity fields are cleared.
   */
  private View llLeftView;
  private View ivRightView;
  private View detailBtnView;
  private View smsBtnView;
  private View submitBtnView;
  private View llRight1View;

  @UiThread
  public YKSalesOutDetailActivity_ViewBinding(YKSalesOutDetailActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKSalesOutDetailActivity_ViewBinding(final YKSalesOutDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first and then cast, so one lookup serves both the field
    // and the listener; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the main thread
    // finishes handling the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and type-checked in one step; a missing id or a wrong
    // class throws at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.contentTv1, "field 'contentTv1'", TextView.class);
    target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.contentTv2, "field 'contentTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detailBtn, "field 'detailBtn' and method 'onViewClicked'");
    target.detailBtn = Utils.castView(view, R.id.detailBtn, "field 'detailBtn'", Button.class);
    detailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsBtn, "field 'smsBtn' and method 'onViewClicked'");
    target.smsBtn = Utils.castView(view, R.id.smsBtn, "field 'smsBtn'", Button.class);
    smsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botView = Utils.findRequiredViewAsType(source, R.id.botView, "field 'botView'", LinearLayout.class);
    target.contentTv3 = Utils.findRequiredViewAsType(source, R.id.contentTv3, "field 'contentTv3'", TextView.class);
    target.contentTv4 = Utils.findRequiredViewAsType(source, R.id.contentTv4, "field 'contentTv4'", TextView.class);
    target.contentTv5 = Utils.findRequiredViewAsType(source, R.id.contentTv5, "field 'contentTv5'", TextView.class);
    target.contentTv6 = Utils.findRequiredViewAsType(source, R.id.contentTv6, "field 'contentTv6'", TextView.class);
    target.contentTv7 = Utils.findRequiredViewAsType(source, R.id.contentTv7, "field 'contentTv7'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    // Like the other five click targets, this view's listener is removed in unbind, so any view
    // given a listener here also needs a stored reference and a matching removal there.
    view = Utils.findRequiredView(source, R.id.ll_right1, "field 'llRight1' and method 'onViewClicked'");
    target.llRight1 = Utils.castView(view, R.id.ll_right1, "field 'llRight1'", LinearLayout.class);
    llRight1View = view;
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
    YKSalesOutDetailActivity target = this.target;
    // A repeated call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the click views stay reachable through the binding's own references
    // below.
    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.contentTv = null;
    target.contentTv1 = null;
    target.contentTv2 = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.detailBtn = null;
    target.smsBtn = null;
    target.submitBtn = null;
    target.botView = null;
    target.contentTv3 = null;
    target.contentTv4 = null;
    target.contentTv5 = null;
    target.contentTv6 = null;
    target.contentTv7 = null;
    target.tvRight1 = null;
    target.llRight1 = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that capture the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    detailBtnView.setOnClickListener(null);
    detailBtnView = null;
    smsBtnView.setOnClickListener(null);
    smsBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    llRight1View.setOnClickListener(null);
    llRight1View = null;
  }
}
