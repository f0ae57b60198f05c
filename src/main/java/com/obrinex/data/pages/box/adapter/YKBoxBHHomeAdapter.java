/*
 * Shows BoxOutInfoModel records as tappable cards, or a single empty_view row when the list is
 * null or empty. getItemCount and getItemViewType together decide which holder onCreateViewHolder
 * builds: an empty list reports one item of type EMPTY_ITEM, and a non-empty list reports one
 * SO_CONTENT_ITEM per record. The listener from setSoListener is handed to each holder when it is
 * created. A tap on a card passes that holder's current record to the listener.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxBHHomeAdapter extends RecyclerView.Adapter{

    /**
     * These are the view type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int SO_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;


    Context context;
    LayoutInflater inflater;
    List<BoxOutInfoModel> data;
    RLListenner soListener;

    public YKBoxBHHomeAdapter(Context _context) {
        this.context = _context;
        inflater = LayoutInflater.from(_context);
    }

    /**
     * Holders receive the listener in their constructor, so holders created before this call keep
     * the earlier listener, possibly null.
     */
    public void setSoListener(RLListenner _soListener) {
        this.soListener = _soListener;
    }

    /**
     * The list is kept by reference and no notify call is made, so the caller must refresh the
     * RecyclerView after changing it.
     */
    public void setData(List<BoxOutInfoModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == SO_CONTENT_ITEM ) {
            View view = inflater.inflate(R.layout.box_out_home_item,parent,false);
            return new BoxBHContentViewHolder(view,context,soListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        } else {
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty-view holders fail this check, so the placeholder at position 0 never indexes into
        // the empty list.
        if (holder instanceof BoxBHContentViewHolder) {
            BoxBHContentViewHolder boxOutContentViewHolder = (BoxBHContentViewHolder) holder;
            boxOutContentViewHolder.setOutInfo(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one row: the empty view
        if (data == null) {
            // Replacing null with an empty list lets later data.size() calls in getItemViewType
            // work. A null list therefore yields one item of type EMPTY_ITEM.
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }


    /**
     * The type depends only on whether the list is empty, never on position. With three records,
     * positions 0, 1 and 2 all get SO_CONTENT_ITEM.
     */
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return SO_CONTENT_ITEM;
        }
    }

    static class BoxBHContentViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;

        BoxOutInfoModel outInfo;

        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.sepline)
        LinearLayout sepline;

        public void setOutInfo(BoxOutInfoModel _outInfo) {
            this.outInfo = _outInfo;

            if (outInfo != null) {
                // The Context must still be reachable here, because the status branches below use
                // it to resolve colours.
                Context context = contextWeakReference.get();
                String typeStr = "";

                titleTv.setText(outInfo.getFcustomername() + " - " + outInfo.getFnumber());

                // Status codes 1 to 4 each set a label and a colour. Any other code leaves the
                // label empty and keeps the text colour the recycled view last had.
                if(outInfo.getFstatus() == 1) {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorRed));
                    typeStr = "未备货";
                }
                if(outInfo.getFstatus() == 2) {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorOrange));
                    typeStr = "备货中";
                }
                if(outInfo.getFstatus() == 3) {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorSpringGreen));
                    typeStr = "已备货";
                }
                if(outInfo.getFstatus() == 4) {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    typeStr = "已上传";
                }
                titleTv1.setText(typeStr);

                // The description, phone and remark are joined on two lines, and a null field
                // prints as the text "null".
                titleTv2.setText(outInfo.getFdescription() + "\n" + outInfo.getFcustomertel() + " " + outInfo.getFremark());

                titleTv3.setText(outInfo.getFcarno());
            }

        }

        public BoxBHContentViewHolder(@NonNull View itemView, Context _context, RLListenner rlListenner) {
            super(itemView);

            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(_context);

            // outInfo is read at click time, so the listener gets whichever record this holder was
            // last bound to. A null listener makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clicked(outInfo);
                    }
                }
            });
        }
    }
}
