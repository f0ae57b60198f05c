/*
 * Wires each view field of the header row holder to its view in the inflated row, and clears those
 * fields again. The constructor looks up every id under the given source view and stores the cast
 * view on the holder. unbind drops the holder reference first and then nulls the same fields, so
 * it can run only once per binding.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Implements Butter Knife's Unbinder, so whoever keeps the returned object can release the views
 * by calling unbind.
 */
public class YKOgHomeAdapter$OgHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private YKOgHomeAdapter.OgHeaderViewHolder target;

    /**
     * Must run after source has been inflated from the header layout. Each lookup is required, so
     * an id absent from that view tree makes the lookup throw instead of leaving a null field.
     */
    public YKOgHomeAdapter$OgHeaderViewHolder_ViewBinding(YKOgHomeAdapter.OgHeaderViewHolder target, View source) {
        this.target = target;

        // The string passed with each lookup names the field. It only appears in the error message
        // when the view is missing.
        target.botTitleTv = Utils.findRequiredViewAsType(source, R.id.botTitleTv, "field 'botTitleTv'", TextView.class);
        target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
        target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
        target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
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
        // The field imageView4 is looked up by the view id imageView3, matching the @BindView on
        // that field in the holder class.
        target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView4'", ImageView.class);
        target.botlayout3 = Utils.findRequiredViewAsType(source, R.id.botlayout3, "field 'botlayout3'", ConstraintLayout.class);
        target.midline = Utils.findRequiredViewAsType(source, R.id.midline, "field 'midline'", LinearLayout.class);
        target.botrightTv = Utils.findRequiredViewAsType(source, R.id.botrightTv, "field 'botrightTv'", TextView.class);
        target.botleftTv = Utils.findRequiredViewAsType(source, R.id.botleftTv, "field 'botleftTv'", TextView.class);
        target.centergl = Utils.findRequiredViewAsType(source, R.id.centergl, "field 'centergl'", Guideline.class);
        target.topleftTv = Utils.findRequiredViewAsType(source, R.id.topleftTv, "field 'topleftTv'", TextView.class);
        target.toprightTv = Utils.findRequiredViewAsType(source, R.id.toprightTv, "field 'toprightTv'", TextView.class);
        target.midleftTv = Utils.findRequiredViewAsType(source, R.id.midleftTv, "field 'midleftTv'", TextView.class);
        target.midrightTv = Utils.findRequiredViewAsType(source, R.id.midrightTv, "field 'midrightTv'", TextView.class);
        target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", LinearLayout.class);
        target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", ConstraintLayout.class);
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the holder's views are released.
        YKOgHomeAdapter.OgHeaderViewHolder target = this.target;
        // A second call finds the field already null and throws, so each binding is unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields that the constructor set, leaving the holder with no references to
        // the row's views.
        target.botTitleTv = null;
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
        target.imageView4 = null;
        target.botlayout3 = null;
        target.midline = null;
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
