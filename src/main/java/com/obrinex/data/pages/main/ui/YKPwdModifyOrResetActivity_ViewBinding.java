/*
 * Connects YKPwdModifyOrResetActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also puts debounced click listeners on the back
 * row and the confirm button, and both call onViewClicked. unbind undoes all of this in one pass
 * by nulling the fields and listeners, and it can run only once per binding.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPwdModifyOrResetActivity_ViewBinding implements Unbinder {
  private YKPwdModifyOrResetActivity target;

  private View llLeftView;

  private View btnConfirmView;

  @UiThread
  public YKPwdModifyOrResetActivity_ViewBinding(YKPwdModifyOrResetActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKPwdModifyOrResetActivity_ViewBinding(final YKPwdModifyOrResetActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when an id is missing or has the
    // wrong view type, so the layout and field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editCurPasswd = Utils.findRequiredViewAsType(source, R.id.edit_cur_passwd, "field 'editCurPasswd'", EditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
    target.llCurPasswd = Utils.findRequiredViewAsType(source, R.id.ll_cur_passwd, "field 'llCurPasswd'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    // The view is kept so unbind can remove its listener later.
    llLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on confirm does not call toModify twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    YKPwdModifyOrResetActivity target = this.target;
    // target is cleared first and marks a live binding, so a second unbind throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editCurPasswd = null;
    target.editPsw = null;
    target.llCurPasswd = null;
    target.viewLine = null;

    // Removing the listeners drops their references to target along with the stored views.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
