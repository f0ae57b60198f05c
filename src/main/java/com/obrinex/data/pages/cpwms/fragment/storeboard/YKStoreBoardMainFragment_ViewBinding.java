/*
 * Binds the fragment's RecyclerView by id, throwing with the field name if it is missing or not a
 * RecyclerView. unbind clears that field and the target reference once, and a second call throws
 * IllegalStateException.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKStoreBoardMainFragment_ViewBinding implements Unbinder {
  private YKStoreBoardMainFragment target;

  public YKStoreBoardMainFragment_ViewBinding(YKStoreBoardMainFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YKStoreBoardMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
