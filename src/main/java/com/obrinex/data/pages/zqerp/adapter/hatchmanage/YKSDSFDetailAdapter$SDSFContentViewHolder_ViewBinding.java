/*
 * Wires an SDSFContentViewHolder to its row layout and later releases it. The constructor finds
 * eight views in the inflated row by resource id and stores each in the holder field of the same
 * name, checking the widget type for all but the plain separator View. ButterKnife.bind in the
 * holder's constructor reaches this class by the holder's class name. unbind undoes those
 * assignments and may run only once per binding.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDSFDetailAdapter$SDSFContentViewHolder_ViewBinding implements Unbinder {
  private YKSDSFDetailAdapter.SDSFContentViewHolder target;

  /**
   * Runs inside the holder's constructor before any listener is attached, so every field the
   * listeners use is already set.
   */
  public YKSDSFDetailAdapter$SDSFContentViewHolder_ViewBinding(YKSDSFDetailAdapter.SDSFContentViewHolder target,
      View source) {
    this.target = target;

    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.batchBtn = Utils.findRequiredViewAsType(source, R.id.batchBtn, "field 'batchBtn'", Button.class);
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.typeBtn, "field 'typeBtn'", Button.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.numberEt, "field 'numberEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", EditText.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSDSFDetailAdapter.SDSFContentViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delBtn = null;
    target.titleTv = null;
    target.batchBtn = null;
    target.typeBtn = null;
    target.numberEt = null;
    target.remarkEt = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
