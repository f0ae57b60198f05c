/*
 * Binds YKCPWmsSetCompanyActivity. It puts tv_title into the activity's field and sends clicks on
 * ll_left, setTv1, setTv4 and setTv5 to onViewClicked, which picks the action by view id. The four
 * listener views are held here so unbind can clear them. unbind also sets the title field to null
 * and can run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsSetCompanyActivity_ViewBinding implements Unbinder {
    private YKCPWmsSetCompanyActivity target;

    /**
     * These only hold listeners; none of these views has a field in the activity.
     */
    private View llLeftClickView;
    private View setTv1ClickView;
    private View setTv4ClickView;
    private View setTv5ClickView;

    public YKCPWmsSetCompanyActivity_ViewBinding(YKCPWmsSetCompanyActivity target) {
        // Uses the decor view, so the content view must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsSetCompanyActivity_ViewBinding(final YKCPWmsSetCompanyActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException at bind time if tv_title is missing or is not a TextView,
        // instead of failing later when it is used.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftClickView = view;
        // All four listeners share Butter Knife's debouncing, so a second tap on any of them in
        // the same frame is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv1, "method 'onViewClicked'");
        setTv1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv4, "method 'onViewClicked'");
        setTv4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv5, "method 'onViewClicked'");
        setTv5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsSetCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a repeated unbind fail at the check above instead of
        // clearing the fields twice.
        this.target = null;

        target.tvTitle = null;

        // Removes each listener so the view no longer holds the activity through the anonymous
        // listener.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        setTv1ClickView.setOnClickListener(null);
        setTv1ClickView = null;
        setTv4ClickView.setOnClickListener(null);
        setTv4ClickView = null;
        setTv5ClickView.setOnClickListener(null);
        setTv5ClickView = null;
    }
}
