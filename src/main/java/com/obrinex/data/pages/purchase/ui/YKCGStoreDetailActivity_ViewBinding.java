/*
 * Connects YKCGStoreDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, casts it into the matching field of the target, and gives
 * the three clickable views debounced listeners that all forward to onViewClicked. Those three
 * views are kept in fields so that unbind can detach their listeners. unbind clears every bound
 * field and listener and may be called only once.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private YKCGStoreDetailActivity target;

  private View llLeftView;

  private View storeBtnView;

  private View whBtnView;

  @UiThread
  public YKCGStoreDetailActivity_ViewBinding(YKCGStoreDetailActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKCGStoreDetailActivity_ViewBinding(final YKCGStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout,
    // naming both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.contentTv1, "field 'contentTv1'", TextView.class);
    target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.contentTv2, "field 'contentTv2'", TextView.class);
    target.contentTv4 = Utils.findRequiredViewAsType(source, R.id.contentTv4, "field 'contentTv4'", TextView.class);
    target.contentTv5 = Utils.findRequiredViewAsType(source, R.id.contentTv5, "field 'contentTv5'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.storeBtn, "field 'storeBtn' and method 'onViewClicked'");
    target.storeBtn = Utils.castView(view, R.id.storeBtn, "field 'storeBtn'", Button.class);
    storeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
    // The layout ids textView22 and textView23 map to the label fields that read-only mode
    // renames.
    target.quantityLabelTv = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'quantityLabelTv'", TextView.class);
    target.amountLabelTv = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'amountLabelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whBtn, "field 'whBtn' and method 'onViewClicked'");
    target.whBtn = Utils.castView(view, R.id.whBtn, "field 'whBtn'", ImageButton.class);
    whBtnView = view;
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
    YKCGStoreDetailActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.contentTv = null;
    target.contentTv1 = null;
    target.contentTv2 = null;
    target.contentTv4 = null;
    target.contentTv5 = null;
    target.inputEt = null;
    target.storeBtn = null;
    target.totalTv = null;
    target.sepLine = null;
    target.quantityLabelTv = null;
    target.amountLabelTv = null;
    target.whBtn = null;

    // The listeners are removed through the views kept at bind time, because the target's fields
    // are already null.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    storeBtnView.setOnClickListener(null);
    storeBtnView = null;
    whBtnView.setOnClickListener(null);
    whBtnView = null;
  }
}
