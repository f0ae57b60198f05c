/*
 * Fills the select row holder's title, icon, content text, separator and background fields with
 * views found by id, and sets them to null on unbind. It expects the same view ids and types as
 * the date row binding, because the adapter inflates the same layout for both row kinds. Every
 * lookup is required, so a missing id or a view of the wrong class throws when the holder is
 * built.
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
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDSelectDetailAdapter.ZDSelDetailSelViewHolder;

public class YKZDSelectDetailAdapter$ZDSelDetailSelViewHolder_ViewBinding implements Unbinder {
  private ZDSelDetailSelViewHolder target;

  @UiThread
  public YKZDSelectDetailAdapter$ZDSelDetailSelViewHolder_ViewBinding(
      ZDSelDetailSelViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // sepline is cast to LinearLayout, so the shared layout must declare it as one.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDSelDetailSelViewHolder target = this.target;
    // Only the first unbind succeeds; the target is nulled and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
