/*
 * Connects YKEditAddressActivity's annotated fields and click handler to its layout. The
 * constructor looks up six views by ID and writes them into the activity's fields. The left-button
 * and save-button views both forward clicks to onViewClicked through DebouncingOnClickListener.
 * unbind clears those fields and listeners, and it may run only once.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;

public class YKEditAddressActivity_ViewBinding implements Unbinder {
  private YKEditAddressActivity target;

  private View llLeftView;

  private View saveBtnView;

  public YKEditAddressActivity_ViewBinding(YKEditAddressActivity target) {
    // Without an explicit source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKEditAddressActivity_ViewBinding(final YKEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the ID.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // The view is kept so that unbind can remove its click listener.
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", ClearableEditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", ClearableEditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YKEditAddressActivity target = this.target;
    // Nulling target makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.addressEt = null;
    target.saveBtn = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
