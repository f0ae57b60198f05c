/*
 * Binds five views from the activity's layout to its fields and later clears them. The
 * one-argument constructor passes the window's decor view as the root to search, and the
 * two-argument constructor does the lookups. After one call to unbind, any further call throws.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGShareForm1Activity_ViewBinding implements Unbinder {
    private YKCGShareForm1Activity target;

    public YKCGShareForm1Activity_ViewBinding(YKCGShareForm1Activity target) {
        // The decor view only holds these views once the activity's content is set, so binding
        // earlier makes the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public YKCGShareForm1Activity_ViewBinding(YKCGShareForm1Activity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another class, and
        // the quoted text names the field in that error.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.botLeftBtn = Utils.findRequiredViewAsType(source, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
        target.botRightBtn = Utils.findRequiredViewAsType(source, R.id.botRightBtn, "field 'botRightBtn'", Button.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YKCGShareForm1Activity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind hit the null check above.
        this.target = null;

        // Nulling each field stops the activity holding its views after unbinding.
        target.llLeft = null;
        target.tvTitle = null;
        target.botLeftBtn = null;
        target.botRightBtn = null;
        target.mRv = null;
    }
}
