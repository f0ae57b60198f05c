/*
 * Fills the date row holder's title, icon, content text, separator and background fields with
 * views found by id in the row, and sets them to null on unbind. The holder's constructor binds
 * before it attaches its click handler, so contentTv is set before any date can be written into
 * it. Every lookup is required and typed, so a missing id or a view of the wrong class throws at
 * bind time.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDSelectDetailAdapter.ZDSelDetailDateViewHolder;

public class YKZDSelectDetailAdapter$ZDSelDetailDateViewHolder_ViewBinding implements Unbinder {
  private ZDSelDetailDateViewHolder target;

  @UiThread
  public YKZDSelectDetailAdapter$ZDSelDetailDateViewHolder_ViewBinding(
      ZDSelDetailDateViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // Here sepline must be a LinearLayout, unlike the content row, where any View is accepted.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDSelDetailDateViewHolder target = this.target;
    // Only the first unbind succeeds; the target is nulled so a repeat call throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
