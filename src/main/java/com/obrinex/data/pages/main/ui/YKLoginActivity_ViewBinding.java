/*
 * Connects the login screen's views to the activity's fields and sends taps on the server label,
 * the login button and the forget label to the activity's single onViewClicked handler. The
 * constructor fills the fields and installs the listeners, and unbind undoes both. unbind may run
 * only once per binding, because a second call throws. The views that carry listeners are also
 * kept here, so unbind can still detach them after the activity's fields have been cleared.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;

public class YKLoginActivity_ViewBinding implements Unbinder {
  private YKLoginActivity target;

  private View view_loginBtn;

  private View view_serverTv;

  private View view_forgetTv;

  public YKLoginActivity_ViewBinding(YKLoginActivity target) {
    // Searching from the window's decor view lets any id in the activity's content be found. The
    // activity must already have set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YKLoginActivity_ViewBinding(final YKLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.serverTv, "field 'serverTv' and method 'onViewClicked'");
    target.serverTv = Utils.castView(view, R.id.serverTv, "field 'serverTv'", TextView.class);
    view_serverTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.userNameEt, "field 'userNameEt'", ClearableEditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.rememberCb = Utils.findRequiredViewAsType(source, R.id.rememberCb, "field 'rememberCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    view_loginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget label is bound for clicks only, so no activity field is assigned and unbind has
    // nothing of it to clear on the target.
    view = Utils.findRequiredView(source, R.id.forgetTv, "method 'onViewClicked'");
    view_forgetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.serverTv = null;
    target.userNameEt = null;
    target.pwdEt = null;
    target.rememberCb = null;
    target.loginBtn = null;
    target.versionTv = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer keep it reachable.
    view_serverTv.setOnClickListener(null);
    view_serverTv = null;
    view_loginBtn.setOnClickListener(null);
    view_loginBtn = null;
    view_forgetTv.setOnClickListener(null);
    view_forgetTv = null;
  }
}
