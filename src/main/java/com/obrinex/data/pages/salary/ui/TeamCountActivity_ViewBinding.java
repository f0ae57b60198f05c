/*
 * Connects a TeamCountActivity to its title, save label, team spinner, date label and list. The
 * constructor finds each view by id, casts it and writes it to the activity. Debouncing listeners
 * on tv_time, ll_left and ll_right all call onViewClicked, which branches on the view id. ll_left
 * and ll_right only get listeners and are not activity fields. The three clickable views are kept
 * here so unbind can detach their listeners after the five activity fields are cleared. unbind
 * works only once, and a second call throws.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the team count screen's views and routes taps on tv_time, ll_left and ll_right to
 * onViewClicked.
 */
public class TeamCountActivity_ViewBinding implements Unbinder {
    private TeamCountActivity target;

    /**
     * Kept only so unbind can reach these views; ll_left and ll_right have no activity field to
     * read them from.
     */
    private View viewTvTime;
    private View viewLlLeft;
    private View viewLlRight;

    public TeamCountActivity_ViewBinding(TeamCountActivity target) {
        // Searches from the decor view, so it relies on setContentView having already run.
        this(target, target.getWindow().getDecorView());
    }

    public TeamCountActivity_ViewBinding(final TeamCountActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.spTeam = Utils.findRequiredViewAsType(source, R.id.sp_team, "field 'spTeam'", Spinner.class);
        // tv_time is both the tvTime field and a click target, so one lookup serves both and the
        // view is kept in viewTvTime.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Only the listener is bound here; the activity never holds ll_left.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_right is the save button's container. Its taps reach onViewClicked, which starts a
        // save only when a row is edited.
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        viewLlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamCountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.spTeam = null;
        target.tvTime = null;
        target.mRecyclerView = null;

        // All three listeners are removed, matching the three set in the constructor.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlRight.setOnClickListener(null);
        viewLlRight = null;
    }
}
