/*
 * Connects the activity's annotated fields to views found under a source view and sends clicks on
 * the select icon, label, add button and left bar to onViewClicked. The four clickable views are
 * kept in fields so unbind can detach their listeners; unbind also nulls every bound field and can
 * run only once.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKBreedJDTransitActivity_ViewBinding implements Unbinder {
    private YKBreedJDTransitActivity target;

    private View view7f090420;
    private View view7f09015c;
    private View view7f090047;
    private View view7f0902e4;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    public YKBreedJDTransitActivity_ViewBinding(YKBreedJDTransitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKBreedJDTransitActivity_ViewBinding(final YKBreedJDTransitActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception when the id is missing or the view has another
        // type, so a layout change shows up at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        // For clickable views the message names both the field and the method, so a missing view
        // reports what needed it.
        view = Utils.findRequiredView(source, R.id.selBtn, "field 'selBtn' and method 'onViewClicked'");
        target.selBtn = Utils.castView(view, R.id.selBtn, "field 'selBtn'", ImageView.class);
        view7f090420 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detailTv, "field 'detailTv' and method 'onViewClicked'");
        target.detailTv = Utils.castView(view, R.id.detailTv, "field 'detailTv'", TextView.class);
        view7f09015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The left bar has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBreedJDTransitActivity target = this.target;
        // target is nulled before anything else, so a second unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.searchEt = null;
        target.mRv = null;
        target.refreshLayout = null;
        target.titleTv = null;
        target.titleTv1 = null;
        target.selBtn = null;
        target.detailTv = null;
        target.addBtn = null;
        // Listeners are removed from the saved views as well, since nulling the fields alone would
        // leave the views calling back into the activity.
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        view7f09015c.setOnClickListener(null);
        view7f09015c = null;
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
    }
}
