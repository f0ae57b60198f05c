/*
 * Connects an activity's two-sided layout, with left and right title buttons, lists and three
 * labels each, to its fields through ButterKnife, and sends four views' clicks to its
 * onViewClicked. The constructor resolves every id under the given root and fails fast when one is
 * missing or of the wrong type. Views with listeners are remembered so unbind, which may run only
 * once, can detach them after clearing the activity's fields.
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

public class YKATCountOutPadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private YKATCountOutPadActivity target;

    /**
     * Only the four clickable views are kept; ll_left has no field on the activity and is
     * reachable only through llLeftClick.
     */
    private View ivRightClick;
    private View leftTitleBtnClick;
    private View rightTitleBtnClick;
    private View llLeftClick;

    public YKATCountOutPadActivity_ViewBinding(YKATCountOutPadActivity target) {
        // Uses the window's decor view, so the content layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountOutPadActivity_ViewBinding(final YKATCountOutPadActivity target, View source) {
        this.target = target;

        View view;
        // tv_title is a TextView with no listener; castView throws if the layout gives another
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClick = view;
        // The debounced listener ignores taps that arrive before its re-enable post runs on the
        // main thread, so the activity sees one call per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leftTitleBtn, "field 'leftTitleBtn' and method 'onViewClicked'");
        target.leftTitleBtn = Utils.castView(view, R.id.leftTitleBtn, "field 'leftTitleBtn'", Button.class);
        leftTitleBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // leftRv, like rightRv below, gets no listener.
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rightTitleBtn, "field 'rightTitleBtn' and method 'onViewClicked'");
        target.rightTitleBtn = Utils.castView(view, R.id.rightTitleBtn, "field 'rightTitleBtn'", Button.class);
        rightTitleBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six bottom labels are required; a layout lacking any one stops binding with an
        // exception naming that field.
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        target.leftBotTv = Utils.findRequiredViewAsType(source, R.id.leftBotTv, "field 'leftBotTv'", TextView.class);
        target.leftBotTv1 = Utils.findRequiredViewAsType(source, R.id.leftBotTv1, "field 'leftBotTv1'", TextView.class);
        target.leftBotTv2 = Utils.findRequiredViewAsType(source, R.id.leftBotTv2, "field 'leftBotTv2'", TextView.class);
        target.rightBotTv = Utils.findRequiredViewAsType(source, R.id.rightBotTv, "field 'rightBotTv'", TextView.class);
        target.rightBotTv1 = Utils.findRequiredViewAsType(source, R.id.rightBotTv1, "field 'rightBotTv1'", TextView.class);
        target.rightBotTv2 = Utils.findRequiredViewAsType(source, R.id.rightBotTv2, "field 'rightBotTv2'", TextView.class);
        // ll_left is bound for its click only.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKATCountOutPadActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the views go once the activity no longer needs them.
        target.tvTitle = null;
        target.ivRight = null;
        target.leftTitleBtn = null;
        target.leftRv = null;
        target.rightTitleBtn = null;
        target.rightRv = null;
        target.leftBotTv = null;
        target.leftBotTv1 = null;
        target.leftBotTv2 = null;
        target.rightBotTv = null;
        target.rightBotTv1 = null;
        target.rightBotTv2 = null;

        // Each anonymous listener captures target, so it is detached before the view reference is
        // dropped.
        ivRightClick.setOnClickListener(null);
        ivRightClick = null;
        leftTitleBtnClick.setOnClickListener(null);
        leftTitleBtnClick = null;
        rightTitleBtnClick.setOnClickListener(null);
        rightTitleBtnClick = null;
        llLeftClick.setOnClickListener(null);
        llLeftClick = null;
    }
}
