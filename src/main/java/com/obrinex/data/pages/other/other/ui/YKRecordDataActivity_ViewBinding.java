/*
 * Connects YKRecordDataActivity's view fields and click handling to its layout. The two-argument
 * constructor looks up each required view by id in the source view and assigns it to the
 * activity's field. It also sends taps on ll_left, ll_right, tv_delete and tv_save to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as the source. unbind undoes all of this once, clearing the fields and detaching the
 * listeners; a second call throws.
 */
package com.obrinex.data.pages.other.other.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKRecordDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YKRecordDataActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View llLeftView;

  private View llRightView;

  private View tvDeleteView;

  private View tvSaveView;

  public YKRecordDataActivity_ViewBinding(YKRecordDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKRecordDataActivity_ViewBinding(final YKRecordDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the source or the view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // A view with a click method is found once, cast for the field, stored in llLeftView and then
    // given its listener; the other three clickable views follow the same steps.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Passes the tapped view to onViewClicked, which switches on its id; the debouncing wrapper
    // drops a second tap that arrives before the first one's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tRecyclerView = Utils.findRequiredViewAsType(source, R.id.tRecyclerView, "field 'tRecyclerView'", RecyclerView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKRecordDataActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tRecyclerView = null;
    target.etRemarks = null;
    target.mRecyclerView = null;
    target.tvDelete = null;
    target.tvSave = null;
    target.llSave = null;

    // Removing the listeners stops the views from holding handlers that reference the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
