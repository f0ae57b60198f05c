/*
 * Connects the activity's annotated fields and click handler to its layout views, and later
 * detaches them. The constructor finds each required view by id and casts it into the matching
 * activity field. For clickable views it sets a debouncing listener that forwards to
 * onViewClicked. Those views are also kept in fields here, so unbind can remove their listeners
 * after clearing the activity's fields.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDPlanDetailActivity_ViewBinding implements Unbinder {
    private YKSDPlanDetailActivity target;

    private View botBtnView;
    private View sdkBtnView;
    private View beginBtnView;
    private View endBtnView;
    private View typeTvView;

    private View llLeftView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public YKSDPlanDetailActivity_ViewBinding(YKSDPlanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The required lookups fail at once if an id is missing from the layout, and the description
     * string names the field or method in that error.
     */
    public YKSDPlanDetailActivity_ViewBinding(final YKSDPlanDetailActivity target, View view) {
        this.target = target;

        View view_;
        view_ = Utils.findRequiredView(view, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
        target.botBtn = Utils.castView(view_, R.id.botBtn, "field 'botBtn'", Button.class);
        this.botBtnView = view_;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap runs onViewClicked once.
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view_ = Utils.findRequiredView(view, R.id.sdkBtn, "field 'sdkBtn' and method 'onViewClicked'");
        target.sdkBtn = Utils.castView(view_, R.id.sdkBtn, "field 'sdkBtn'", Button.class);
        this.sdkBtnView = view_;
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view_ = Utils.findRequiredView(view, R.id.beginBtn, "field 'beginBtn' and method 'onViewClicked'");
        target.beginBtn = Utils.castView(view_, R.id.beginBtn, "field 'beginBtn'", Button.class);
        this.beginBtnView = view_;
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view_ = Utils.findRequiredView(view, R.id.endBtn, "field 'endBtn' and method 'onViewClicked'");
        target.endBtn = Utils.castView(view_, R.id.endBtn, "field 'endBtn'", Button.class);
        this.endBtnView = view_;
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view_ = Utils.findRequiredView(view, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view_, R.id.typeTv, "field 'typeTv'", TextView.class);
        this.typeTvView = view_;
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views take no clicks, so they are only assigned, with no kept view or listener.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.qty1Et = Utils.findRequiredViewAsType(view, R.id.qty1Et, "field 'qty1Et'", EditText.class);
        target.qty2Et = Utils.findRequiredViewAsType(view, R.id.qty2Et, "field 'qty2Et'", EditText.class);
        target.qty3Et = Utils.findRequiredViewAsType(view, R.id.qty3Et, "field 'qty3Et'", EditText.class);

        // The back area has no field in the activity: only its listener is set, and the view is
        // kept here for unbind.
        view_ = Utils.findRequiredView(view, R.id.ll_left, "method 'onViewClicked'");
        this.llLeftView = view_;
        view_.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKSDPlanDetailActivity target = this.target;
        // A second unbind throws instead of clearing twice; target is nulled first, which is what
        // makes that check hold.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.botBtn = null;
        target.sdkBtn = null;
        target.beginBtn = null;
        target.endBtn = null;
        target.typeTv = null;

        target.tvTitle = null;
        target.qty1Et = null;
        target.qty2Et = null;
        target.qty3Et = null;

        // Listeners are removed through the views kept here, because the activity's fields were
        // just cleared and ll_left never had one.
        this.botBtnView.setOnClickListener(null);
        this.botBtnView = null;

        this.sdkBtnView.setOnClickListener(null);
        this.sdkBtnView = null;

        this.beginBtnView.setOnClickListener(null);
        this.beginBtnView = null;

        this.endBtnView.setOnClickListener(null);
        this.endBtnView = null;

        this.typeTvView.setOnClickListener(null);
        this.typeTvView = null;

        this.llLeftView.setOnClickListener(null);
        this.llLeftView = null;
    }
}
