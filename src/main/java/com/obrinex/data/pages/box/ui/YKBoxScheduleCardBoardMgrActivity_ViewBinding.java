/*
 * Binds YKBoxScheduleCardBoardMgrActivity's layout. A list, its refresh layout, a search field, a
 * title label, three radio buttons with their group, syncBtn and machineBtn are looked up into the
 * activity's fields. syncBtn, machineBtn and backBtn get debounced click listeners that forward to
 * onViewClicked. unbind nulls the ten fields and removes the three listeners, and throws on a
 * second call.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxScheduleCardBoardMgrActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxScheduleCardBoardMgrActivity_ViewBinding implements Unbinder {
    private YKBoxScheduleCardBoardMgrActivity target;

    /**
     * Listener-bearing views. backBtn has no activity field, so this reference is the only way
     * unbind can reach it.
     */
    private View viewSyncBtn;
    private View viewMachineBtn;
    private View viewBackBtn;

    public YKBoxScheduleCardBoardMgrActivity_ViewBinding(YKBoxScheduleCardBoardMgrActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any required view that is missing or has the wrong type throws, leaving the views bound
     * before it already set.
     */
    public YKBoxScheduleCardBoardMgrActivity_ViewBinding(final YKBoxScheduleCardBoardMgrActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        // syncBtn is looked up once and used twice: cast to Button for the field, and kept as a
        // plain View for the listener.
        view = Utils.findRequiredView(source, R.id.syncBtn, "field 'syncBtn' and method 'onViewClicked'");
        target.syncBtn = Utils.castView(view, R.id.syncBtn, "field 'syncBtn'", Button.class);
        viewSyncBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        // machineBtn here gets only a click listener; no long-click handler is wired.
        view = Utils.findRequiredView(source, R.id.machineBtn, "field 'machineBtn' and method 'onViewClicked'");
        target.machineBtn = Utils.castView(view, R.id.machineBtn, "field 'machineBtn'", Button.class);
        viewMachineBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three radio buttons and their group are bound as fields only. Any checked-change
        // handling is left to the activity.
        target.allRbtn = Utils.findRequiredViewAsType(source, R.id.allRbtn, "field 'allRbtn'", RadioButton.class);
        target.ytbRbtn = Utils.findRequiredViewAsType(source, R.id.ytbRbtn, "field 'ytbRbtn'", RadioButton.class);
        target.wtbRbtn = Utils.findRequiredViewAsType(source, R.id.wtbRbtn, "field 'wtbRbtn'", RadioButton.class);
        target.syncGroup = Utils.findRequiredViewAsType(source, R.id.syncGroup, "field 'syncGroup'", RadioGroup.class);
        // backBtn is click-only here, with no activity field.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxScheduleCardBoardMgrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind throw above.
        this.target = null;

        target.mRv = null;
        target.refreshlayout = null;
        target.searchEt = null;
        target.syncBtn = null;
        target.titleTv = null;
        target.machineBtn = null;
        target.allRbtn = null;
        target.ytbRbtn = null;
        target.wtbRbtn = null;
        target.syncGroup = null;

        // The listeners are removed view by view, because each one captures target and would keep
        // the activity reachable.
        viewSyncBtn.setOnClickListener(null);
        viewSyncBtn = null;
        viewMachineBtn.setOnClickListener(null);
        viewMachineBtn = null;
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
    }
}
