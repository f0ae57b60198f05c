/*
 * Butter Knife binding for the outbound RFID home page. The constructor fills the activity's
 * buttons, text views, refresh layout and list. It sends clicks from dateBtn, topTitleTv, ll_left,
 * fhtTv, ll_right and setBtn to onViewClicked, and long presses on fhtTv to onViewLongClicked. The
 * clicked views are kept in private fields so that unbind can detach their listeners; unbind then
 * nulls the activity's fields and may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsOutRFIDHomeActivity, and releases them again in unbind.
 */
public class YKCPWmsOutRFIDHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until the first unbind, which uses it to detect a repeated call.
     */
    private YKCPWmsOutRFIDHomeActivity target;

    private View dateBtnView;
    private View topTitleTvView;
    private View llLeftView;
    private View fhtTvView;
    private View llRightView;
    private View setBtnView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set.
     */
    public YKCPWmsOutRFIDHomeActivity_ViewBinding(YKCPWmsOutRFIDHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsOutRFIDHomeActivity_ViewBinding(final YKCPWmsOutRFIDHomeActivity target, View source) {
        this.target = target;

        View view;
        // fhtBtn is a field only; no click listener is bound to it here.
        target.fhtBtn = Utils.findRequiredViewAsType(source, R.id.fhtBtn, "field 'fhtBtn'", Button.class);
        // dateBtn and topTitleTv are both fields and click sources, so each view is found once,
        // cast, and then given a listener.
        view = Utils.findRequiredView(source, R.id.dateBtn, "field 'dateBtn' and method 'onViewClicked'");
        target.dateBtn = Utils.castView(view, R.id.dateBtn, "field 'dateBtn'", Button.class);
        dateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
        target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
        topTitleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id here is refreshLayout with a capital L, and it must exist in the layout under
        // exactly that name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.fhtTopTv = Utils.findRequiredViewAsType(source, R.id.fhtTopTv, "field 'fhtTopTv'", TextView.class);
        // A missing id or a wrong view type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fhtTv has no activity field but two listeners, one for clicks and one for long presses.
        view = Utils.findRequiredView(source, R.id.fhtTv, "method 'onViewClicked' and method 'onViewLongClicked'");
        fhtTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Long presses are not debounced. The boolean from onViewLongClicked tells Android whether
        // the press was consumed; true means no click follows when the finger is lifted.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // setBtn is a click source only here; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.setBtn, "method 'onViewClicked'");
        setBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsOutRFIDHomeActivity target = this.target;
        // A second unbind fails here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven activity view fields set in the constructor are cleared.
        target.fhtBtn = null;
        target.dateBtn = null;
        target.tvTitle = null;
        target.topTitleTv = null;
        target.refreshLayout = null;
        target.mRv = null;
        target.fhtTopTv = null;

        dateBtnView.setOnClickListener(null);
        dateBtnView = null;
        topTitleTvView.setOnClickListener(null);
        topTitleTvView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        // fhtTv carries two listeners, so both are removed before its reference is dropped.
        fhtTvView.setOnClickListener(null);
        fhtTvView.setOnLongClickListener(null);
        fhtTvView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        setBtnView.setOnClickListener(null);
        setBtnView = null;
    }
}
