/*
 * Fills the four view fields of a YKServersAdapter.ServerViewHolder from its row view by id, and
 * clears them on unbind, which may run once per instance.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKServersAdapter$ServerViewHolder_ViewBinding implements Unbinder {
  private YKServersAdapter.ServerViewHolder target;

  @UiThread
  public YKServersAdapter$ServerViewHolder_ViewBinding(YKServersAdapter.ServerViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different class.
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKServersAdapter.ServerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns any later unbind into an IllegalStateException.
    this.target = null;

    // The holder must not be bound again after this, because setSb dereferences these fields.
    target.sepLine = null;
    target.delBtn = null;
    target.titleTv = null;
    target.bgLayout = null;
  }
}
