/*
 * Shows task records in a RecyclerView, where each holder picks one of two row layouts depending
 * on whether the record has a status name. Tapping anywhere on a row passes that row's ATTaskModel
 * to the listener given to setAtListener. The listener is copied into holders when they are
 * created, so set it before the list is first laid out.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.bean.ATTaskModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表适配器
 */
public class YKCPWmsATIntTaskAdapter extends RecyclerView.Adapter{
  Context context;
  LayoutInflater inflater;
  List<ATTaskModel> data;

  public YKCPWmsATIntTaskAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Replaces the reference only; nothing here triggers a refresh of the list.
   */
  public void setData(List<ATTaskModel> data) {
    this.data = data;
  }

  RLListenner atListener;
  /**
   * Only holders created after this call receive the new listener.
   */
  public void setAtListener(RLListenner listener) {
    atListener =  listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View contentView = inflater.inflate(R.layout.cpwms_attask_at_content_item,parent,false);
    // The context goes into each holder, which keeps it through a weak reference for loading
    // colors.
    ATTaskListViewHolder holder = new ATTaskListViewHolder(contentView,context,atListener);
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ATTaskListViewHolder) {
      ATTaskListViewHolder h = (ATTaskListViewHolder)holder;
      h.setAm(data.get(position));
    }
  }

  @Override
  public int getItemCount() {
    // A null list becomes an empty one, so the count is 0 and onBindViewHolder is not reached with
    // null data.
    if (data == null) {
      data = new ArrayList<>();
    }
    return data.size();
  }

  static class ATTaskListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sepline)
    View sepline;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.titleTv2)
    TextView titleTv2;
    @BindView(R.id.titleTv3)
    TextView titleTv3;
    @BindView(R.id.titleTv4)
    TextView titleTv4;
    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;

    /**
     * Holds the model last passed to setAm, and the click listener reads it when a tap arrives.
     */
    ATTaskModel am;
    WeakReference<Context> contextWeakReference;

    public void setAm(ATTaskModel am) {
      this.am = am;
      if (am != null) {
        Context context = contextWeakReference.get();
        // An empty status name selects the quantity layout; getFstatusname must not be null here.
        // For example, getFpqty 12.0 and getFwqty 3.456 give "12件" and "3.46kg".
        if (am.getFstatusname().length() == 0) {
          titleTv1.setText("(" + am.getFbrandname() + ")  " + am.getFproductname() );
          titleTv2.setText(String.format("%.0f", am.getFpqty()) + "件");
          titleTv3.setText("批次: " + am.getFbatchno());
          titleTv4.setText(String.format("%.2f", am.getFwqty()) + "kg");
          titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
          titleTv4.setTextColor(context.getResources().getColor(R.color.colorMainBg));
        } else {
          titleTv1.setText("(" + am.getFbrandname() + ")  " + am.getFproductname() );
          titleTv2.setText(am.getFstatusname());
          titleTv4.setText(am.getFctime());
          // When the batch number equals YKUtils.getDate(0) the label 昨天 is shown in its place,
          // when it equals getDate(1) the label 循环 is shown, and otherwise the batch number
          // itself, each with its own color.
          if (am.getFbatchno().equals(YKUtils.getDate(0))) {
            titleTv3.setText("昨天" + "  " + am.getFwhousename() + "  " +  String.format("%.0f", am.getFpqty()) + "件");
            titleTv3.setTextColor(context.getResources().getColor(R.color.colorSpringGreen));
          } else if (am.getFbatchno().equals(YKUtils.getDate(1))) {
            titleTv3.setText("循环" + "  " + am.getFwhousename() + "  " +  String.format("%.0f", am.getFpqty()) + "件");
            titleTv3.setTextColor(context.getResources().getColor(R.color.colorRed));
          } else {
            titleTv3.setText(am.getFbatchno() + "  " + am.getFwhousename() + "  " +  String.format("%.0f", am.getFpqty()) + "件");
            titleTv3.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
          }
          // Status "0" is dark gray, "1" red, "2" orange, and any other value, including an
          // unknown code, spring green.
          if (am.getFstatus().equals("0")) {
            titleTv2.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
          } else if (am.getFstatus().equals("1")) {
            titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
          } else if (am.getFstatus().equals("2")) {
            titleTv2.setTextColor(context.getResources().getColor(R.color.colorOrange));
          } else {
            titleTv2.setTextColor(context.getResources().getColor(R.color.colorSpringGreen));
          }
        }
      }
    }

    ATTaskListViewHolder(@NonNull View itemView, Context context, RLListenner atListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      contextWeakReference = new WeakReference<>(context);
      // The whole item view is clickable here, not a single button as in the brand rows.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (atListener != null && am != null) {
            atListener.clicked(am);
          }
        }
      });
    }
  }
}
