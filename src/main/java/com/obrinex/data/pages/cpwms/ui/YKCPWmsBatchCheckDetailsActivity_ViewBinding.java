/*
 * Connects YKCPWmsBatchCheckDetailsActivity's fields to views in its layout and routes every tap
 * to onViewClicked. Long presses on datebg, goodsbg and tpbg go to onViewLongClicked. Some views,
 * such as setBtn, datebg and checkBtn, are both stored on the activity and given listeners.
 * Others, such as brandbg, qtybg, ckbg, goodsbg, inputBtn, tpbg and ll_left, only get listeners
 * and are kept in private fields. unbind must clear listeners from the private fields and also
 * null the activity's fields. It can be called only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsBatchCheckDetailsActivity, and releases them again in unbind.
 */
public class YKCPWmsBatchCheckDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the guard in unbind relies on this to detect a
     * repeated call.
     */
    private YKCPWmsBatchCheckDetailsActivity target;

    private View setBtnView;
    private View datebgView;
    private View checkBtnView;
    private View brandbgView;
    private View llLeftView;
    private View qtybgView;
    private View ckbgView;
    private View goodsbgView;
    private View inputBtnView;
    private View tpbgView;

    public YKCPWmsBatchCheckDetailsActivity_ViewBinding(YKCPWmsBatchCheckDetailsActivity target) {
        // Relies on the content view already being attached to the window, because every lookup
        // below is required and throws when the id is absent.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsBatchCheckDetailsActivity_ViewBinding(final YKCPWmsBatchCheckDetailsActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the stored field and the listener. castView throws if the view
        // found under setBtn is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
        // datebg must be a ConstraintLayout for the cast to succeed. It is the first view here
        // given both a tap and a long-press handler.
        view = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
        target.datebg = Utils.castView(view, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
        datebgView = view;
        // All tap listeners call the same onViewClicked, so adding a clickable view to the layout
        // also needs a matching id case in the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The boolean from onViewLongClicked is passed straight back. Returning true consumes the
        // long press, so releasing the finger does not also fire the tap listener above.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        // These text views are only read or written by the activity; none of them is given a
        // listener, so unbind only nulls them.
        target.tpTitleTv = Utils.findRequiredViewAsType(source, R.id.tpTitleTv, "field 'tpTitleTv'", TextView.class);
        target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
        target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
        target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
        target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
        // checkBtn must be a Button here, not only a TextView like the neighbouring *Btn fields.
        view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
        target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
        checkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description string mentions only the method, so no activity field holds this view;
        // brandbgView exists only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.brandbg, "method 'onViewClicked'");
        brandbgView = view;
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
        view = Utils.findRequiredView(source, R.id.qtybg, "method 'onViewClicked'");
        qtybgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
        ckbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // goodsbg takes taps and long presses but has no activity field, so both listeners must be
        // removed through goodsbgView.
        view = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        goodsbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        // inputBtn has no field on the activity. Its tap is told apart from the others in
        // onViewClicked only by its view id.
        view = Utils.findRequiredView(source, R.id.inputBtn, "method 'onViewClicked'");
        inputBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        tpbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsBatchCheckDetailsActivity target = this.target;
        // A second call stops here with an exception rather than a NullPointerException on the
        // view fields cleared further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets those views be released while the activity
        // object itself may still be referenced.
        target.setBtn = null;
        target.tvTitle = null;
        target.dateBtn = null;
        target.datebg = null;
        target.tpTitleTv = null;
        target.tpTv = null;
        target.goodsBtn = null;
        target.brandBtn = null;
        target.qtyBtn = null;
        target.ckBtn = null;
        target.checkBtn = null;

        setBtnView.setOnClickListener(null);
        setBtnView = null;
        datebgView.setOnClickListener(null);
        // Views that were given a long-press listener need it cleared as well as the tap listener,
        // or the anonymous listener keeps target reachable.
        datebgView.setOnLongClickListener(null);
        datebgView = null;
        checkBtnView.setOnClickListener(null);
        checkBtnView = null;
        brandbgView.setOnClickListener(null);
        brandbgView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        qtybgView.setOnClickListener(null);
        qtybgView = null;
        ckbgView.setOnClickListener(null);
        ckbgView = null;
        goodsbgView.setOnClickListener(null);
        goodsbgView.setOnLongClickListener(null);
        goodsbgView = null;
        inputBtnView.setOnClickListener(null);
        inputBtnView = null;
        tpbgView.setOnClickListener(null);
        tpbgView.setOnLongClickListener(null);
        tpbgView = null;
    }
}
