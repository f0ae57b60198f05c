/*
 * Connects four fields of YKFreshMultyCountActivity to views from its layout through Butter Knife,
 * and clears them again. The constructor looks up each view by id in the given root and assigns
 * it. findRequiredViewAsType fails with an exception naming the field when the id is missing or
 * the view has another type. unbind nulls the same fields and may be called only once.
 */
package com.obrinex.data.pages.other.other.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;

public class YKFreshMultyCountActivity_ViewBinding implements Unbinder {

    private YKFreshMultyCountActivity target;

    public YKFreshMultyCountActivity_ViewBinding(YKFreshMultyCountActivity target) {
        // The window's decor view is used as the root, so ids anywhere in the activity's content
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public YKFreshMultyCountActivity_ViewBinding(YKFreshMultyCountActivity target, View source) {
        this.target = target;
        target.llLeft=Utils.findRequiredViewAsType(source,R.id.ll_left,"field 'llLeft'",LinearLayout.class);
        target.tvTitle=Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",TextView.class);
        target.mRecyclerView=Utils.findRequiredViewAsType(source,R.id.mRecyclerView,"field 'mRecyclerView'",MRecyclerView.class);
        target.rlCommonTop=Utils.findRequiredViewAsType(source,R.id.rl_common_top,"field 'rlCommonTop'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YKFreshMultyCountActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, so a second unbind reaches the check
        // above and throws.
        this.target = null;

        target.llLeft=null;
        target.tvTitle=null;
        target.mRecyclerView=null;
        target.rlCommonTop=null;
    }
}
