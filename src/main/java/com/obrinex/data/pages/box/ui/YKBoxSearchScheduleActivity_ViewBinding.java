/*
 * Binds the search screen's EditText and RecyclerView from a root view into the activity's fields,
 * with no listeners. The one-argument form uses the window's decor view as root. unbind nulls both
 * fields and throws if the bindings were already cleared.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxSearchScheduleActivity_ViewBinding implements Unbinder {
    private YKBoxSearchScheduleActivity target;

    public YKBoxSearchScheduleActivity_ViewBinding(YKBoxSearchScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxSearchScheduleActivity_ViewBinding(YKBoxSearchScheduleActivity target, View source) {
        this.target = target;

        // Throws at construction if either id is missing or is not of the stated type.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YKBoxSearchScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.mRv = null;
    }
}
