/*
 * Looks up every view of the header holder of YKHMHomeAdapter inside the given source view and
 * assigns each to its holder field, then clears the same fields on unbind. All lookups happen in
 * the constructor, so a header layout that lacks one of these ids, or holds a view of a different
 * class under one, makes binding fail at once, with the quoted field text in the message, instead
 * of leaving a null field behind. The constructor and unbind touch the same set of fields, so a
 * field added to one must be added to the other.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHMHomeAdapter$HMHomeHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value marks the binding as already
   * released.
   */
  private YKHMHomeAdapter.HMHomeHeaderViewHolder target;

  public YKHMHomeAdapter$HMHomeHeaderViewHolder_ViewBinding(
      YKHMHomeAdapter.HMHomeHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup is typed: a view under R.id.gl that is not a Guideline causes a cast failure
    // reported against field 'gl'.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    // botlayout through botlayout6 are the seven containers that the holder gives menu click
    // handlers with indexes 0 to 6.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.botlayout = Utils.findRequiredViewAsType(source, R.id.botlayout, "field 'botlayout'", ConstraintLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.botlayout1 = Utils.findRequiredViewAsType(source, R.id.botlayout1, "field 'botlayout1'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.botlayout2 = Utils.findRequiredViewAsType(source, R.id.botlayout2, "field 'botlayout2'", ConstraintLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.botlayout3 = Utils.findRequiredViewAsType(source, R.id.botlayout3, "field 'botlayout3'", ConstraintLayout.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.botlayout4 = Utils.findRequiredViewAsType(source, R.id.botlayout4, "field 'botlayout4'", ConstraintLayout.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.botlayout5 = Utils.findRequiredViewAsType(source, R.id.botlayout5, "field 'botlayout5'", ConstraintLayout.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.botlayout6 = Utils.findRequiredViewAsType(source, R.id.botlayout6, "field 'botlayout6'", ConstraintLayout.class);
    // All six left and right texts bound in this group are made clickable by the holder, and the
    // middle and bottom pairs are also filled from its JSON data.
    target.botrightTv = Utils.findRequiredViewAsType(source, R.id.botrightTv, "field 'botrightTv'", TextView.class);
    target.botleftTv = Utils.findRequiredViewAsType(source, R.id.botleftTv, "field 'botleftTv'", TextView.class);
    target.centergl = Utils.findRequiredViewAsType(source, R.id.centergl, "field 'centergl'", Guideline.class);
    target.topleftTv = Utils.findRequiredViewAsType(source, R.id.topleftTv, "field 'topleftTv'", TextView.class);
    target.toprightTv = Utils.findRequiredViewAsType(source, R.id.toprightTv, "field 'toprightTv'", TextView.class);
    target.midleftTv = Utils.findRequiredViewAsType(source, R.id.midleftTv, "field 'midleftTv'", TextView.class);
    target.midrightTv = Utils.findRequiredViewAsType(source, R.id.midrightTv, "field 'midrightTv'", TextView.class);
    // sepLine is bound as a LinearLayout here, unlike the plain View used for the similarly named
    // separator in the content-row binding.
    target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKHMHomeAdapter.HMHomeHeaderViewHolder target = this.target;
    // Reading the field into a local before clearing it lets the method both detect a repeat call
    // and still null out the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the views, so the holder no longer keeps
    // the header layout reachable.
    target.gl = null;
    target.gl1 = null;
    target.gl2 = null;
    target.imageView = null;
    target.textView2 = null;
    target.botlayout = null;
    target.textView3 = null;
    target.imageView1 = null;
    target.botlayout1 = null;
    target.imageView2 = null;
    target.textView4 = null;
    target.botlayout2 = null;
    target.textView5 = null;
    target.imageView3 = null;
    target.botlayout3 = null;
    target.imageView4 = null;
    target.textView6 = null;
    target.botlayout4 = null;
    target.imageView5 = null;
    target.textView7 = null;
    target.botlayout5 = null;
    target.imageView6 = null;
    target.textView8 = null;
    target.botlayout6 = null;
    target.botrightTv = null;
    target.botleftTv = null;
    target.centergl = null;
    target.topleftTv = null;
    target.toprightTv = null;
    target.midleftTv = null;
    target.midrightTv = null;
    target.sepLine = null;
    target.toplayout = null;
    target.bglayout = null;
  }
}
