/*
 * Copies the five views of a YKMainAdapter.MainMenuViewHolder out of its item view by resource id
 * when constructed, and sets the same five fields back to null on unbind. Each instance serves one
 * holder and can be unbound once.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKMainAdapter$MainMenuViewHolder_ViewBinding implements Unbinder {
  private YKMainAdapter.MainMenuViewHolder target;

  @UiThread
  public YKMainAdapter$MainMenuViewHolder_ViewBinding(YKMainAdapter.MainMenuViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the view tree or the view is not of the
    // requested class. The quoted field name appears in that error.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.iconImgView = Utils.findRequiredViewAsType(source, R.id.iconImgView, "field 'iconImgView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKMainAdapter.MainMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind fail the null check above.
    this.target = null;

    target.gl = null;
    target.gl1 = null;
    target.iconImgView = null;
    target.titleTv = null;
    target.bgLayout = null;
  }
}
