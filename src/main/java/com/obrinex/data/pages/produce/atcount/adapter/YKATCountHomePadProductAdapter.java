/*
 * Feeds a RecyclerView with product rows, or with one empty placeholder cell when there is no
 * product. The caller sets the list, the click listener and the weight type before the list is
 * shown. getItemCount decides how many cells exist, getItemViewType picks row or placeholder, and
 * onBindViewHolder pushes the type and then the model into each row holder. Each row holder builds
 * two lines of text from its model and reports taps on the row and on its delete button to the
 * shared listener, together with the model last bound.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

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
import com.obrinex.data.pages.produce.atcount.bean.ATProductModel;

import java.util.ArrayList;
import java.util.List;

public class YKATCountHomePadProductAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the
     * placeholder code is used only while the list is empty.
     */
    private int CONTENT_ITEM = 0x1;
    private int EMPTY_ITEM = 0x2;

    Context context;
    LayoutInflater inflater;
    List<ATProductModel> data;
    RLListenner appListener;
    int type;
    public YKATCountHomePadProductAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ATProductModel> data) {
        this.data = data;
    }

    public void setAppListener(RLListenner appListener) {
        this.appListener = appListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == CONTENT_ITEM) {
            View contentItemView = this.inflater.inflate(R.layout.at_set_product_item, viewGroup, false);
            // The listener is captured when the holder is created, so only rows created after
            // setAppListener use it.
            return new AHPPViewHolder(contentItemView, appListener);
        }
        if (viewType == EMPTY_ITEM) {
            View itemView = inflater.inflate(R.layout.empty_view, viewGroup, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(itemView, context, null);
            return emptyViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof AHPPViewHolder){
            AHPPViewHolder newViewHolder = (AHPPViewHolder)viewHolder;
            // Type is set before the model because setAm reads it to choose the weight label. It
            // is set again on every bind because holders are reused.
            newViewHolder.setType(this.type);
            newViewHolder.setAm(data.get(i));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(data.size() == 0){
            return EMPTY_ITEM;
        }
        return CONTENT_ITEM;
    }

    @Override
    public int getItemCount() {
        if(data == null){
            // A null list is replaced by an empty one so that getItemViewType, which reads
            // data.size(), then finds a list; one cell is reported for the placeholder.
            data = new ArrayList<ATProductModel>();
            return 1;
        }else{
            if(data.size() == 0){
                return 1;
            }else{
                return data.size();
            }
        }
    }

    static class AHPPViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.delBtn)
        ImageButton delBtn;

        int type;
        public void setType(int type) {
            this.type = type;
        }

        ATProductModel am;
        public AHPPViewHolder(@NonNull View itemView, RLListenner appListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Code 1 reports a tap on the row and code 0 a tap on the delete button. Both pass the
            // am held at click time, not the am held when the listener was set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(appListener != null){
                        appListener.clicked(1, am);
                    }
                }
            });
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(appListener != null){
                        appListener.clicked(0, am);
                    }
                }
            });
        }

        public void setAm(ATProductModel am) {
            this.am = am;
            if(am != null){
                // Example: sequence 3, title A and an empty extra give 3 - A, while extra X gives
                // 3 - ( X )A. Type 1 picks the first weight label and any other value picks the
                // second.
                if(am.getExtra().length() == 0)
                    this.titleTv.setText(am.getFseq() + " - " + am.getFtitle());
                else
                    this.titleTv.setText(am.getFseq() + " - ( "+ am.getExtra() +" )" + am.getFtitle());
                this.titleTv1.setText((type == 1 ? "盘重(kg): " : "袋重(kg): ") + am.getFpweight() + "  时长(min): " + am.getFminute());
            }
        }
    }
}
