/*
 * Binds YKATCountHomePadAYXActivity to its layout. It stores ten views in activity fields and
 * attaches handlers to twenty-six views, while keeping its own references to those views for
 * teardown. Three ImageButtons and atNameTv serve both as fields and as listener sources, so each
 * is found once and then cast. All clicks funnel through a single debounced onViewClicked.
 * atNameTv forwards long presses to onViewLongClicked, and btndelete forwards every touch event to
 * onViewTouched. unbind nulls the fields and removes every listener, and it may run only once per
 * instance.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Acts as the single owner of this activity's bindings between construction and unbind. Each
 * private View field mirrors a view that has a listener, because the activity fields alone do not
 * cover views such as addBtn or the digit keys that have no field.
 */
public class YKATCountHomePadAYXActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * released.
     */
    private YKATCountHomePadAYXActivity target;

    /**
     * Every view listed here receives a listener below, and unbind later clears each one by the
     * same name.
     */
    private View atNameTvView;
    private View szBtnView;
    private View offlineBtnView;
    private View setBtnView;
    private View addBtnView;
    private View llLeftView;
    private View btnconfirmView;
    private View toggleBtnView;
    private View btn0View;
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;
    private View btn8View;
    private View btn9View;
    private View btnlineView;
    private View btnpointView;
    private View revokeBtnView;
    private View hzBtnView;
    private View sycBtnView;
    private View rfBtnView;
    private View tpzlBtnView;
    private View btndeleteView;

    /**
     * Uses the whole window as the search root, so ids anywhere in the window resolve. Calling
     * this before the activity's content is set makes the first required lookup throw.
     */
    public YKATCountHomePadAYXActivity_ViewBinding(YKATCountHomePadAYXActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookups run in order. If any id is missing, an IllegalStateException stops the
     * constructor, leaving the views and listeners bound so far attached but with no Unbinder to
     * release them.
     */
    public YKATCountHomePadAYXActivity_ViewBinding(final YKATCountHomePadAYXActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails loudly if tv_title is missing or not a TextView, and the
        // exception message quotes "field 'tvTitle'".
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        // atNameTv is both a field and a long-press source. It is found once without a type, then
        // castView checks the TextView type, so one lookup serves both uses and the error text
        // names both bindings.
        view = Utils.findRequiredView(source, R.id.atNameTv, "field 'atNameTv' and method 'onViewLongClicked'");
        target.atNameTv = Utils.castView(view, R.id.atNameTv, "field 'atNameTv'", TextView.class);
        atNameTvView = view;
        // A long press here returns whatever onViewLongClicked returns. True suppresses the
        // ordinary click that would otherwise follow when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        // curCcTv, curPsTv and historyTv are display-only fields, with no listener and no entry
        // among the private view fields.
        target.curCcTv = Utils.findRequiredViewAsType(source, R.id.curCcTv, "field 'curCcTv'", TextView.class);
        target.curPsTv = Utils.findRequiredViewAsType(source, R.id.curPsTv, "field 'curPsTv'", TextView.class);
        target.historyTv = Utils.findRequiredViewAsType(source, R.id.historyTv, "field 'historyTv'", TextView.class);
        // szBtn, offlineBtn and setBtn follow the same find-then-cast pattern as atNameTv, with
        // ImageButton as the required type.
        view = Utils.findRequiredView(source, R.id.szBtn, "field 'szBtn' and method 'onViewClicked'");
        target.szBtn = Utils.castView(view, R.id.szBtn, "field 'szBtn'", ImageButton.class);
        szBtnView = view;
        // DebouncingOnClickListener passes one click, then blocks clicks until a runnable posted
        // to the main thread clears the block. The block is shared by all such listeners, so two
        // different buttons tapped in the same frame yield only one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All click bindings in this class end up in this one method, so onViewClicked
                // must switch on the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.offlineBtn, "field 'offlineBtn' and method 'onViewClicked'");
        target.offlineBtn = Utils.castView(view, R.id.offlineBtn, "field 'offlineBtn'", ImageButton.class);
        offlineBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From addBtn onward, the clickable views have no activity field, so findRequiredView
        // skips the type check and only checks that the view exists.
        view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnconfirm, "method 'onViewClicked'");
        btnconfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggleBtn, "method 'onViewClicked'");
        toggleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn0 through btn9, btnline and btnpoint each get a separate listener instance, but all
        // reach the same handler.
        view = Utils.findRequiredView(source, R.id.btn0, "method 'onViewClicked'");
        btn0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
        btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
        btn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
        btn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
        btn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
        btn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
        btn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn8, "method 'onViewClicked'");
        btn8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn9, "method 'onViewClicked'");
        btn9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnline, "method 'onViewClicked'");
        btnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnpoint, "method 'onViewClicked'");
        btnpointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // revokeBtn, hzBtn, sycBtn, rfBtn and tpzlBtn are ordinary debounced clicks, so each is
        // subject to the shared one-click-per-frame rule.
        view = Utils.findRequiredView(source, R.id.revokeBtn, "method 'onViewClicked'");
        revokeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hzBtn, "method 'onViewClicked'");
        hzBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sycBtn, "method 'onViewClicked'");
        sycBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rfBtn, "method 'onViewClicked'");
        rfBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tpzlBtn, "method 'onViewClicked'");
        tpzlBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btndelete uses a touch listener, so it bypasses the debounce. onViewTouched runs for
        // every down, move and up event while the finger stays on the view.
        view = Utils.findRequiredView(source, R.id.btndelete, "method 'onViewTouched'");
        btndeleteView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // The MotionEvent p1 is dropped, so onViewTouched sees only the view. If it
                // returns true, the event is consumed and the view's own click and press handling
                // does not run.
                return target.onViewTouched(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the activity's fields
        // can still be reset below.
        YKATCountHomePadAYXActivity target = this.target;
        // Guards against a double unbind, which would otherwise hit a NullPointerException on the
        // view fields already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means any later call is rejected, even if a step below were to
        // throw.
        this.target = null;

        // Nulls all ten activity fields set in the constructor, including the four that also have
        // listeners, so the activity holds no stale view references.
        target.tvTitle = null;
        target.numberTv = null;
        target.mRv = null;
        target.atNameTv = null;
        target.curCcTv = null;
        target.curPsTv = null;
        target.historyTv = null;
        target.szBtn = null;
        target.offlineBtn = null;
        target.setBtn = null;

        // atNameTv had a long-click listener, so it is cleared through setOnLongClickListener; a
        // click setter would leave the listener in place.
        atNameTvView.setOnLongClickListener(null);
        atNameTvView = null;
        // Removing each click listener drops the anonymous class's captured reference to the
        // activity from the view tree.
        szBtnView.setOnClickListener(null);
        szBtnView = null;
        offlineBtnView.setOnClickListener(null);
        offlineBtnView = null;
        setBtnView.setOnClickListener(null);
        setBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        btnconfirmView.setOnClickListener(null);
        btnconfirmView = null;
        toggleBtnView.setOnClickListener(null);
        toggleBtnView = null;
        btn0View.setOnClickListener(null);
        btn0View = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
        btn8View.setOnClickListener(null);
        btn8View = null;
        btn9View.setOnClickListener(null);
        btn9View = null;
        btnlineView.setOnClickListener(null);
        btnlineView = null;
        btnpointView.setOnClickListener(null);
        btnpointView = null;
        revokeBtnView.setOnClickListener(null);
        revokeBtnView = null;
        hzBtnView.setOnClickListener(null);
        hzBtnView = null;
        sycBtnView.setOnClickListener(null);
        sycBtnView = null;
        rfBtnView.setOnClickListener(null);
        rfBtnView = null;
        tpzlBtnView.setOnClickListener(null);
        tpzlBtnView = null;
        // btndelete was bound with a touch listener, so clearing it needs setOnTouchListener(null)
        // to match how it was set.
        btndeleteView.setOnTouchListener(null);
        btndeleteView = null;
    }
}
