/*
 * Binds a fill row's title, editable input and background layout into its holder by id; unbind
 * drops the stored holder reference first and then nulls the three fields, so the holder no longer
 * holds these views.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgForm1Adapter$OgForm1FillViewHolder_ViewBinding implements Unbinder {
  private YKOgForm1Adapter.OgForm1FillViewHolder target;

  public YKOgForm1Adapter$OgForm1FillViewHolder_ViewBinding(
      YKOgForm1Adapter.OgForm1FillViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKOgForm1Adapter.OgForm1FillViewHolder target = this.target;
    // Throws on a second call, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
    target.bglayout = null;
  }
}
