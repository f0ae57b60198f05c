/*
 * Shows a sectioned supply list in a RecyclerView by flattening a list of SectionModel into rows:
 * each section gives one header row followed by one row per entry of its menus. getItemCount
 * rebuilds indexMap, keyed by row position as a string, which maps each position to its section,
 * row and view type. getItemViewType and onBindViewHolder only read that map, so they rely on
 * getItemCount having run after the latest setData. Content rows show an InfoModel's name, price,
 * spec and unit, and either toggle its selection in multi-select mode or report a click through
 * RLListenner. An empty or unset list yields a single empty-view row.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.holders.NullViewHolder;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKSuppliesAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; -1 marks
     * a section with an empty title, which gets a blank placeholder row instead of a header.
     */
    private int SUPPLY_SECTION_HIDE_ITEM = -1;
    private int SUPPLY_SECTION_ITEM = 0;
    private int SUPPLY_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;


    Context context;
    LayoutInflater inflater;
    List<SectionModel> data;
    /**
     * Lookup from position to section and row, rebuilt on every getItemCount call over a non-empty
     * list; null until then.
     */
    Map<String, IndexPathModel> indexMap;
    /**
     * Copied into each content holder on bind, so a change through setMultiSelect reaches a row
     * only when it is rebound.
     */
    boolean isMultiSelect = false;
    boolean isHideMoney = false;
    RLListenner rlListenner;

    public YKSuppliesAdapter(Context context, boolean isMultiSelect, boolean isHideMoney) {
        this.context = context;
        this.isMultiSelect = isMultiSelect;
        this.isHideMoney = isHideMoney;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is stored; positions are recomputed on the next getItemCount, and nothing
     * here refreshes the displayed rows.
     */
    public void setData(List<SectionModel> data) {
        this.data = data;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public void setHideMoney(boolean hideMoney) {
        isHideMoney = hideMoney;
    }

    /**
     * The listener is passed to content holders when they are created, so rows built earlier keep
     * the listener they were given, possibly null.
     */
    public void addSupplyListener(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SUPPLY_SECTION_HIDE_ITEM) {
            // section without a title: nothing is shown
            View view = inflater.inflate(R.layout.null_view, parent, false);
            return new NullViewHolder(view);

        } else if (viewType == SUPPLY_SECTION_ITEM) {
            View view = inflater.inflate(R.layout.common_section_item1, parent, false);
            return new SupplySectionHeaderViewHolder(view);

        } else if (viewType == SUPPLY_CONTENT_ITEM) {

            View view = inflater.inflate(R.layout.supplies_item, parent, false);
            // Forces every content row to 60dp, converted to pixels by YKUtils.dip2px, whatever
            // height the layout file sets.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(60);
            view.setLayoutParams(layoutParams);
            return new SupplyContentViewHolder(view, context, rlListenner);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            // The empty view is given no listener.
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SupplySectionHeaderViewHolder) {
            // A header position maps to an IndexPathModel with row -1; only its section index is
            // used.
            IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
            SectionModel sectionModel = data.get(indexPathModel.getSection());
            ((SupplySectionHeaderViewHolder) holder).setTitle(sectionModel.getSectionTitle());
        } else if (holder instanceof SupplyContentViewHolder) {
            IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
            SectionModel sectionModel = data.get(indexPathModel.getSection());
            SupplyContentViewHolder viewHolder = (SupplyContentViewHolder) holder;
            viewHolder.setMultiSelect(isMultiSelect);
            viewHolder.setHideMoney(isHideMoney);
            // getRow() indexes into the section's menus, and the entry is cast, so this works only
            // when those menus hold InfoModel items.
            viewHolder.setIm((InfoModel) sectionModel.getMenus().get(indexPathModel.getRow()));


        }

    }

    @Override
    public int getItemCount() {

        // With no list set, an empty one is installed so getItemViewType sees size zero and
        // reports EMPTY_ITEM for the single row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }

        if (data.size() == 0) return 1;
        indexMap = new HashMap<>();
        int size = 0;
        for (int i = 0; i < data.size(); i++) {
            SectionModel sectionModel = data.get(i);
            // Example: a titled section with 2 menus then an untitled one with none give position
            // 0 a header of section 0, positions 1 and 2 its rows 0 and 1, and position 3 a hidden
            // header (type -1) of section 1, for a count of 4.
            IndexPathModel indexPathModel = new IndexPathModel(i,
                    -1,
                    size,
                    sectionModel.getSectionTitle().length() == 0 ? SUPPLY_SECTION_HIDE_ITEM : SUPPLY_SECTION_ITEM);
            indexMap.put(String.valueOf(size), indexPathModel);
            size++;

            for (int j = 0; j < sectionModel.getMenus().size(); j++) {
                IndexPathModel indexPathModel1 = new IndexPathModel(i, j, size, SUPPLY_CONTENT_ITEM);
                indexMap.put(String.valueOf(size), indexPathModel1);
                size++;
            }
        }


        return size;
    }

    @Override
    public int getItemViewType(int position) {

        // An empty list means getItemCount returned 1, so position 0 becomes the empty view.
        if (data.size() == 0) return EMPTY_ITEM;
        IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
        return indexPathModel.getViewType();

    }

    /**
     * Displays one InfoModel; the model and flags set while binding are read again by the click
     * listener, so a click acts on whatever item was bound last.
     */
    static class SupplyContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.midgl)
        Guideline midgl;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        /**
         * Held weakly so this holder does not keep the context alive; read in setIm to fetch
         * drawables.
         */
        WeakReference<Context> contextWeakReference;
        InfoModel im;
        boolean isMultiSelect;
        boolean isHideMoney;

        public void setMultiSelect(boolean multiSelect) {
            isMultiSelect = multiSelect;
        }

        public void setHideMoney(boolean hideMoney) {
            isHideMoney = hideMoney;
        }

        public void setIm(InfoModel im) {

            this.im = im;
            if (im != null) {
                Context context = contextWeakReference.get();
                // The title joins name and spec with a space.
                titleTv.setText(im.getFname() + " " + im.getFspec());


                // The currency sign is drawn small and red through HTML markup, while the price
                // after it keeps the view's normal style.
                String priceHtml = "<small><small><font color=\"#ff0000\">￥</font></small></small>" + im.getFprice_1();
                titleTv1.setText(Html.fromHtml(priceHtml));

                // With an empty spec the second line falls back to the product id; otherwise it
                // shows the spec after its label.
                if (im.getFspec().length() == 0) {
                    titleTv2.setText(im.getFproductid());
                } else {
                    titleTv2.setText("规格:" + im.getFspec());
                }
                titleTv3.setText("单位:" + im.getFsunit());

                // The default background is set before the multi-select branch so a recycled row
                // that was highlighted loses the highlight when multi-select is off.
                bgLayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));

                if (isMultiSelect) {

                    imgView.setVisibility(View.VISIBLE);

                    if (im.isSelect()) {
                        imgView.setImageResource(R.mipmap.multicheck);
                        bgLayout.setBackground(context.getResources().getDrawable(R.color.colorSelect));
                    } else {
                        imgView.setImageResource(R.mipmap.unmultichecked);
                        bgLayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                    }
                } else {
                    imgView.setVisibility(View.GONE);
                }


                // INVISIBLE rather than GONE keeps the price's space in the layout, so hiding
                // money does not move the other texts.
                titleTv1.setVisibility(isHideMoney ? View.INVISIBLE : View.VISIBLE);
            }
        }

        public SupplyContentViewHolder(@NonNull View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            // This must run before any annotated field is used; it fills the fields through the
            // matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<Context>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // In multi-select mode a click flips im's selected flag, updates the check
                    // icon and background in place, then reports the new state; otherwise the
                    // click is only forwarded. The context used here is the constructor argument,
                    // held strongly by this listener.
                    if (isMultiSelect) {

                        if (im.isSelect()) {

                            im.setSelect(false);
                            imgView.setImageResource(R.mipmap.unmultichecked);
                            bgLayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));

                            if (rlListenner != null) {
                                rlListenner.unMultiSelected(im);
                            }


                        } else {
                            im.setSelect(true);
                            imgView.setImageResource(R.mipmap.multicheck);
                            bgLayout.setBackground(context.getResources().getDrawable(R.color.colorSelect));

                            if (rlListenner != null) {
                                rlListenner.multiSelected(im);
                            }
                        }

                    } else if (rlListenner != null) {
                        rlListenner.clicked(im);
                    }
                }
            });
        }
    }


    /**
     * Shows a section title; title keeps the last value passed to setTitle.
     */
    static class SupplySectionHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        String title;

        public void setTitle(String title) {
            this.title = title;
            titleTv.setText(title);
        }

        public SupplySectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
