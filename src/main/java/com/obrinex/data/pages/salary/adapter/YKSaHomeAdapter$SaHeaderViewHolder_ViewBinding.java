/*
 * Copies the header row's views into a SaHeaderViewHolder and releases them again. The constructor
 * looks up each view by id in the source view and casts it to the field's declared type. unbind
 * then clears the same fields. A binding can be unbound only once, because unbind drops its own
 * target and a repeat call finds it missing.
 */
package com.obrinex.data.pages.salary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSaHomeAdapter$SaHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays set until unbind, which nulls it to mark the
   * binding as used up.
   */
  private YKSaHomeAdapter.SaHeaderViewHolder target;

  /**
   * Looks up all fourteen views in source, in the listed order. Butterknife's required lookup
   * throws if an id is absent or the view has another type, so the header layout must contain
   * every one of these ids.
   */
  public YKSaHomeAdapter$SaHeaderViewHolder_ViewBinding(YKSaHomeAdapter.SaHeaderViewHolder target, View source) {
    this.target = target;

    target.botTitleTv = Utils.findRequiredViewAsType(source, R.id.botTitleTv, "field 'botTitleTv'", TextView.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.botlayout = Utils.findRequiredViewAsType(source, R.id.botlayout, "field 'botlayout'", ConstraintLayout.class);
    target.botlayout1 = Utils.findRequiredViewAsType(source, R.id.botlayout1, "field 'botlayout1'", ConstraintLayout.class);
    target.botlayout2 = Utils.findRequiredViewAsType(source, R.id.botlayout2, "field 'botlayout2'", ConstraintLayout.class);
    target.botlayout3 = Utils.findRequiredViewAsType(source, R.id.botlayout3, "field 'botlayout3'", ConstraintLayout.class);
    target.botlayout4 = Utils.findRequiredViewAsType(source, R.id.botlayout4, "field 'botlayout4'", ConstraintLayout.class);
    target.botlayout5 = Utils.findRequiredViewAsType(source, R.id.botlayout5, "field 'botlayout5'", ConstraintLayout.class);
    target.botlayout6 = Utils.findRequiredViewAsType(source, R.id.botlayout6, "field 'botlayout6'", ConstraintLayout.class);
    target.botlayout7 = Utils.findRequiredViewAsType(source, R.id.botlayout7, "field 'botlayout7'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSaHomeAdapter.SaHeaderViewHolder target = this.target;
    // A second unbind finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that once this call ends the binding keeps no link to the
    // holder.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the inflated header views
    // reachable through these fields.
    target.botTitleTv = null;
    target.gl = null;
    target.gl1 = null;
    target.gl2 = null;
    target.topTitleTv = null;
    target.bglayout = null;
    target.botlayout = null;
    target.botlayout1 = null;
    target.botlayout2 = null;
    target.botlayout3 = null;
    target.botlayout4 = null;
    target.botlayout5 = null;
    target.botlayout6 = null;
    target.botlayout7 = null;
  }
}
