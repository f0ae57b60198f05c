/*
 * Connects the board activity's widgets and click handlers to the views under one root view, and
 * undoes that on unbind. The constructor finds each required view by id and stores a typed
 * reference in the activity's field. Clicks on the right title button, the right image, the left
 * title button and the left area all go to the activity's single onViewClicked, which must tell
 * them apart by view id. The four clickable views are also kept here, so unbind can detach their
 * listeners. Unbind works only once; afterwards every bound field of the activity is null.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountSDBoardActivity_ViewBinding implements Unbinder {
    private YKATCountSDBoardActivity target;

    /**
     * These clickable views are kept so unbind can remove their listeners. The ll_left view has no
     * field on the activity, so llLeftView is the only reference to it.
     */
    private View rightTitleBtnView;
    private View ivRightView;
    private View leftTitleBtnView;
    private View llLeftView;

    public YKATCountSDBoardActivity_ViewBinding(YKATCountSDBoardActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountSDBoardActivity_ViewBinding(final YKATCountSDBoardActivity target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the error raised when the id is not found under
        // source. A missing view stops binding instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.rightTitleBtn, "field 'rightTitleBtn' and method 'onViewClicked'");
        target.rightTitleBtn = Utils.castView(view, R.id.rightTitleBtn, "field 'rightTitleBtn'", Button.class);
        rightTitleBtnView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a double tap runs onViewClicked once. The view passed on lets onViewClicked
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.leftTitleBtn, "field 'leftTitleBtn' and method 'onViewClicked'");
        target.leftTitleBtn = Utils.castView(view, R.id.leftTitleBtn, "field 'leftTitleBtn'", Button.class);
        leftTitleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two lists and the title are bound as fields only. They get no click handling here.
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ll_left is looked up only to attach the click handler; nothing is stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKATCountSDBoardActivity target = this.target;
        // target doubles as the "still bound" flag, so a second unbind call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitleBtn = null;
        target.ivRight = null;
        target.leftTitleBtn = null;
        target.leftRv = null;
        target.rightRv = null;
        target.tvTitle = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, and with
        // them the activity they call into.
        rightTitleBtnView.setOnClickListener(null);
        rightTitleBtnView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        leftTitleBtnView.setOnClickListener(null);
        leftTitleBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
