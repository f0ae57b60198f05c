/*
 * Connects the four views of one content row to the matching fields of a CADetailContentViewHolder
 * and later releases them. The constructor finds each view by id in the row and casts it to the
 * field's type. unbind drops every reference so the holder no longer keeps the views.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedCADetailAdapter$CADetailContentViewHolder_ViewBinding implements Unbinder {
  private YKBreedCADetailAdapter.CADetailContentViewHolder target;

  @UiThread
  public YKBreedCADetailAdapter$CADetailContentViewHolder_ViewBinding(
      YKBreedCADetailAdapter.CADetailContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view cannot be cast to the
    // field's class. The quoted text only names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedCADetailAdapter.CADetailContentViewHolder target = this.target;
    // A second call fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
