/*
 * Connects a SalaryActivity to its views. The constructor finds each required view by id and
 * writes it to the matching activity field. Six of those views also get debouncing click listeners
 * that all call onViewClicked, so the activity must branch on the clicked view's id. tv_name and
 * iv_thumb are both fields and click targets. tv_next, tv_pre, ll_left and ll_right are click
 * targets only and have no field. Every view that gets a listener is also kept in a private field,
 * because unbind needs it to detach the listener. unbind runs once: it clears the ten activity
 * fields, then detaches the six listeners.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the activity's views and routes clicks on tv_name, tv_next, tv_pre, ll_left, ll_right and
 * iv_thumb to onViewClicked.
 */
public class SalaryActivity_ViewBinding implements Unbinder {
    private SalaryActivity target;

    /**
     * One field per clickable view, including four views the activity never holds, so their
     * listeners can still be removed in unbind.
     */
    private View viewTvName;
    private View viewTvNext;
    private View viewTvPre;
    private View viewLlLeft;
    private View viewLlRight;
    private View viewIvThumb;

    public SalaryActivity_ViewBinding(SalaryActivity target){
        // Searches from the window's decor view, so it assumes the activity layout is already
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The order of lookups does not matter. Any missing or wrongly typed id makes the matching
     * findRequiredView or castView call throw. The message names the field or method that needed
     * the view.
     */
    public SalaryActivity_ViewBinding(final SalaryActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // A single lookup supplies both the tvName field and the click target, so the view is
        // found only once.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewTvName = view;
        // The listener captures the final target parameter, not this.target. It therefore still
        // points at the activity after unbind clears this.target, which is one reason unbind
        // removes every listener.
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
        // iv_thumb is both a field (ivThumb) and a click target, handled the same way as tv_name.
        view = Utils.findRequiredView(source, R.id.iv_thumb, "field 'ivThumb' and method 'onViewClicked'");
        target.ivThumb = Utils.castView(view, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        viewIvThumb = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // tv_next, tv_pre, ll_left and ll_right have no activity field; onViewClicked only ever
        // sees them as the view passed to it.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onViewClicked'");
        viewTvPre = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        viewLlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SalaryActivity target = this.target;
        // Reaching this with a null target means unbind already ran for this binding.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All ten view fields set in the constructor are cleared here, one for each
        // findRequiredViewAsType or castView call above.
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.tvRight = null;
        target.tvNumber = null;
        target.tvName = null;
        target.tvFs = null;
        target.ivThumb = null;
        target.tvThumbNum = null;
        target.tvStatus = null;
        target.tvUnit = null;

        // Each of the six kept views has its listener removed before its reference is dropped;
        // this covers every listener set in the constructor.
        viewTvName.setOnClickListener((View.OnClickListener)null);
        this.viewTvName = null;
        viewTvNext.setOnClickListener((View.OnClickListener)null);
        this.viewTvNext = null;
        viewTvPre.setOnClickListener((View.OnClickListener)null);
        this.viewTvPre = null;
        viewLlLeft.setOnClickListener((View.OnClickListener)null);
        this.viewLlLeft = null;
        viewLlRight.setOnClickListener((View.OnClickListener)null);
        this.viewLlRight = null;
        viewIvThumb.setOnClickListener((View.OnClickListener)null);
        this.viewIvThumb = null;
    }
}
