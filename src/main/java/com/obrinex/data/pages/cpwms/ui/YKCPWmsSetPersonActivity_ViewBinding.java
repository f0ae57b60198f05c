/*
 * Binds YKCPWmsSetPersonActivity. It fills the title, contentTv5, setTv5 and setImg5 fields.
 * Clicks on contentTv5, setTv5, ll_left, setTv2, setTv3 and setTv6 all go to the one onViewClicked
 * handler. contentTv5 and setTv5 are both fields and click targets, so one lookup serves each of
 * them. The listener views stay in this object until unbind removes their listeners and clears the
 * activity fields, and a second unbind throws.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsSetPersonActivity_ViewBinding implements Unbinder {
    private YKCPWmsSetPersonActivity target;

    /**
     * Kept only so unbind can remove the listeners; they are filled in the order the constructor
     * binds them.
     */
    private View contentTv5ClickView;
    private View setTv5ClickView;
    private View llLeftClickView;
    private View setTv2ClickView;
    private View setTv3ClickView;
    private View setTv6ClickView;

    public YKCPWmsSetPersonActivity_ViewBinding(YKCPWmsSetPersonActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsSetPersonActivity_ViewBinding(final YKCPWmsSetPersonActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // If contentTv5 is missing, this throws IllegalStateException naming both the field and
        // the method that need it.
        view = Utils.findRequiredView(source, R.id.contentTv5, "field 'contentTv5' and method 'onViewClicked'");
        // castView throws if the view found is not a TextView, so a change of type in the layout
        // fails at bind time.
        target.contentTv5 = Utils.castView(view, R.id.contentTv5, "field 'contentTv5'", TextView.class);
        contentTv5ClickView = view;
        // Debounced, so a second tap before the next frame is dropped and one double tap starts
        // the power change only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv5, "field 'setTv5' and method 'onViewClicked'");
        target.setTv5 = Utils.castView(view, R.id.setTv5, "field 'setTv5'", TextView.class);
        setTv5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // setImg5 is only a field and gets no listener, so tapping the icon does nothing.
        target.setImg5 = Utils.findRequiredViewAsType(source, R.id.setImg5, "field 'setImg5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv2, "method 'onViewClicked'");
        setTv2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv3, "method 'onViewClicked'");
        setTv3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv6, "method 'onViewClicked'");
        setTv6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsSetPersonActivity target = this.target;
        // Stops a second unbind once the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields so the activity no longer points at its views after unbind.
        target.tvTitle = null;
        target.contentTv5 = null;
        target.setTv5 = null;
        target.setImg5 = null;

        // Each held view loses its listener before the reference to it is cleared.
        contentTv5ClickView.setOnClickListener(null);
        contentTv5ClickView = null;
        setTv5ClickView.setOnClickListener(null);
        setTv5ClickView = null;
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        setTv2ClickView.setOnClickListener(null);
        setTv2ClickView = null;
        setTv3ClickView.setOnClickListener(null);
        setTv3ClickView = null;
        setTv6ClickView.setOnClickListener(null);
        setTv6ClickView = null;
    }
}
