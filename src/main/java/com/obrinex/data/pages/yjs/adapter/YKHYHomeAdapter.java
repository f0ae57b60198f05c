/*
 * Lists InfoModel records in a RecyclerView grouped under business-date headers, with a status
 * button on each row, or one empty-state row when there is no data. onBindViewHolder gives each
 * holder the previous record before its own, and setIm compares the two dates to decide whether to
 * show a header. Status 1, 2 or 3 selects the button's label, color and background. Taps and long
 * presses on the button and on the row forward a code and the record to the listener set with
 * setHyListener, which each holder captures at construction.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.order.bean.InfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKHYHomeAdapter extends RecyclerView.Adapter{

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    int HYHOME_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    List<InfoModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner hyListener;

    public YKHYHomeAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(c);
    }

    public void setData(List<InfoModel> data) {
        this.data = data;
    }
    /**
     * Replaces the listener only for holders created afterwards, since each holder takes it in its
     * constructor.
     */
    public void setHyListener(RLListenner hyListener) {
        this.hyListener = hyListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HYHOME_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.hyhome_content_item, parent, false);
            return new HYHomeViewHolder(view, context,hyListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The previous record must be set before setIm, because setIm compares the two dates.
        // Position 0 gets null, which forces a header.
        if (holder instanceof HYHomeViewHolder) {
            if (position != 0)
                ((HYHomeViewHolder) holder).setPreIm(data.get(position - 1));
            else
                ((HYHomeViewHolder) holder).setPreIm(null);

            ((HYHomeViewHolder) holder).setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Turns a null list into an empty one so that getItemViewType can read its size. Null or
        // empty both give one empty row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }

        if (data.size() == 0) {
            return 1;
        }

        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any data makes every position a content row. Only an empty list yields the empty view.
        if (data.size() == 0)
            return EMPTY_ITEM;

        return HYHOME_CONTENT_ITEM;
    }

    /**
     * Row holder showing the date header, number, title and status button for one record.
     */
    static class HYHomeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.rightBtn)
        Button rightBtn;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Weak reference to the context, used to resolve colors and drawables in setIm.
         */
        WeakReference<Context> contextWeakReference;
        InfoModel im;
        InfoModel preIm;

        public void setPreIm(InfoModel preIm) {
            this.preIm = preIm;
        }

        public void setIm(InfoModel im) {
            this.im = im;

            if (im != null) {

                // A header shows above the first row and wherever the date changes. For dates A,
                // A, B, headers appear at positions 0 and 2 only.
                if (this.preIm == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(im.getFbizdate());
                } else if (!im.getFbizdate().equals(preIm.getFbizdate())) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(im.getFbizdate());
                } else {
                    topTv.setVisibility(View.GONE);
                }

                titleTv2.setText(im.getFnumber());
                titleTv4.setText(im.getFtitle());


                // The status checks are separate ifs. A status other than 1, 2 or 3 leaves the
                // button as the recycled row last drew it.
                Context context = contextWeakReference.get();
                // Status 1 is the only case that sets a background drawable. Statuses 2 and 3
                // clear it.
                if (im.getFstatus() == 1) {
                    rightBtn.setText("签  收");
                    rightBtn.setTextColor(context.getResources().getColor(R.color.colorMainBg));
                    rightBtn.setBackground(context.getResources().getDrawable(R.drawable.corners_hy_qs_bg));
                }

                if (im.getFstatus() == 2) {
                    rightBtn.setText("已签收");
                    rightBtn.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    rightBtn.setBackground(null);
                }

                if (im.getFstatus() == 3) {
                    String business = "";
                    // Only "1" counts as passed.
                    if (im.getFtestres().equals("1"))
                        business = "合  格";
                    else
                        business = "不合格";
                    rightBtn.setText(business);
                    // The color follows the same test as the label: spring green for "1", red for
                    // anything else.
                    rightBtn.setTextColor(context.getResources().getColor(im.getFtestres().equals("1") ? R.color.colorSpringGreen : R.color.colorRed));
                    rightBtn.setBackground(null);
                }
            }
        }

        public HYHomeViewHolder(@NonNull View itemView, Context context, RLListenner hyListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            // A button tap sends code 1 for status 1 and code 2 for any other status, so one call
            // is made per tap when a listener is set.
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (hyListener != null && im.getFstatus() == 1) {
                        hyListener.clicked(1, im);
                    }

                    if (hyListener != null && im.getFstatus() != 1) {
                        hyListener.clicked(2, im);
                    }
                }
            });

            rightBtn.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press is consumed only for status 2. Returning false otherwise
                    // reports it as not handled.
                    if (hyListener != null && im.getFstatus() == 2) {
                        hyListener.longClicked(im);
                        return true;
                    }

                    return false;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps skip status 1, so those records are acted on only through the
                    // button, which sends code 1.
                    if (hyListener != null && im.getFstatus() != 1) {
                        hyListener.clicked(2, im);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Same rule as the button: only status 2 records trigger longClicked from the
                    // row.
                    if (hyListener != null && im.getFstatus() == 2) {
                        hyListener.longClicked(im);
                        return true;
                    }

                    return false;
                }
            });
        }
    }
}
