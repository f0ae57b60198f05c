// Stand-in for expandablerecycleradapter's AbstractAdapterItem (library not served by the registry).
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

/**
 * The view side of one row type: its layout, finding its views once, and filling them for a model.
 */
public abstract class AbstractAdapterItem<T> {

    public abstract int getLayoutResId();

    /**
     * Called once, after the row layout is inflated.
     */
    public abstract void onBindViews(View root);

    /**
     * Called once after onBindViews, to set up the views.
     */
    public abstract void onSetViews();

    /**
     * Called each time the row shows a model.
     */
    public abstract void onUpdateViews(T model, int position);
}
