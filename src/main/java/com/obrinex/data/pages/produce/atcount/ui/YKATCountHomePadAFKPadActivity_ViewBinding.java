/*
 * Binds the counting pad screen: eight view fields and twenty-two views with listeners. The name
 * label gets a long press, the clear button gets a touch handler, and every other key gets a
 * debounced click, including the ten digit keys and the point and line keys. All clicks land in
 * the activity's single onViewClicked, which must tell the keys apart by view id. unbind clears
 * the eight fields, then detaches each listener by the same kind it was set with, and throws if
 * called twice.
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

public class YKATCountHomePadAFKPadActivity_ViewBinding implements Unbinder {
    private YKATCountHomePadAFKPadActivity target;

    /**
     * Every view that receives a listener is held here, including those with no activity field, so
     * unbind can still reach it after the target's fields are nulled.
     */
    private View atNameTvView;
    private View setBtnView;
    private View addBtnView;
    private View btnconfirmView;
    private View hzBtnView;
    private View llLeftView;
    private View revokeBtnView;
    private View sycBtnView;
    private View toggleBtnView;
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;
    private View btn8View;
    private View btn9View;
    private View btn0View;
    private View btnpointView;
    private View btnlineView;
    private View clearBtnView;

    public YKATCountHomePadAFKPadActivity_ViewBinding(YKATCountHomePadAFKPadActivity target) {
        // Uses the whole window as the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id is looked up on its own, so the order of steps does not change the result. Only the
     * first missing id is reported.
     */
    public YKATCountHomePadAFKPadActivity_ViewBinding(final YKATCountHomePadAFKPadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView both sets the field and keeps the raw view for the
        // listener. A view of the wrong type fails in castView, with the field named in the
        // message.
        view = Utils.findRequiredView(source, R.id.atNameTv, "field 'atNameTv' and method 'onViewLongClicked'");
        target.atNameTv = Utils.castView(view, R.id.atNameTv, "field 'atNameTv'", TextView.class);
        atNameTvView = view;
        // Returning the activity's result lets true consume the long press, so no click follows on
        // this label.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        // Display-only views get fields but no listeners.
        target.curCcTv = Utils.findRequiredViewAsType(source, R.id.curCcTv, "field 'curCcTv'", TextView.class);
        target.curPsTv = Utils.findRequiredViewAsType(source, R.id.curPsTv, "field 'curPsTv'", TextView.class);
        target.historyTv = Utils.findRequiredViewAsType(source, R.id.historyTv, "field 'historyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both lists are bound as plain RecyclerView fields, and setting their adapters and layout
        // managers is left to the activity.
        target.topRv = Utils.findRequiredViewAsType(source, R.id.topRv, "field 'topRv'", RecyclerView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
        // addBtn and the keys after it are click-only, so they are stored here but never assigned
        // on the activity.
        view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnconfirm, hzBtn, ll_left, revokeBtn, sycBtn and toggleBtn all follow this pattern:
        // found by id, kept for unbind and wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnconfirm, "method 'onViewClicked'");
        btnconfirmView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.revokeBtn, "method 'onViewClicked'");
        revokeBtnView = view;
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
        view = Utils.findRequiredView(source, R.id.toggleBtn, "method 'onViewClicked'");
        toggleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The digit keys 1 to 9 and then 0 all share onViewClicked. Each is debounced, so a repeat
        // tap that lands before the previous click has been reset is dropped rather than counted.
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
        view = Utils.findRequiredView(source, R.id.btn0, "method 'onViewClicked'");
        btn0View = view;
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
        view = Utils.findRequiredView(source, R.id.btnline, "method 'onViewClicked'");
        btnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // clearBtn takes an OnTouchListener, which fires for every touch event on the view, and
        // only the view is passed on, not the MotionEvent. When the activity returns true the
        // event is consumed, so this view never sees a click or long press from it.
        view = Utils.findRequiredView(source, R.id.clearBtn, "method 'onViewTouched'");
        clearBtnView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouched(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKATCountHomePadAFKPadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind hit the check above.
        this.target = null;

        // Only the eight bound fields are nulled, because the click-only keys have no field.
        target.atNameTv = null;
        target.curCcTv = null;
        target.curPsTv = null;
        target.historyTv = null;
        target.setBtn = null;
        target.topRv = null;
        target.mRv = null;
        target.numberTv = null;

        // atNameTv and clearBtn lose their long-click and touch listeners; every other view loses
        // a click listener.
        atNameTvView.setOnLongClickListener(null);
        atNameTvView = null;
        setBtnView.setOnClickListener(null);
        setBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        btnconfirmView.setOnClickListener(null);
        btnconfirmView = null;
        hzBtnView.setOnClickListener(null);
        hzBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        revokeBtnView.setOnClickListener(null);
        revokeBtnView = null;
        sycBtnView.setOnClickListener(null);
        sycBtnView = null;
        toggleBtnView.setOnClickListener(null);
        toggleBtnView = null;
        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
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
        btn0View.setOnClickListener(null);
        btn0View = null;
        btnpointView.setOnClickListener(null);
        btnpointView = null;
        btnlineView.setOnClickListener(null);
        btnlineView = null;
        clearBtnView.setOnTouchListener(null);
        clearBtnView = null;
    }
}
