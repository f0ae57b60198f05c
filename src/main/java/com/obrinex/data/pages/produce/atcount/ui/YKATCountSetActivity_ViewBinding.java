/*
 * Binds the views of a YKATCountSetActivity's layout to its fields and sends clicks from seven of
 * those views to the activity's single onViewClicked method, using ButterKnife's Unbinder
 * contract. The constructor finds each view by id under a source view, casts it to the field's
 * type and stores it on the target. Views that also forward clicks are kept in private fields so
 * that unbind can detach their listeners later. unbind clears the target reference before anything
 * else, so it can run only once per binding; a second call throws IllegalStateException.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountSetActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; its being null is what marks the bindings as cleared.
     */
    private YKATCountSetActivity target;

    /**
     * These seven fields exist only so unbind can reach the click sources again; for ll_left and
     * confirmBtn they are the only references, since the activity has no field for them.
     */
    private View view7f090098;
    private View view7f09023c;
    private View view7f0902e6;
    private View view7f09029c;
    private View view7f090061;
    private View view7f0900cb;
    private View view7f090259;

    public YKATCountSetActivity_ViewBinding(YKATCountSetActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountSetActivity_ViewBinding(final YKATCountSetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not that class; the
        // quoted text only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click source is looked up once, cast separately, and
        // also recorded for unbind.
        view = Utils.findRequiredView(source, R.id.toggleBtn, "field 'toggleBtn' and method 'onViewClicked'");
        target.toggleBtn = Utils.castView(view, R.id.toggleBtn, "field 'toggleBtn'", Button.class);
        view7f09023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view itself, so onViewClicked has to switch
                // on the view's id to tell the seven sources apart.
                target.onViewClicked(p0);
            }
        });
        target.rfidNoTv = Utils.findRequiredViewAsType(source, R.id.rfidNoTv, "field 'rfidNoTv'", TextView.class);
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
        target.alaisDetailTv = Utils.findRequiredViewAsType(source, R.id.alaisDetailTv, "field 'alaisDetailTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
        view7f0902e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.alaisEt = Utils.findRequiredViewAsType(source, R.id.alaisEt, "field 'alaisEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tableTv, "field 'tableTv' and method 'onViewClicked'");
        target.tableTv = Utils.castView(view, R.id.tableTv, "field 'tableTv'", TextView.class);
        view7f09029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.productTv, "field 'productTv' and method 'onViewClicked'");
        target.productTv = Utils.castView(view, R.id.productTv, "field 'productTv'", TextView.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.psEt = Utils.findRequiredViewAsType(source, R.id.psEt, "field 'psEt'", EditText.class);
        target.pzEt = Utils.findRequiredViewAsType(source, R.id.pzEt, "field 'pzEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timeEt = Utils.findRequiredViewAsType(source, R.id.timeEt, "field 'timeEt'", EditText.class);
        // Only the click is wired here; no activity field is assigned for this view.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKATCountSetActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-cleared
        // target and listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toggleBtn = null;
        target.rfidNoTv = null;
        target.bglayout = null;
        target.alaisDetailTv = null;
        target.typeTv = null;
        target.alaisEt = null;
        target.tableTv = null;
        target.productTv = null;
        target.psEt = null;
        target.pzEt = null;
        target.setBtn = null;
        target.timeEt = null;

        // Removing the listeners drops the anonymous classes that capture target, so the detached
        // views no longer keep the activity reachable.
        view7f09023c.setOnClickListener(null);
        view7f09023c = null;
        view7f0902e6.setOnClickListener(null);
        view7f0902e6 = null;
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
    }
}
