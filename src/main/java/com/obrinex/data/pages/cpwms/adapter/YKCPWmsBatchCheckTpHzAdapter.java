/*
 * Lists plain strings as rows that each have a delete button, and reports the string whose button
 * was tapped. The constructor or setData supplies the list, and setTpListener supplies the
 * callback. Every position uses the same row layout, and each holder shows its string as the
 * title. The list must not be null, since getItemCount and onBindViewHolder use it directly.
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

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class YKCPWmsBatchCheckTpHzAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<String> data;
    RLListenner tpListener;

    public YKCPWmsBatchCheckTpHzAdapter(Context context, List<String> data){
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holders capture the listener when they are created, so it has to be set before the rows are
     * first built.
     */
    public void setTpListener(RLListenner tpListener){
        this.tpListener = tpListener;
    }

    /**
     * Replaces the list without notifying the adapter; the owner must trigger the refresh.
     */
    public void setData(List<String> data){
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.batch_check_tphz_item , parent , false);
        return new BatchCheckTpViewHolder(view , tpListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  BatchCheckTpViewHolder){
            ((BatchCheckTpViewHolder)holder).setTp(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class BatchCheckTpViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.delBtn)
        ImageButton delBtn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        String tp;

        public void setTp(String tp){
            this.tp = tp;
            titleTv.setText(tp);
        }

        public BatchCheckTpViewHolder(@NonNull @NotNull View view , RLListenner tpListener) {
            super(view);
            ButterKnife.bind(this , view);
            // Only the delete button is wired, so a tap elsewhere on the row does nothing here. A
            // holder not yet bound sends "" rather than null.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(tpListener != null){
                        tpListener.clicked( tp == null ? "" : tp);
                    }
                }
            });
        }
    }
}
