/*
 * Binds the eight text views of one management row to the holder's fields by resource id. unbind
 * clears them once, and a second call throws because target is already null.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrAdapter$BrMgrContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind as the marker that the bindings are gone.
   */
  private YKBreedMgrAdapter.BrMgrContentViewHolder target;

  public YKBreedMgrAdapter$BrMgrContentViewHolder_ViewBinding(
      YKBreedMgrAdapter.BrMgrContentViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required and typed, so a missing id or a non-TextView view throws with
    // the field name in the message.
    target.sepTv = Utils.findRequiredViewAsType(source, R.id.sepTv, "field 'sepTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.botTitleTv = Utils.findRequiredViewAsType(source, R.id.botTitleTv, "field 'botTitleTv'", TextView.class);
    target.topTitleTv1 = Utils.findRequiredViewAsType(source, R.id.topTitleTv1, "field 'topTitleTv1'", TextView.class);
    target.botTitleTv1 = Utils.findRequiredViewAsType(source, R.id.botTitleTv1, "field 'botTitleTv1'", TextView.class);
    target.topTitleTv2 = Utils.findRequiredViewAsType(source, R.id.topTitleTv2, "field 'topTitleTv2'", TextView.class);
    target.botTitleTv2 = Utils.findRequiredViewAsType(source, R.id.botTitleTv2, "field 'botTitleTv2'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKBreedMgrAdapter.BrMgrContentViewHolder target = this.target;
    // Thrown on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder release the row's views.
    target.sepTv = null;
    target.topTitleTv = null;
    target.botTitleTv = null;
    target.topTitleTv1 = null;
    target.botTitleTv1 = null;
    target.topTitleTv2 = null;
    target.botTitleTv2 = null;
    target.statusTv = null;
  }
}
