/*
 * Connects YKBoxCHTDetailActivity to its layout. Nine TextViews and two buttons are stored in the
 * activity's fields, and eleven views get click listeners that all call the one onViewClicked; two
 * of them also call onViewLongClicked. The view passed in is the only way the activity can tell
 * which one was pressed. Each clickable view is also kept in a field here, because unbind needs it
 * to remove the listeners after the activity's own fields are cleared. Construct once after the
 * content view is set, and call unbind once.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxCHTDetailActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxCHTDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind.
     */
    private YKBoxCHTDetailActivity target;

    /**
     * The views that carry listeners, held here so unbind can detach them. ll_left and the
     * background and delete views have no field in the activity, so these are the only references
     * to them.
     */
    private View viewChtBtn;
    private View viewSetBtn;
    private View viewLlLeft;
    private View viewZtpbg;
    private View viewZqtybg;
    private View viewZtkwbg;
    private View viewZtpdelbtn;
    private View viewFtpbg;
    private View viewFqtybg;
    private View viewFtkwbg;
    private View viewFtpdelbtn;

    /**
     * Used when only the activity is given.
     */
    public YKBoxCHTDetailActivity_ViewBinding(YKBoxCHTDetailActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxCHTDetailActivity_ViewBinding(final YKBoxCHTDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It is found untyped first, so the same object can get a
        // listener and, for the two buttons, also be cast into the activity's field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ztpTv = Utils.findRequiredViewAsType(source, R.id.ztpTv, "field 'ztpTv'", TextView.class);
        target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
        target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goodsTv, "field 'goodsTv'", TextView.class);
        target.zqtyTv = Utils.findRequiredViewAsType(source, R.id.zqtyTv, "field 'zqtyTv'", TextView.class);
        target.ztkwTv = Utils.findRequiredViewAsType(source, R.id.ztkwTv, "field 'ztkwTv'", TextView.class);
        target.ftpTv = Utils.findRequiredViewAsType(source, R.id.ftpTv, "field 'ftpTv'", TextView.class);
        target.fqtyTv = Utils.findRequiredViewAsType(source, R.id.fqtyTv, "field 'fqtyTv'", TextView.class);
        target.ftkwTv = Utils.findRequiredViewAsType(source, R.id.ftkwTv, "field 'ftkwTv'", TextView.class);
        // The message names both the field and the method, so a missing id reports everything that
        // depends on it.
        view = Utils.findRequiredView(source, R.id.chtBtn, "field 'chtBtn' and method 'onViewClicked'");
        // castView checks that chtBtn is a Button; any other class throws and names the field.
        target.chtBtn = Utils.castView(view, R.id.chtBtn, "field 'chtBtn'", Button.class);
        viewChtBtn = view;
        // DebouncingOnClickListener drops any click that comes before the next frame after an
        // earlier one, across all such listeners, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        // setBtn must be an ImageButton, not a plain Button.
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        viewSetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left only gets a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        viewZtpbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Returns whatever onViewLongClicked returns. If it returns true, the press is consumed
        // and no click follows on release.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zqtybg, "method 'onViewClicked'");
        viewZqtybg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztkwbg, "method 'onViewClicked'");
        viewZtkwbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two delete views, ztpdelbtn and ftpdelbtn, share onViewClicked with all the others.
        view = Utils.findRequiredView(source, R.id.ztpdelbtn, "method 'onViewClicked'");
        viewZtpdelbtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ftpbg is set up the same way as ztpbg, with both a click and a long click.
        view = Utils.findRequiredView(source, R.id.ftpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        viewFtpbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fqtybg, "method 'onViewClicked'");
        viewFqtybg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftkwbg, "method 'onViewClicked'");
        viewFtkwbg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftpdelbtn, "method 'onViewClicked'");
        viewFtpdelbtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is nulled before the fields are cleared.
        YKBoxCHTDetailActivity target = this.target;
        // A second unbind throws here, before it could touch the stored views below, which the
        // first call set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ztpTv = null;
        target.brandTv = null;
        target.goodsTv = null;
        target.zqtyTv = null;
        target.ztkwTv = null;
        target.ftpTv = null;
        target.fqtyTv = null;
        target.ftkwTv = null;
        target.chtBtn = null;
        target.setBtn = null;

        // Listeners are removed through the views stored in this binding, not through the
        // activity's fields. Those fields were nulled above, and ll_left and the background views
        // never had one.
        viewChtBtn.setOnClickListener(null);
        viewChtBtn = null;
        viewSetBtn.setOnClickListener(null);
        viewSetBtn = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        // The two views that also had a long click get both listeners removed.
        viewZtpbg.setOnClickListener(null);
        viewZtpbg.setOnLongClickListener(null);
        viewZtpbg = null;
        viewZqtybg.setOnClickListener(null);
        viewZqtybg = null;
        viewZtkwbg.setOnClickListener(null);
        viewZtkwbg = null;
        viewZtpdelbtn.setOnClickListener(null);
        viewZtpdelbtn = null;
        viewFtpbg.setOnClickListener(null);
        viewFtpbg.setOnLongClickListener(null);
        viewFtpbg = null;
        viewFqtybg.setOnClickListener(null);
        viewFqtybg = null;
        viewFtkwbg.setOnClickListener(null);
        viewFtkwbg = null;
        viewFtpdelbtn.setOnClickListener(null);
        viewFtpdelbtn = null;
    }
}
