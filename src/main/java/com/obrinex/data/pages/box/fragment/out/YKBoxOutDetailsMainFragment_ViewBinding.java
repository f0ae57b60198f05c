/*
 * Connects YKBoxOutDetailsMainFragment to its layout. The constructor assigns five title
 * TextViews, the CircleProgress, the submit Button and the RecyclerView to the fragment's
 * @BindView fields, and routes submitBtn clicks to onViewClicked. The fragment checks titleTv11
 * and submitBtn for null, which is their state before this constructor runs and after unbind.
 */
package com.obrinex.data.pages.box.fragment.out;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.github.lzyzsd.circleprogress.CircleProgress;

public class YKBoxOutDetailsMainFragment_ViewBinding implements Unbinder {
    private YKBoxOutDetailsMainFragment target;

    /**
     * Kept only so unbind can remove submitBtn's click listener.
     */
    private View view7f090471;

    public YKBoxOutDetailsMainFragment_ViewBinding(final YKBoxOutDetailsMainFragment target, View source) {
        this.target = target;

        View view;
        target.titleTv11 = Utils.findRequiredViewAsType(source, R.id.titleTv11, "field 'titleTv11'", TextView.class);
        target.titleTv12 = Utils.findRequiredViewAsType(source, R.id.titleTv12, "field 'titleTv12'", TextView.class);
        target.titleTv13 = Utils.findRequiredViewAsType(source, R.id.titleTv13, "field 'titleTv13'", TextView.class);
        target.titleTv14 = Utils.findRequiredViewAsType(source, R.id.titleTv14, "field 'titleTv14'", TextView.class);
        target.titleTv15 = Utils.findRequiredViewAsType(source, R.id.titleTv15, "field 'titleTv15'", TextView.class);
        target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", CircleProgress.class);
        // submitBtn is looked up once and serves as both the field and the click source. A missing
        // id or a view that is not a Button throws.
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YKBoxOutDetailsMainFragment target = this.target;
        // A second unbind throws because target was already cleared; the fragment calls unbind
        // once per onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv11 = null;
        target.titleTv12 = null;
        target.titleTv13 = null;
        target.titleTv14 = null;
        target.titleTv15 = null;
        target.circleProgress = null;
        target.submitBtn = null;
        target.mRv = null;

        // Removing the listener drops its reference to the fragment.
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
    }
}
