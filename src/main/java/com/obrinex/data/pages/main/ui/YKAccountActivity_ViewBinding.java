/*
 * Connects YKAccountActivity to its layout through ButterKnife. The constructor looks up each id
 * in the source view, stores it in the activity's fields, and attaches listeners that forward taps
 * to onViewClicked and the long press to onViewLongClicked. unbind reverses this by clearing the
 * fields and detaching every listener. Private references to each view with a listener are kept
 * here because unbind must reach those views after the activity's fields are nulled. Binding needs
 * the layout in place, and unbind may run only once.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKAccountActivity_ViewBinding implements Unbinder {
  private YKAccountActivity target;

  private View downloadImgView;

  private View llLeft;

  private View rlPhone;

  private View rlCompany;

  private View rlModifyPassword;

  private View rlFeedback;

  private View rlClearcache;

  private View rlUpdateVersion;

  private View btnExit;

  public YKAccountActivity_ViewBinding(YKAccountActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YKAccountActivity_ViewBinding(final YKAccountActivity target, View source) {
    // target is kept so unbind can tell whether it has already run.
    this.target = target;

    // view is reused for each id that gets a listener; the matching private field keeps the
    // reference before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCompRight = Utils.findRequiredViewAsType(source, R.id.iv_comp_right, "field 'ivCompRight'", ImageView.class);
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cacheTv, "field 'cacheTv'", TextView.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // downloadImgView is both a field and a long-click source, so it is looked up once, then cast
    // for the field and kept uncast here.
    view = Utils.findRequiredView(source, R.id.downloadImgView, "field 'downloadImgView' and method 'onViewLongClicked'");
    target.downloadImgView = Utils.castView(view, R.id.downloadImgView, "field 'downloadImgView'", ImageView.class);
    downloadImgView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeft = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap on a row runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    rlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    rlCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_password, "method 'onViewClicked'");
    rlModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clearcache, "method 'onViewClicked'");
    rlClearcache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_version, "method 'onViewClicked'");
    rlUpdateVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    btnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKAccountActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCompanyName = null;
    target.tvVersionInfo = null;
    target.tvTitle = null;
    target.ivCompRight = null;
    target.cacheTv = null;
    target.dotView = null;
    target.tvUsername = null;
    target.tvUpdate = null;
    target.downloadImgView = null;

    // Listeners are removed as well as fields because each anonymous listener holds target; if
    // they stayed attached, the views would keep the activity reachable.
    downloadImgView.setOnLongClickListener(null);
    downloadImgView = null;
    llLeft.setOnClickListener(null);
    llLeft = null;
    rlPhone.setOnClickListener(null);
    rlPhone = null;
    rlCompany.setOnClickListener(null);
    rlCompany = null;
    rlModifyPassword.setOnClickListener(null);
    rlModifyPassword = null;
    rlFeedback.setOnClickListener(null);
    rlFeedback = null;
    rlClearcache.setOnClickListener(null);
    rlClearcache = null;
    rlUpdateVersion.setOnClickListener(null);
    rlUpdateVersion = null;
    btnExit.setOnClickListener(null);
    btnExit = null;
  }
}
