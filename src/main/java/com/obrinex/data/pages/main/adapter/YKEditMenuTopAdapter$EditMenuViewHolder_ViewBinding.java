/*
 * Fills the seven view fields of an EditMenuViewHolder from the row's view by id: two guidelines,
 * the icon, the title, the extra button and two background layouts. unbind clears the same fields.
 * Both lists name the same fields in the same order, so a field added to the holder needs a line
 * in each.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.adapter.YKEditMenuTopAdapter.EditMenuViewHolder;

public class YKEditMenuTopAdapter$EditMenuViewHolder_ViewBinding implements Unbinder {
  private EditMenuViewHolder target;

  @UiThread
  public YKEditMenuTopAdapter$EditMenuViewHolder_ViewBinding(EditMenuViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: an id absent from the inflated row, or bound to a different view
    // class, raises an exception quoting the field text.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.iconImgView = Utils.findRequiredViewAsType(source, R.id.iconImgView, "field 'iconImgView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", ImageButton.class);
    target.editBgLayout = Utils.findRequiredViewAsType(source, R.id.editBgLayout, "field 'editBgLayout'", ConstraintLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.gl = null;
    target.gl1 = null;
    target.iconImgView = null;
    target.titleTv = null;
    target.extraBtn = null;
    target.editBgLayout = null;
    target.bgLayout = null;
  }
}
