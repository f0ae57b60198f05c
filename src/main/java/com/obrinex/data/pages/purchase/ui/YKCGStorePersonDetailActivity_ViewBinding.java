/*
 * Binds the detail screen's layout views to the activity's fields and sends clicks on the back
 * area, the store button and the warehouse button to onViewClicked. The single-argument
 * constructor binds against the activity window's decor view. Required views are looked up by id
 * and cast to the field's type. Each click listener is a DebouncingOnClickListener, and the three
 * clickable views are kept so unbind can detach their listeners. unbind clears every bound field
 * and listener and drops the target reference, so a second call throws IllegalStateException.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStorePersonDetailActivity_ViewBinding implements Unbinder {
  private YKCGStorePersonDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners from these views.
   */
  private View llLeftClickView;
  private View storeBtnClickView;
  private View whBtnClickView;

  public YKCGStorePersonDetailActivity_ViewBinding(YKCGStorePersonDetailActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public YKCGStorePersonDetailActivity_ViewBinding(final YKCGStorePersonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back area is both a bound field and a click source, so it is found once as a plain View,
    // cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup goes through Utils.findRequiredViewAsType, which takes the id, a description
    // naming the field, and the expected class.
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
    storeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
    target.quantityLabelTv = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'quantityLabelTv'", TextView.class);
    target.amountLabelTv = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'amountLabelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whBtn, "field 'whBtn' and method 'onViewClicked'");
    target.whBtn = Utils.castView(view, R.id.whBtn, "field 'whBtn'", ImageButton.class);
    whBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCGStorePersonDetailActivity target = this.target;
    // The target is cleared first, so this check makes a second unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners ends their references to the activity, since each one calls
    // target.onViewClicked.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    storeBtnClickView.setOnClickListener(null);
    storeBtnClickView = null;
    whBtnClickView.setOnClickListener(null);
    whBtnClickView = null;
  }
}
