/*
 * Connects an ATCountItemViewHolder to the views inside one inflated row. The constructor looks up
 * each required child of the source view by id and stores it in the matching holder field, and
 * unbind later sets those same fields to null. ButterKnife.bind in the holder's constructor finds
 * and creates this class by its name. unbind may run only once: it clears the stored target and
 * throws IllegalStateException on a second call.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountHomePadAdapter$ATCountItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private YKATCountHomePadAdapter.ATCountItemViewHolder target;

  public YKATCountHomePadAdapter$ATCountItemViewHolder_ViewBinding(
      YKATCountHomePadAdapter.ATCountItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another class,
    // so the row layout must contain all fourteen ids with these types.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // sepLine is only checked for presence and not cast, because the field is a plain View.
    target.sepLine = Utils.findRequiredView(source, R.id.sepLine, "field 'sepLine'");
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.gl3 = Utils.findRequiredViewAsType(source, R.id.gl3, "field 'gl3'", Guideline.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.gl4 = Utils.findRequiredViewAsType(source, R.id.gl4, "field 'gl4'", Guideline.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", ImageButton.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKATCountHomePadAdapter.ATCountItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call stops at the null check above.
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.gl = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.sepLine = null;
    target.gl2 = null;
    target.titleTv2 = null;
    target.gl1 = null;
    target.titleTv3 = null;
    target.gl3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.gl4 = null;
    target.editBtn = null;
    target.bgLayout = null;
  }
}
