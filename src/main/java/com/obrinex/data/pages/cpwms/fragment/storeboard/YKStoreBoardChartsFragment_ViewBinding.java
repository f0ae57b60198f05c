/*
 * Binds the six views of the charts fragment by id on construction and releases them in unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted field name when an
 * id is missing or has the wrong view type. unbind works once: it drops the target and nulls every
 * view field, and a second call throws IllegalStateException.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yy.mobile.rollingtextview.RollingTextView;

public class YKStoreBoardChartsFragment_ViewBinding implements Unbinder {
  private YKStoreBoardChartsFragment target;

  public YKStoreBoardChartsFragment_ViewBinding(YKStoreBoardChartsFragment target, View source) {
    this.target = target;

    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mPieChart'", PieChart.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", RollingTextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.updateTv, "field 'updateTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.valueTv1 = Utils.findRequiredViewAsType(source, R.id.valueTv1, "field 'valueTv1'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    YKStoreBoardChartsFragment target = this.target;
    // A null target marks an earlier unbind, so repeating the call fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.topTv = null;
    target.updateTv = null;
    target.valueTv = null;
    target.valueTv1 = null;
    target.lineChart = null;
  }
}
