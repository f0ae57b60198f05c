/*
 * Connects the fragment's layout to YKBoxBHDetailsOperateFragment. The constructor finds six
 * TextViews and one Button by id and assigns them to the fragment's fields. It then routes clicks
 * from nine views, and long clicks from two of them, to the fragment's onViewClicked and
 * onViewLongClicked. Every view that gets a listener is also kept in a field here, because unbind
 * needs it later to remove those listeners. The constructor runs once on an inflated layout, and
 * unbind may follow at most once; a second call throws.
 */
package com.obrinex.data.pages.box.fragment.bh;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxBHDetailsOperateFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, and that is how unbind detects a repeated call.
     */
    private YKBoxBHDetailsOperateFragment target;

    /**
     * One field per view that received a listener, held only so unbind can clear those listeners
     * again.
     */
    private View view7f0900f7;
    private View view7f090617;
    private View view7f0901cb;
    private View view7f090610;
    private View view7f0901c4;
    private View view7f0900a7;
    private View view7f0901dc;
    private View view7f090618;
    private View view7f0901cc;

    /**
     * Looks up each id under source. findRequiredView and findRequiredViewAsType throw when an id
     * is absent or the view has another type, and the quoted description names the field or method
     * in that message. Every click handler goes through the same onViewClicked(View), so the
     * fragment tells the views apart by their id.
     */
    public YKBoxBHDetailsOperateFragment_ViewBinding(final YKBoxBHDetailsOperateFragment target, View source) {
        this.target = target;

        View view;
        target.ztpTv = Utils.findRequiredViewAsType(source, R.id.ztpTv, "field 'ztpTv'", TextView.class);
        target.ftpTv = Utils.findRequiredViewAsType(source, R.id.ftpTv, "field 'ftpTv'", TextView.class);
        target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
        target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goodsTv, "field 'goodsTv'", TextView.class);
        target.zqtyTv = Utils.findRequiredViewAsType(source, R.id.zqtyTv, "field 'zqtyTv'", TextView.class);
        target.fqtyTv = Utils.findRequiredViewAsType(source, R.id.fqtyTv, "field 'fqtyTv'", TextView.class);
        // chtBtn is both a field and a click source, so the found view is cast to Button for the
        // field and also kept uncast for unbind.
        view = Utils.findRequiredView(source, R.id.chtBtn, "field 'chtBtn' and method 'onViewClicked'");
        target.chtBtn = Utils.castView(view, R.id.chtBtn, "field 'chtBtn'", Button.class);
        view7f0900f7 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ztpbg is not assigned to any fragment field; it is looked up only to attach the click
        // and long-click handlers.
        view = Utils.findRequiredView(source, R.id.ztpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        view7f090617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fragment's boolean is passed straight back: true consumes the long press, so Android
        // does not also deliver a click for it.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        // Same click and long-click pairing as ztpbg, for ftpbg.
        view = Utils.findRequiredView(source, R.id.ftpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        view7f0901cb = view;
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
        // The remaining background views and the two delete buttons get only a click handler, all
        // routed to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.zqtybg, "method 'onViewClicked'");
        view7f090610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fqtybg, "method 'onViewClicked'");
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.brandbg, "method 'onViewClicked'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked'");
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztpdelbtn, "method 'onViewClicked'");
        view7f090618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftpdelbtn, "method 'onViewClicked'");
        view7f0901cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Detaches everything set up by the constructor, leaving the fragment's view fields null and
     * the listed views without listeners.
     */
    @Override
    public void unbind() {
        YKBoxBHDetailsOperateFragment target = this.target;
        // target is nulled just below, so any second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's fields are null, so any later use of them sees null rather
        // than a detached layout.
        target.ztpTv = null;
        target.ftpTv = null;
        target.brandTv = null;
        target.goodsTv = null;
        target.zqtyTv = null;
        target.fqtyTv = null;
        target.chtBtn = null;

        // Each listener is removed before its view reference is dropped, because every anonymous
        // listener holds the fragment; ztpbg and ftpbg lose both listener kinds.
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
        view7f090617.setOnClickListener(null);
        view7f090617.setOnLongClickListener(null);
        view7f090617 = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb.setOnLongClickListener(null);
        view7f0901cb = null;
        view7f090610.setOnClickListener(null);
        view7f090610 = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
    }
}
