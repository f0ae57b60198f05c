/*
 * Binds YKBoxProducePlanActivity's layout. Eleven views are looked up into the activity's fields,
 * among them a radio group with four radio buttons, a time label, and a list with its refresh
 * layout. backBtn and addBtn are both stored as fields and wired to onViewClicked through
 * debounced listeners. unbind nulls every field, detaches the two listeners, and throws if it is
 * called twice.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Butter Knife binder for YKBoxProducePlanActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxProducePlanActivity_ViewBinding implements Unbinder {
    private YKBoxProducePlanActivity target;

    private View viewBackBtn;
    private View viewAddBtn;

    public YKBoxProducePlanActivity_ViewBinding(YKBoxProducePlanActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written, and the first missing or mistyped view aborts the
     * constructor.
     */
    public YKBoxProducePlanActivity_ViewBinding(final YKBoxProducePlanActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. The description names both, so the
        // error for a missing view says everything that needed it.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        // castView only casts the view already found and fails if it is not an ImageButton.
        // viewBackBtn keeps the untyped reference for unbind.
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field lookups and click wiring are interleaved. If a later lookup throws,
        // backBtn's listener is already attached to the view.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageButton.class);
        viewAddBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        // The radio buttons are bound one by one as well as their group, so the activity can
        // address each button. No check-change listener is set here.
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", RadioGroup.class);
        target.allRbtn = Utils.findRequiredViewAsType(source, R.id.allRbtn, "field 'allRbtn'", RadioButton.class);
        target.dcRbtn = Utils.findRequiredViewAsType(source, R.id.dcRbtn, "field 'dcRbtn'", RadioButton.class);
        target.scRbtn = Utils.findRequiredViewAsType(source, R.id.scRbtn, "field 'scRbtn'", RadioButton.class);
        target.wcRbtn = Utils.findRequiredViewAsType(source, R.id.wcRbtn, "field 'wcRbtn'", RadioButton.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YKBoxProducePlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity holds no view
        // references after unbinding.
        target.backBtn = null;
        target.searchEt = null;
        target.addBtn = null;
        target.refreshlayout = null;
        target.mGroup = null;
        target.allRbtn = null;
        target.dcRbtn = null;
        target.scRbtn = null;
        target.wcRbtn = null;
        target.timeTv = null;
        target.mRv = null;

        // Only the two clickable views need their listeners removed. The other views were only
        // assigned to fields, which are nulled above.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewAddBtn.setOnClickListener(null);
        viewAddBtn = null;
    }
}
