/*
 * Finds the fields of YKCPWmsATPersonsActivity by id under the given root. Clicks on the back and
 * search views go to onViewClicked through debouncing listeners. Both clickable views are kept so
 * unbind can detach them after nulling the fields, and a second unbind throws.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsATPersonsActivity, and releases them again in unbind.
 */
public class YKCPWmsATPersonsActivity_ViewBinding implements Unbinder {
    private YKCPWmsATPersonsActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View llLeftView;
    private View searchBtnView;

    /**
     * An activity binds against its window's decor view, which holds the whole layout.
     */
    public YKCPWmsATPersonsActivity_ViewBinding(YKCPWmsATPersonsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsATPersonsActivity_ViewBinding(final YKCPWmsATPersonsActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of the wrong type makes binding fail immediately
        // instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        // The debouncing listener ignores repeat taps until the main loop runs again, so a double
        // tap does not search or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsATPersonsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws at the check above.
        this.target = null;

        target.tvTitle = null;
        target.searchEt = null;
        target.leftRv = null;
        target.rightRv = null;

        // Detaching the listeners stops later clicks from reaching the released activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
