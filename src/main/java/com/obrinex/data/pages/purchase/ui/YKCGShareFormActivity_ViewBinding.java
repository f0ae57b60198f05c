/*
 * Puts the form activity's seven views onto its fields and clears them again on unbind. The
 * constructor that takes only the activity searches the activity's window decor view. Every lookup
 * is required, so a missing id or a view of the wrong type fails at bind time, and the error names
 * the field. Unbinding works once only.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGShareFormActivity_ViewBinding implements Unbinder {
  private YKCGShareFormActivity target;

  /**
   * The search covers the whole window, so the activity's layout must be set before this runs or
   * the required lookups fail.
   */
  public YKCGShareFormActivity_ViewBinding(YKCGShareFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCGShareFormActivity_ViewBinding(YKCGShareFormActivity target, View source) {
    this.target = target;

    target.topBtn = Utils.findRequiredViewAsType(source, R.id.topBtn, "field 'topBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YKCGShareFormActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's references to the views. Any later use of these
    // fields in the activity then gets null.
    target.topBtn = null;
    target.nextBtn = null;
    target.totalTv = null;
    target.addBtn = null;
    target.mRv = null;
    target.llLeft = null;
    target.tvTitle = null;
  }
}
