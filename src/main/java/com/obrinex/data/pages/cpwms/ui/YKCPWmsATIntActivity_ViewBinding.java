/*
 * Connects the views of one layout to an activity: the constructor finds each required view by id
 * under a root view, stores typed references in the activity's fields, and attaches listeners that
 * forward clicks to onViewClicked, long clicks on three buttons to onViewLongClicked, and touches
 * on the delete key to onViewTouched. Every view that receives a listener is also kept in a field
 * of this binder, so unbind can later detach the listeners and null the references. The
 * constructor needs the layout to be in place, and unbind may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class YKCPWmsATIntActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields and handlers are bound; it stays non-null until unbind, where setting
     * it to null is what marks the bindings as cleared.
     */
    private YKCPWmsATIntActivity target;

    /**
     * Each of these fields keeps a view that got a listener, including athzBtn, clearBtn, the
     * digit keys, btnpoint and btndel, which the activity has no field for, so unbind can still
     * reach them to remove their listeners.
     */
    private View atBtnView;
    private View personBtnView;
    private View sdkBtnView;
    private View typeBtnView;
    private View batchBtnView;
    private View brandBtnView;
    private View configBtnView;
    private View btnlineView;
    private View btnconfirmView;
    private View athzBtnView;
    private View clearBtnView;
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
    private View btnpointView;
    private View btndelView;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window; the activity's layout has to be set before this runs or the lookups fail.
     */
    public YKCPWmsATIntActivity_ViewBinding(YKCPWmsATIntActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws if its id is absent from source, and the quoted description names
     * the field and methods in that error; the lookups run in order, so an early failure leaves
     * the activity's later fields unset.
     */
    public YKCPWmsATIntActivity_ViewBinding(final YKCPWmsATIntActivity target, View source) {
        this.target = target;

        View view;
        // atBtn is bound three ways, as a Button field, a click handler and a long-click handler,
        // all on the same view.
        view = Utils.findRequiredView(source, R.id.atBtn, "field 'atBtn', method 'onViewClicked', and method 'onViewLongClicked'");
        // castView checks the found view against Button and fails if the layout holds a different
        // type, so changing the widget class in the layout must be matched here.
        target.atBtn = Utils.castView(view, R.id.atBtn, "field 'atBtn'", Button.class);
        atBtnView = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a fast double tap reaches onViewClicked once; the tapped view is passed
        // so one handler can serve every button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity's return value goes back to Android: returning true consumes the long
        // press, so the click listener above does not also fire when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        // personBtn and, further down, batchBtn repeat the atBtn pattern; these three are the only
        // views with long-click handlers, which unbind clears separately.
        view = Utils.findRequiredView(source, R.id.personBtn, "field 'personBtn', method 'onViewClicked', and method 'onViewLongClicked'");
        target.personBtn = Utils.castView(view, R.id.personBtn, "field 'personBtn'", Button.class);
        personBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        // sdkBtn, typeBtn and brandBtn get a field and a click handler only.
        view = Utils.findRequiredView(source, R.id.sdkBtn, "field 'sdkBtn' and method 'onViewClicked'");
        target.sdkBtn = Utils.castView(view, R.id.sdkBtn, "field 'sdkBtn'", Button.class);
        sdkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeBtn, "field 'typeBtn' and method 'onViewClicked'");
        target.typeBtn = Utils.castView(view, R.id.typeBtn, "field 'typeBtn'", Button.class);
        typeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.batchBtn, "field 'batchBtn', method 'onViewClicked', and method 'onViewLongClicked'");
        target.batchBtn = Utils.castView(view, R.id.batchBtn, "field 'batchBtn'", Button.class);
        batchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.brandBtn, "field 'brandBtn' and method 'onViewClicked'");
        target.brandBtn = Utils.castView(view, R.id.brandBtn, "field 'brandBtn'", Button.class);
        brandBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.configBtn, "field 'configBtn' and method 'onViewClicked'");
        // configBtn is cast to ImageButton rather than Button, so the layout must declare that
        // widget type for this id.
        target.configBtn = Utils.castView(view, R.id.configBtn, "field 'configBtn'", ImageButton.class);
        configBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // gl, csFlout and prFlout are bound as fields only: findRequiredViewAsType does the lookup
        // and the type check in one step, and since no listener is attached no binder field keeps
        // them.
        target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
        target.csFlout = Utils.findRequiredViewAsType(source, R.id.csFlout, "field 'csFlout'", TagFlowLayout.class);
        target.prFlout = Utils.findRequiredViewAsType(source, R.id.prFlout, "field 'prFlout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.btnline, "field 'btnline' and method 'onViewClicked'");
        target.btnline = Utils.castView(view, R.id.btnline, "field 'btnline'", Button.class);
        btnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tipTv and numberTv are bound as TextView fields without handlers.
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnconfirm, "field 'btnconfirm' and method 'onViewClicked'");
        target.btnconfirm = Utils.castView(view, R.id.btnconfirm, "field 'btnconfirm'", Button.class);
        btnconfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bglayout is a field-only binding of the ConstraintLayout.
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
        // athzBtn and clearBtn have handlers but no activity field, so the reference kept in
        // athzBtnView and clearBtnView is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.athzBtn, "method 'onViewClicked'");
        athzBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearBtn, "method 'onViewClicked'");
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ten digit keys and btnpoint all forward to the same onViewClicked, which receives
        // the pressed view and so can tell the keys apart.
        view = Utils.findRequiredView(source, R.id.btn0, "method 'onViewClicked'");
        btn0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
        btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
        btn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
        btn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
        btn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
        btn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
        btn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn8, "method 'onViewClicked'");
        btn8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn9, "method 'onViewClicked'");
        btn9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnpoint, "method 'onViewClicked'");
        btnpointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete key is the one view wired for touch instead of click: onTouch runs for every
        // motion event of a gesture, such as press, move and release, and only the view is
        // forwarded, not the MotionEvent, so onViewTouched cannot see which phase triggered it;
        // its boolean decides whether the event is consumed.
        view = Utils.findRequiredView(source, R.id.btndel, "method 'onViewTouched'");
        btndelView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onViewTouched(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing, so a second unbind hits
        // the IllegalStateException instead of clearing twice.
        YKCPWmsATIntActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views so nothing in the view tree is held
        // through these fields after unbinding.
        target.atBtn = null;
        target.personBtn = null;
        target.sdkBtn = null;
        target.typeBtn = null;
        target.batchBtn = null;
        target.brandBtn = null;
        target.configBtn = null;
        target.gl = null;
        target.csFlout = null;
        target.prFlout = null;
        target.btnline = null;
        target.tipTv = null;
        target.numberTv = null;
        target.btnconfirm = null;
        target.bglayout = null;

        // Removing each listener drops the anonymous listener object and with it the target
        // activity it captured; views with long-click handlers need both listeners cleared.
        atBtnView.setOnClickListener(null);
        atBtnView.setOnLongClickListener(null);
        atBtnView = null;
        personBtnView.setOnClickListener(null);
        personBtnView.setOnLongClickListener(null);
        personBtnView = null;
        sdkBtnView.setOnClickListener(null);
        sdkBtnView = null;
        typeBtnView.setOnClickListener(null);
        typeBtnView = null;
        batchBtnView.setOnClickListener(null);
        batchBtnView.setOnLongClickListener(null);
        batchBtnView = null;
        brandBtnView.setOnClickListener(null);
        brandBtnView = null;
        configBtnView.setOnClickListener(null);
        configBtnView = null;
        btnlineView.setOnClickListener(null);
        btnlineView = null;
        btnconfirmView.setOnClickListener(null);
        btnconfirmView = null;
        athzBtnView.setOnClickListener(null);
        athzBtnView = null;
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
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
        btnpointView.setOnClickListener(null);
        btnpointView = null;
        // btndel carries a touch listener, not a click listener, so that is the one cleared here.
        btndelView.setOnTouchListener(null);
        btndelView = null;
    }
}
