/*
 * Connects YKXcpPlateCountActivity to its inflated layout. The constructor looks up each id under
 * the given root and stores eight views in the activity's fields. It also attaches a debouncing
 * click listener to six ids, all of which call the activity's single onViewClicked(View), so that
 * method has to tell them apart by view id. The binding keeps its own reference to each clicked
 * view so that unbind() can detach those listeners later. Construction must come before any use of
 * the bound fields, and unbind() may run only once.
 */
package com.obrinex.data.pages.produce.xcpcount.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpPlateCountActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(), which clears it first so that a second call can be detected.
     */
    private YKXcpPlateCountActivity target;

    /**
     * These exist only for unbind(). The revoke, submit, hz, eas and right ids get no activity
     * field, so these are the only references through which their listeners can be removed.
     */
    private View llLeftView;
    private View revokeBtnView;
    private View submitBtnView;
    private View hzBtnView;
    private View easBtnView;
    private View llRightView;

    public YKXcpPlateCountActivity_ViewBinding(YKXcpPlateCountActivity target) {
        // The window's decor view is the search root, so every id below must exist in the
        // activity's content. A missing id makes findRequiredView throw IllegalStateException
        // naming the quoted field or method.
        this(target, target.getWindow().getDecorView());
    }

    public YKXcpPlateCountActivity_ViewBinding(final YKXcpPlateCountActivity target, View source) {
        this.target = target;

        View view;
        // ll_left is both a field and a click target, so it is found once as a plain View and then
        // cast to LinearLayout. The cast throws if the layout declares it as another type.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // re-enable step has run on the main thread, across all debounced views. A rapid double
        // tap therefore normally reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.countTitleTv = Utils.findRequiredViewAsType(source, R.id.countTitleTv, "field 'countTitleTv'", TextView.class);
        target.caRv = Utils.findRequiredViewAsType(source, R.id.caRv, "field 'caRv'", RecyclerView.class);
        target.sepLine = Utils.findRequiredViewAsType(source, R.id.sepLine, "field 'sepLine'", View.class);
        target.itemRv = Utils.findRequiredViewAsType(source, R.id.itemRv, "field 'itemRv'", RecyclerView.class);
        target.infoRv = Utils.findRequiredViewAsType(source, R.id.infoRv, "field 'infoRv'", RecyclerView.class);
        // From here on the buttons are bound for their click only, which is why the description
        // string names just the method.
        view = Utils.findRequiredView(source, R.id.revokeBtn, "method 'onViewClicked'");
        revokeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onViewClicked'");
        submitBtnView = view;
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
        view = Utils.findRequiredView(source, R.id.easBtn, "method 'onViewClicked'");
        easBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
    }

    @Override
    public void unbind() {
        YKXcpPlateCountActivity target = this.target;
        // A second unbind() fails here instead of dereferencing the listener views that the first
        // call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected even if the activity instance
        // outlives its window.
        target.llLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.countTitleTv = null;
        target.caRv = null;
        target.sepLine = null;
        target.itemRv = null;
        target.infoRv = null;

        // Removing each listener drops the anonymous classes that capture target, so the views
        // stop referencing the activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        revokeBtnView.setOnClickListener(null);
        revokeBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        hzBtnView.setOnClickListener(null);
        hzBtnView = null;
        easBtnView.setOnClickListener(null);
        easBtnView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
