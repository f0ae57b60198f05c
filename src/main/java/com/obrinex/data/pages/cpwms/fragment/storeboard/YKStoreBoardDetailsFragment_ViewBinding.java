/*
 * Binds the title text view and the RecyclerView of the details fragment by id, throwing with the
 * field name if either is missing or of the wrong type. unbind clears both fields and the target
 * once, and a repeated call throws IllegalStateException.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKStoreBoardDetailsFragment_ViewBinding implements Unbinder {
  private YKStoreBoardDetailsFragment target;

  public YKStoreBoardDetailsFragment_ViewBinding(YKStoreBoardDetailsFragment target,
      View source) {
    this.target = target;

    target.stitleTv = Utils.findRequiredViewAsType(source, R.id.stitleTv, "field 'stitleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YKStoreBoardDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stitleTv = null;
    target.mRv = null;
  }
}
