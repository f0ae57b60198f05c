/*
 * Binds YKCPWmsOutMobileDetailActivity's views to its fields with ButterKnife and sends clicks on
 * six views to its single onViewClicked method. The constructor looks up each id under the source
 * view and stops on the first id that is missing. It keeps every clickable view in its own field
 * so that unbind can later detach the listener. unbind clears the activity's fields and those
 * listeners, and it may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutMobileDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private YKCPWmsOutMobileDetailActivity target;

  /**
   * Each View field below holds one click source, so unbind can detach its listener. In
   * declaration order, as the constructor assigns them, they hold smsBtn, submitBtn, ll_left,
   * ll_right, photoBtn and tpSyncBtn.
   */
  private View view2131297846;

  private View view2131297849;

  private View view2131297764;

  private View view2131297885;

  private View view2131297833;

  private View view2131297860;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * layout. The content view must already be set when this runs.
   */
  public YKCPWmsOutMobileDetailActivity_ViewBinding(YKCPWmsOutMobileDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsOutMobileDetailActivity_ViewBinding(final YKCPWmsOutMobileDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if its id is missing, so the
    // layout must contain every id bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.contentTv1, "field 'contentTv1'", TextView.class);
    target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.contentTv2, "field 'contentTv2'", TextView.class);
    // smsBtn is both a field and a click source. It is found once as a plain View, cast to Button
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.smsBtn, "field 'smsBtn' and method 'onViewClicked'");
    target.smsBtn = Utils.castView(view, R.id.smsBtn, "field 'smsBtn'", Button.class);
    view2131297846 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding. All six
    // listeners call the same onViewClicked, which must tell the views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view2131297849 = view;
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
    // ll_left, ll_right, photoBtn and tpSyncBtn get only click listeners and no fields, so the
    // activity reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoBtn, "method 'onViewClicked'");
    view2131297833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tpSyncBtn, "method 'onViewClicked'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsOutMobileDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of writing to fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the layout's views.
    target.tvTitle = null;
    target.mRv = null;
    target.contentTv = null;
    target.contentTv1 = null;
    target.contentTv2 = null;
    target.smsBtn = null;
    target.submitBtn = null;
    target.botView = null;
    target.contentTv3 = null;
    target.contentTv4 = null;
    target.contentTv5 = null;
    target.contentTv6 = null;
    target.contentTv7 = null;

    // Each anonymous listener captures target, so the listeners are removed. Afterwards the views
    // can no longer call back into the activity.
    view2131297846.setOnClickListener(null);
    view2131297846 = null;
    view2131297849.setOnClickListener(null);
    view2131297849 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}
