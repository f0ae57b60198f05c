package com.obrinex.data.pages.other.other.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife view binding for StoreFormAdapter.CustomerInfoViewHolder: the constructor fills the
 * holder's seven view fields from source, and unbind nulls them again. The holder's constructor
 * depends on this running first, because it attaches listeners to cellBtn, remarkEt and amountEt
 * right after ButterKnife.bind.
 */
public class StoreFormAdapter$CustomerInfoViewHolder_ViewBinding implements Unbinder {
  private StoreFormAdapter.CustomerInfoViewHolder target;

  public StoreFormAdapter$CustomerInfoViewHolder_ViewBinding(
      StoreFormAdapter.CustomerInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated view or the view has
    // another class, so store_item must contain all seven ids with these types.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amountEt, "field 'amountEt'", EditText.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", EditText.class);
    target.cellBtn = Utils.findRequiredViewAsType(source, R.id.cellBtn, "field 'cellBtn'", ImageButton.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StoreFormAdapter.CustomerInfoViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.amountTv = null;
    target.amountEt = null;
    target.remarkTv = null;
    target.remarkEt = null;
    target.cellBtn = null;
    target.bgLayout = null;
  }
}
