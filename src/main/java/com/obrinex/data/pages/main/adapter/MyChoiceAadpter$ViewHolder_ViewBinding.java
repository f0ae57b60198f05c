/*
 * Binds the tv_choice view of a MyChoiceAadpter row into the holder's tvChoice field, and clears
 * that field again on unbind.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class MyChoiceAadpter$ViewHolder_ViewBinding implements Unbinder {
  private MyChoiceAadpter.ViewHolder target;

  public MyChoiceAadpter$ViewHolder_ViewBinding(MyChoiceAadpter.ViewHolder target, View source) {
    this.target = target;

    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChoiceAadpter.ViewHolder target = this.target;
    // A second unbind fails, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
  }
}
