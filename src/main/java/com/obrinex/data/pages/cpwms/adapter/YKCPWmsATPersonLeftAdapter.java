/*
 * Lists people in a RecyclerView and shows a single empty-view row when there is no data. Each row
 * shows the name with the phone number and a masked ID card number, and a tap on the add button
 * passes that CodeModel to the listener from setPrListener. getItemCount turns a null list into an
 * empty one, and getItemViewType uses that list to pick the row type.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.main.bean.CodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员适配器
 */
public class YKCPWmsATPersonLeftAdapter extends RecyclerView.Adapter {
  /**
   * View type for a person row; getItemViewType returns either this or EMPTY_ITEM.
   */
  private int PS_CONTENT_ITEM = 1;

  private int EMPTY_ITEM = 2;

  Context context;
  LayoutInflater inflater;
  List<CodeModel> data;

  public YKCPWmsATPersonLeftAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public void setData(List<CodeModel> data) {
    this.data = data;
  }

  RLListenner prListener;
  public void setPrListener(RLListenner listener) {
    prListener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == PS_CONTENT_ITEM) {
      View contentView = inflater.inflate(R.layout.atint_person_left_content_item,parent,false);
      // Unlike the other holders, this one gets no context, because it loads no resources.
      ATPersonLeftViewHolder holder = new ATPersonLeftViewHolder(contentView,prListener);
      return holder;
    } else if (viewType == EMPTY_ITEM) {
      View contentView = inflater.inflate(R.layout.empty_view,parent,false);
      EmptyViewHolder holder = new EmptyViewHolder(contentView,context,null);
      return holder;
    }

    // getItemViewType yields only the two constants, so this line is not reached.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The empty placeholder holder is not bound to any data, so an empty list never calls
    // data.get.
    if (holder instanceof ATPersonLeftViewHolder) {
      ATPersonLeftViewHolder h = (ATPersonLeftViewHolder)holder;
      h.setCm(data.get(position));
    }
  }

  @Override
  public int getItemCount() {
    // Null and empty lists both report 1, which makes room for the empty-view row.
    if (data == null) {
      data = new ArrayList<>();
      return 1;
    } else if (data.size() == 0) {
      return 1;
    }
    return data.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Calling data.size() relies on getItemCount having already replaced a null list.
    if (data.size() == 0) {
      return EMPTY_ITEM;
    }
    return PS_CONTENT_ITEM;
  }

  static class ATPersonLeftViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.nameTv1)
    TextView nameTv1;
    @BindView(R.id.sepline)
    View sepline;
    @BindView(R.id.addBtn)
    ImageButton addBtn;
    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;

    CodeModel cm;

    public void setCm(CodeModel cm) {
      this.cm = cm;
      if (cm != null) {
        nameTv.setText(cm.getFname() + "  "+ cm.getFphone());
        // Only 18-character IDs are masked: characters 0 to 9 are kept, 10 to 13 become "****" and
        // 14 to 17 are kept, so "ABCDEFGHIJKLMNOPQR" shows as "ABCDEFGHIJ****OPQR"; any other
        // length shows an empty text.
        if (cm.getFidcard().length() == 18) {
          nameTv1.setText(cm.getFidcard().substring(0,10) + "****" + cm.getFidcard().substring(14,18));
        } else {
          nameTv1.setText("");
        }
      }
    }

    public ATPersonLeftViewHolder(@NonNull View itemView, RLListenner prListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Only the add button responds; it passes the model from the latest setCm.
      addBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (prListener != null && cm != null) {
            prListener.clicked(cm);
          }
        }
      });
    }
  }
}
