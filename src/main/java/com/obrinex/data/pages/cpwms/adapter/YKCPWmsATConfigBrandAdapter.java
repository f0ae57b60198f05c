/*
 * Lists brand codes in a RecyclerView, one row each showing the name and a checked or unchecked
 * icon from the favourite flag. A click on the check button hands that row's CodeModel to the
 * listener set with addBrListener. Set the listener before rows are created, because each holder
 * copies it in its constructor.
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
import com.obrinex.data.pages.main.bean.CodeModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 品牌适配器
 */
public class YKCPWmsATConfigBrandAdapter extends RecyclerView.Adapter {
  Context context;
  LayoutInflater inflater;
  /**
   * May stay null until setData; getItemCount swaps a null list for an empty one so the count is
   * 0.
   */
  List<CodeModel> data;

  public YKCPWmsATConfigBrandAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Only swaps the list reference; nothing here notifies the RecyclerView, so a redraw depends on
   * the caller.
   */
  public void setData(List<CodeModel> data) {
    this.data = data;
  }

  RLListenner brListener;

  /**
   * Holders receive the listener when created, so holders made before this call keep the earlier
   * value.
   */
  public void addBrListener(RLListenner listenner) {
    brListener = listenner;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View contentView = inflater.inflate(R.layout.wmsatconfig_brand_content_item, parent, false);
    WmsAtBrandViewHolder holder = new WmsAtBrandViewHolder(contentView, context, brListener);
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof WmsAtBrandViewHolder) {
      WmsAtBrandViewHolder h = (WmsAtBrandViewHolder)holder;
      // position is below getItemCount, so get stays in range for the current list.
      h.setCm(data.get(position));
    }
  }

  @Override
  public int getItemCount() {
    if (data == null) {
      data = new ArrayList<>();
    }
    return data.size();
  }

  static class WmsAtBrandViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.checkBtn)
    ImageButton checkBtn;
    @BindView(R.id.sepline)
    View sepline;
    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;

    CodeModel cm;
    /**
     * A weak reference so that a holder does not on its own keep the context alive.
     */
    WeakReference<Context> contextWeakReference;
    public void setCm(CodeModel cm) {
      this.cm = cm;
      if (cm != null) {
        nameTv.setText(cm.getName());
        Context context = contextWeakReference.get();
        // Favourite codes show grchecked, the others grunchecked; the whole background drawable of
        // the button is replaced.
        if (cm.isFavourite()) {
          checkBtn.setBackground(context.getResources().getDrawable(R.mipmap.grchecked));
        } else {
          checkBtn.setBackground(context.getResources().getDrawable(R.mipmap.grunchecked));
        }
      }
    }

    public WmsAtBrandViewHolder(@NonNull View itemView,Context context, RLListenner brListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      contextWeakReference = new WeakReference<>(context);
      // Clicks are taken on the check button only; cm is the model from the latest setCm, so a
      // reused holder reports its current row.
      checkBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (brListener != null && cm != null) {
            brListener.clicked(cm);
          }
        }
      });
    }
  }
}
