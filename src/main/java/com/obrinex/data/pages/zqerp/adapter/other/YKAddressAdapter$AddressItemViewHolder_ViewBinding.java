/*
 * Wires an address row holder to the views of its inflated item. The constructor looks up eleven
 * views by resource id and stores each one in the matching holder field. unbind clears those
 * fields again and can be called only once.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKAddressAdapter$AddressItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private YKAddressAdapter.AddressItemViewHolder target;

  public YKAddressAdapter$AddressItemViewHolder_ViewBinding(
      YKAddressAdapter.AddressItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view is not of
    // the requested class, so the layout must contain every one of these ids.
    target.namePhoneTv = Utils.findRequiredViewAsType(source, R.id.namePhoneTv, "field 'namePhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    // sepline is kept as a plain View, so only its presence is checked, not its type.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.delTv = Utils.findRequiredViewAsType(source, R.id.delTv, "field 'delTv'", TextView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.delImg, "field 'delImg'", ImageView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.editTv, "field 'editTv'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
    target.defImg = Utils.findRequiredViewAsType(source, R.id.defImg, "field 'defImg'", ImageView.class);
    target.defTv = Utils.findRequiredViewAsType(source, R.id.defTv, "field 'defTv'", TextView.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKAddressAdapter.AddressItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second call stops at the exception above.
    this.target = null;

    target.namePhoneTv = null;
    target.addressTv = null;
    target.sepline = null;
    target.delTv = null;
    target.delImg = null;
    target.editTv = null;
    target.editImg = null;
    target.defImg = null;
    target.defTv = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
