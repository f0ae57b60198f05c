/*
 * Connects YKTempletActivity's annotated fields to the views in its layout and routes clicks on
 * six views to onViewClicked. The constructor looks up each view by id under a root view and
 * assigns it to the target's field. For each clickable view it also keeps its own reference and
 * installs a debouncing listener. unbind() must be called at most once. It nulls the target's
 * fields and then removes the six listeners through the kept references.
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

public class YKTempletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private YKTempletActivity target;

  /**
   * These six references exist only so that unbind() can detach the click listeners. The target's
   * own fields are already null by the time the listeners are removed.
   */
  private View llLeftView;
  private View tvRightView;
  private View llWharehouseNameView;
  private View llCostCenterView;
  private View tvSaveView;
  private View tvDeleteView;

  public YKTempletActivity_ViewBinding(YKTempletActivity target) {
    // Uses the activity's window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public YKTempletActivity_ViewBinding(final YKTempletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type. A layout without one of these ids therefore fails when the binding
    // is created.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops a click that arrives right after another handled click. This
    // stops a quick double tap from, for example, sending two commit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etTempletName = Utils.findRequiredViewAsType(source, R.id.et_templet_name, "field 'etTempletName'", EditText.class);
    target.tvWharehouse = Utils.findRequiredViewAsType(source, R.id.tv_wharehouse, "field 'tvWharehouse'", TextView.class);
    target.tvCostCenter = Utils.findRequiredViewAsType(source, R.id.tv_cost_center, "field 'tvCostCenter'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llTemplateName = Utils.findRequiredViewAsType(source, R.id.ll_template_name, "field 'llTemplateName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wharehouse_name, "field 'llWharehouseName' and method 'onViewClicked'");
    target.llWharehouseName = Utils.castView(view, R.id.ll_wharehouse_name, "field 'llWharehouseName'", LinearLayout.class);
    llWharehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cost_center, "field 'llCostCenter' and method 'onViewClicked'");
    target.llCostCenter = Utils.castView(view, R.id.ll_cost_center, "field 'llCostCenter'", LinearLayout.class);
    llCostCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_save is bound but gets no click listener, so it is not routed to onViewClicked.
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKTempletActivity target = this.target;
    // A second unbind call throws here instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that the object no longer holds the activity once
    // unbinding starts.
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.etTempletName = null;
    target.tvWharehouse = null;
    target.tvCostCenter = null;
    target.etRemarks = null;
    target.mRecyclerView = null;
    target.llTemplateName = null;
    target.llWharehouseName = null;
    target.llCostCenter = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.llSave = null;

    // Listeners are removed so that the views no longer hold callbacks that reach back into the
    // activity through onViewClicked.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llWharehouseNameView.setOnClickListener(null);
    llWharehouseNameView = null;
    llCostCenterView.setOnClickListener(null);
    llCostCenterView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
