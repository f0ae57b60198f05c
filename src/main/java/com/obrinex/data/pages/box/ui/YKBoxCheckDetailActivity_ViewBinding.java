/*
 * Binds YKBoxCheckDetailActivity's views: six TextView fields, two buttons that are both fields
 * and click sources, and five views used only as click sources. Every click goes to the same
 * onViewClicked, which must tell the sources apart by view id. tpbg also forwards long presses to
 * onViewLongClicked, whose boolean goes back to Android as the consumed flag. The view fields kept
 * here serve only unbind, which clears the activity's fields, removes every listener set here and
 * refuses to run twice.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxCheckDetailActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxCheckDetailActivity_ViewBinding implements Unbinder {
    private YKBoxCheckDetailActivity target;

    /**
     * Kept only so unbind can remove listeners. The first two are the same view objects the
     * activity holds as checkBtn and setBtn.
     */
    private View viewCheckBtn;
    private View viewSetBtn;
    private View viewLlLeft;
    private View viewTpbg;
    private View viewQtybg;
    private View viewBrandbg;
    private View viewGoodsbg;
    private View viewCkbg;

    public YKBoxCheckDetailActivity_ViewBinding(YKBoxCheckDetailActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxCheckDetailActivity_ViewBinding(final YKBoxCheckDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
        // Bound only as TextView, so any TextView subclass in the layout fits. No listener is set
        // on these five here.
        target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
        target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
        target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
        // One lookup serves both the field and the click, so its description names both. The cast
        // below checks the type under the same id.
        view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
        // castView throws if the view under checkBtn is not a Button.
        target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
        viewCheckBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        // setBtn must be an ImageButton, or binding fails here.
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        viewSetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tpbg is the only view given two listeners, and unbind must remove both.
        view = Utils.findRequiredView(source, R.id.tpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        viewTpbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Not debounced, unlike the click listeners. When onViewLongClicked returns true, the long
        // press is consumed and Android does not also deliver a click.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qtybg, "method 'onViewClicked'");
        viewQtybg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.brandbg, "method 'onViewClicked'");
        viewBrandbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked'");
        viewGoodsbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
        viewCkbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxCheckDetailActivity target = this.target;
        // target is nulled right after, so this guard stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tpTv = null;
        target.qtyBtn = null;
        target.brandBtn = null;
        target.goodsBtn = null;
        target.ckBtn = null;
        target.checkBtn = null;
        target.setBtn = null;

        // The listeners are reached through this binding's own view fields, because the activity's
        // checkBtn and setBtn were just nulled.
        viewCheckBtn.setOnClickListener(null);
        viewCheckBtn = null;
        viewSetBtn.setOnClickListener(null);
        viewSetBtn = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewTpbg.setOnClickListener(null);
        // The long-press listener is removed as well, matching the second listener set on tpbg.
        viewTpbg.setOnLongClickListener(null);
        viewTpbg = null;
        viewQtybg.setOnClickListener(null);
        viewQtybg = null;
        viewBrandbg.setOnClickListener(null);
        viewBrandbg = null;
        viewGoodsbg.setOnClickListener(null);
        viewGoodsbg = null;
        viewCkbg.setOnClickListener(null);
        viewCkbg = null;
    }
}
