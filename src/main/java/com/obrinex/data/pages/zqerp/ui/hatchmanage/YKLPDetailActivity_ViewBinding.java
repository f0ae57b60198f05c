/*
 * Connects YKLPDetailActivity's annotated fields to views looked up by id, and routes clicks on
 * ll_left, botLeftBtn and botBtn to onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root, so setContentView must already have run. unbind nulls every bound
 * field, detaches the three click listeners, and may be called only once.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKLPDetailActivity_ViewBinding implements Unbinder {
  private YKLPDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0902e4;

  private View view7f090089;

  private View view7f090087;

  public YKLPDetailActivity_ViewBinding(YKLPDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKLPDetailActivity_ViewBinding(final YKLPDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout change that
    // drops a view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0902e4 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap does not run a
    // submit or revoke twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLeftBtn = Utils.findRequiredViewAsType(source, R.id.topLeftBtn, "field 'topLeftBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.botLeftBtn, "field 'botLeftBtn' and method 'onViewClicked'");
    target.botLeftBtn = Utils.castView(view, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.topRightBtn, "field 'topRightBtn'", Button.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEt1 = Utils.findRequiredViewAsType(source, R.id.inputEt1, "field 'inputEt1'", EditText.class);
  }

  @Override
  public void unbind() {
    YKLPDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.topLeftBtn = null;
    target.botLeftBtn = null;
    target.topRightBtn = null;
    target.inputEt = null;
    target.mRv = null;
    target.botBtn = null;
    target.inputEt1 = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
