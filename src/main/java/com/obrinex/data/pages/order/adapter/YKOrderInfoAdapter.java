/*
 * Shows order-info records in a RecyclerView as one flat list: each section's header is followed
 * by that section's rows, and a single empty-view row appears when there is no data. getItemCount
 * rebuilds indexMap, which maps every flat position (as a string) to its section, row and view
 * type. getItemViewType and onBindViewHolder only read that map, so they rely on a count taken
 * after the last setData. type picks the row layout and holder class, and in the default holder it
 * also decides when long press is enabled. Clicks and long presses on rows pass the row's
 * InfoModel to the OrderInfoListenner.
 */
package com.obrinex.data.pages.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKOrderInfoAdapter extends RecyclerView.Adapter {
    /**
     * The section and content codes are also stored in each IndexPathModel, and getItemViewType
     * returns them from there.
     */
    private int ORDERINFO_SECTION_ITEM = 0;
    private int ORDERINFO_CONTENT_ITEM = 1;


    private int EMPTY_ITEM = 2;
    LayoutInflater inflater;
    Context context;


    List<SectionModel> data = new ArrayList<>();
    /**
     * Keys are String.valueOf(position). The map stays null until getItemCount sees a non-empty
     * list, and a count of an empty list leaves the old map unchanged.
     */
    Map<String, IndexPathModel> indexMap;
    /**
     * 5, 6 or 7 selects the info_item2 layout with OrderInfoContent1ViewHolder. In
     * OrderInfoContentViewHolder, 1 and 3 control long press.
     */
    int type;
    boolean isHideMoney;
    private OrderInfoListenner orderInfoListenner;

    public YKOrderInfoAdapter(Context context,boolean isHideMoney) {
        this.context = context;
        this.isHideMoney = isHideMoney;
        inflater = LayoutInflater.from(context);
    }

    public void addOrderInfoListenner(OrderInfoListenner orderInfoListenner) {
        this.orderInfoListenner = orderInfoListenner;

    }

    /**
     * Keeps the given list itself and does not notify RecyclerView. A null list is replaced by an
     * empty one the next time getItemCount runs.
     */
    public void setData(List<SectionModel> data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHideMoney(boolean isHideMoney) {
        this.isHideMoney = isHideMoney;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;

        if (i == ORDERINFO_SECTION_ITEM) {
            View view = inflater.inflate(R.layout.common_section_item1, viewGroup, false);
            holder = new OrderInfoSectionHeaderViewHolder(view);
        } else if (i == ORDERINFO_CONTENT_ITEM) {
            if(type==5||type==6||type==7){
                View view = inflater.inflate(R.layout.info_item2, viewGroup, false);
                // Inflating against the RecyclerView parent with attachToRoot false gives
                // RecyclerView.LayoutParams, which makes this cast hold. The fixed height then
                // overrides the layout's own height.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Both content layouts are forced to 60dp tall, converted to pixels by
                // YKUtils.dip2px.
                lp.height = YKUtils.dip2px(60);
                view.setLayoutParams(lp);
                holder = new OrderInfoContent1ViewHolder(view, orderInfoListenner);
            }else {
                View view = inflater.inflate(R.layout.info_item1, viewGroup, false);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                lp.height = YKUtils.dip2px(60);
                view.setLayoutParams(lp);
                holder = new OrderInfoContentViewHolder(view, orderInfoListenner);
            }
        } else if (i == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            holder = new EmptyViewHolder(view, context, null);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof OrderInfoSectionHeaderViewHolder) {
            IndexPathModel model = indexMap.get(String.valueOf(i));
            SectionModel sm = data.get(model.getSection());
            OrderInfoSectionHeaderViewHolder h = (OrderInfoSectionHeaderViewHolder) holder;
            h.setTitle(sm.getSectionTitle());
        } else if (holder instanceof OrderInfoContentViewHolder) {

            IndexPathModel model = indexMap.get(String.valueOf(i));
            SectionModel sm = data.get(model.getSection());
            OrderInfoContentViewHolder h = (OrderInfoContentViewHolder) holder;
            // setType must come before setIm, because setIm reads type to decide whether long
            // press is enabled.
            h.setType(type);
            // Every element of getMenus must be an InfoModel, or this cast throws.
            h.setIm((InfoModel) sm.getMenus().get(model.getRow()));
        } else if (holder instanceof OrderInfoContent1ViewHolder) {

            IndexPathModel model = indexMap.get(String.valueOf(i));
            SectionModel sm = data.get(model.getSection());
            OrderInfoContent1ViewHolder h = (OrderInfoContent1ViewHolder) holder;
            // The hide flag is passed in before setIm, which reads it to show or hide the amount.
            h.setHideMoney(isHideMoney);
            h.setIm((InfoModel) sm.getMenus().get(model.getRow()));
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else {
            if (data.size() == 0) return 1;
        }
        indexMap = new HashMap<>();
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            SectionModel sec = data.get(i);

            // Headers get row -1 because they stand for the section itself, not an entry in
            // getMenus.
            indexMap.put(String.valueOf(num), new IndexPathModel(i, -1, num, ORDERINFO_SECTION_ITEM));
            num++;

            for (int j = 0; j < sec.getMenus().size(); j++) {

                indexMap.put(String.valueOf(num), new IndexPathModel(i, j, num, ORDERINFO_CONTENT_ITEM));
                num++;

            }

        }


        return num;
    }

    @Override
    public int getItemViewType(int position) {
        // This check is placed before the map lookup because an empty list never fills indexMap.
        if (data.size() == 0) return EMPTY_ITEM;
        IndexPathModel model = indexMap.get(String.valueOf(position));
        return model.getViewType();
    }

    /**
     * Header row; its only job is to show the section title.
     */
    static class OrderInfoSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        String title;

        public OrderInfoSectionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setTitle(String title) {
            this.title = title;
            this.titleTv.setText(title);

        }
    }

    /**
     * Default content row showing title, creation time, remark and status name. Its long-press
     * behaviour depends on both the record's status and the adapter's type.
     */
    static class OrderInfoContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.midgl)
        Guideline midgl;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;


        View view;
        OrderInfoListenner morderInfoListenner;

        InfoModel im;
        int type;

        public void setType(int type) {
            this.type = type;
        }

        public void setIm(InfoModel im) {
            this.im = im;
            if (im != null) {
                titleTv.setText(im.getFtitle());
                titleTv1.setText(im.getFcreatetime());

                // An empty remark shows a fixed placeholder text instead.
                titleTv2.setText(im.getFremark().length() == 0 ? "无备注" : im.getFremark());
                titleTv3.setText(im.getFstatusname());

                // Long press is on for status 1 while type is 1, and for every status while type
                // is 3. For example, status 2 with type 1 turns it off.
                if ((im.getFstatus() == 1 && type == 1) || type == 3) {
                    longClickListener = new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (morderInfoListenner != null) {
                                morderInfoListenner.onLongClicked(im);
                            }
                            // Returning true consumes the long press so no click follows it.
                            return true;
                        }
                    };

                    view.setOnLongClickListener(longClickListener);
                } else {
                    // Holders are recycled, so clearing is needed to stop a row inherit a long
                    // press that an earlier record enabled.
                    longClickListener = null;
                    view.setOnLongClickListener(null);

                }
            } else {
                longClickListener = null;
                view.setOnLongClickListener(null);

            }


        }

        /**
         * The click listener is set once and reads im when the click happens, so it always reports
         * the record bound last, which may be null.
         */
        public OrderInfoContentViewHolder(View itemView, OrderInfoListenner orderInfoListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.morderInfoListenner = orderInfoListenner;
            view = itemView;
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (morderInfoListenner != null) {
                        morderInfoListenner.clickedItem(im);
                    }
                }
            };
            itemView.setOnClickListener(clickListener);
        }

        /**
         * The long-press listener currently on the row, or null when long press is off.
         */
        View.OnLongClickListener longClickListener;
    }

    /**
     * Content row used for types 5, 6 and 7. It shows an amount instead of a creation time, and
     * enables long press by status alone.
     */
    static class OrderInfoContent1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.midgl)
        Guideline midgl;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;

        View view;
        OrderInfoListenner morderInfoListenner;

        InfoModel im;
        boolean isHideMoney;
        public void setHideMoney(boolean isHideMoney) {
            this.isHideMoney = isHideMoney;
        }
        public void setIm(InfoModel im) {
            this.im = im;
            if (im != null) {
                titleTv.setText(im.getFtitle());
                titleTv2.setText(im.getFremark().length() == 0 ? "无备注" : im.getFremark());
                titleTv3.setText(im.getFstatusname());
                // INVISIBLE hides the amount but keeps its space, so the other texts stay where
                // they are.
                if(isHideMoney){

                    titleTv1.setVisibility(View.INVISIBLE);
                }else {
                    titleTv1.setVisibility(View.VISIBLE);
                    // The amount is prefixed with a small red yen sign built as HTML and rendered
                    // by Html.fromHtml.
                    String s="<small><small><font color=\"#ff0000\">￥</font></small></small>"+im.getFvalue();
                    titleTv1.setText(Html.fromHtml(s));
                }

                // Unlike the default row, only status 1 matters here; type plays no part.
                if(im.getFstatus() == 1){
                    longClickListener = new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (morderInfoListenner != null) {
                                morderInfoListenner.onLongClicked(im);
                            }
                            return true;
                        }
                    };

                    view.setOnLongClickListener(longClickListener);
                } else {

                    // Reset on rebinding so a recycled row does not keep a long press from its
                    // earlier record.
                    view.setOnLongClickListener(null);
                    longClickListener=null;

                }
            }else {
                view.setOnLongClickListener(null);
                longClickListener=null;
            }



        }

        /**
         * As in the default row, the click reports whatever im is bound when the click happens.
         */
        public OrderInfoContent1ViewHolder(View itemView, OrderInfoListenner orderInfoListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.morderInfoListenner = orderInfoListenner;
            view = itemView;
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (morderInfoListenner != null) {
                        morderInfoListenner.clickedItem(im);
                    }
                }
            };
            itemView.setOnClickListener(clickListener);
        }

        View.OnLongClickListener longClickListener;

    }


    /**
     * Receives the bound InfoModel for row clicks and for long presses on rows where long press is
     * enabled.
     */
    public interface OrderInfoListenner {
        void clickedItem(InfoModel infoModel);
        void onLongClicked(InfoModel im);
    }

}
