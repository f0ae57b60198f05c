/*
 * Binds the footer row's button and background layout to SDSFFootViewHolder by resource id, and
 * clears both fields on unbind. The holder attaches its click listener to btn only after this
 * constructor has filled it.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDSFDetailAdapter$SDSFFootViewHolder_ViewBinding implements Unbinder {
  private YKSDSFDetailAdapter.SDSFFootViewHolder target;

  public YKSDSFDetailAdapter$SDSFFootViewHolder_ViewBinding(YKSDSFDetailAdapter.SDSFFootViewHolder target,
      View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSDSFDetailAdapter.SDSFFootViewHolder target = this.target;
    // A null target means unbind already ran; the reference is dropped before the fields so repeat
    // calls stop at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.bglayout = null;
  }
}
