/*
 * Wires PieceActivity's views and clicks. The constructor looks up each required view by id and
 * assigns it to the activity's field. Clicks on the time, save, piece-name, add-person and back
 * views are routed to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners; calling it a second time throws.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class PieceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its guard against clearing the bindings twice.
   */
  private PieceActivity target;

  /**
   * Each view that has a listener is kept so unbind can detach it later.
   */
  private View viewTime;

  private View viewRight;

  private View viewPieceName;

  private View viewAddPerson;

  private View viewLeft;

  public PieceActivity_ViewBinding(PieceActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PieceActivity_ViewBinding(final PieceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error when the id
    // is missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piece_name, "field 'tvPieceName' and method 'onViewClicked'");
    target.tvPieceName = Utils.castView(view, R.id.tv_piece_name, "field 'tvPieceName'", TextView.class);
    viewPieceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson' and method 'onViewClicked'");
    target.tvAddPerson = Utils.castView(view, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
    viewAddPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The back view gets only a click listener and no field, because the activity declares none
    // for it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PieceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvRight = null;
    target.tvPieceName = null;
    target.mRecyclerView = null;
    target.tvAddPerson = null;
    target.tvTotal = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewPieceName.setOnClickListener(null);
    viewPieceName = null;
    viewAddPerson.setOnClickListener(null);
    viewAddPerson = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
