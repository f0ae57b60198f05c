/*
 * Shows a sectioned list in a RecyclerView: each SectionModel becomes one header row followed by
 * one editable row per InfoModel in its menus. getItemCount rebuilds a map from flat adapter
 * position to section, row and view type, and getItemViewType and onBindViewHolder read that map,
 * so they depend on getItemCount having run for the current data. Content rows change an item's
 * quantity through plus and minus buttons or typed text. Each change writes the quantity and
 * amount (price times quantity) back into the InfoModel, recolors the sequence label and reports
 * the item through DRFormListenner.didEdit.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKDemandReportDetailAdapter extends RecyclerView.Adapter {

    Context context;
    List<SectionModel> data;
    LayoutInflater inflater;
    /**
     * Keys are flat positions as strings; the map is rebuilt on every getItemCount call that finds
     * data.
     */
    Map<String, IndexPathModel> indexMap;
    /**
     * View type codes returned by getItemViewType; the header and content codes are also stored
     * into each IndexPathModel.
     */
    private int DRFORM_SECTION_ITEM = 0;
    private int DRFORM_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;

    /**
     * Handed to each content holder when it is created, so it must be set before rows are built;
     * holders created earlier keep the listener they were given, possibly null.
     */
    DRFormListenner drFormListenner;

    public YKDemandReportDetailAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);
    }

    public void addDRFormListenner(DRFormListenner drFormListenner) {
        this.drFormListenner = drFormListenner;
    }

    /**
     * Only stores the list; refreshing the view is left to the caller.
     */
    public void setData(List<SectionModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DRFORM_SECTION_ITEM) {
            View view = inflater.inflate(R.layout.common_section_item2, parent, false);
            return new DRFormSectionHeaderViewHolder(view);
        } else if (viewType == DRFORM_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.dr_detail_content_item, parent, false);
            return new DRFormContentViewHolder(view, context, drFormListenner);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        // Any other view type yields null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DRFormSectionHeaderViewHolder) {
            // Position lookup relies on the indexMap built by the latest getItemCount; a position
            // missing from it would make indexPath null.
            IndexPathModel indexPath = indexMap.get(String.valueOf(position));
            SectionModel sm = data.get(indexPath.getSection());
            ((DRFormSectionHeaderViewHolder) holder).setTitle(sm.getSectionTitle());
        } else if (holder instanceof DRFormContentViewHolder) {
            IndexPathModel indexPath = indexMap.get(String.valueOf(position));
            SectionModel sm = data.get(indexPath.getSection());
            ((DRFormContentViewHolder) holder).setIm((InfoModel) sm.getMenus().get(indexPath.getRow()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so that getItemViewType can call data.size() and
        // report EMPTY_ITEM for the single row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;//没有数据时 显示空视图

        } else if (data.size() == 0) {
            return 1;//没有数据时 显示空视图
        } else {//有数据
            //组装索引map
            indexMap = new HashMap<>();
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                SectionModel sm = data.get(i);
                // Example: sections with 2 and 0 menus give position 0 as the header of section 0
                // (row -1), positions 1 and 2 as its rows 0 and 1, position 3 as the header of
                // section 1, and a count of 4.
                indexMap.put(String.valueOf(index), new IndexPathModel(i, -1, index, DRFORM_SECTION_ITEM));
                index++;
                List<InfoModel> itemArray = sm.getMenus();
                for (int j = 0; j < itemArray.size(); j++) {
                    indexMap.put(String.valueOf(index), new IndexPathModel(i, j, index, DRFORM_CONTENT_ITEM));
                    index++;
                }
            }

            // index has advanced once per header and once per item, so it equals the total number
            // of rows.
            return index;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no data every position is the empty row and indexMap is not consulted.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return indexMap.get(String.valueOf(position)).getViewType();
        }
    }

    static
    class DRFormSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        String title;

        public DRFormSectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setTitle(String title) {
            this.title = title;
            topTv.setText(title);
        }
    }

    static class DRFormContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.rightTv)
        TextView rightTv;
        @BindView(R.id.rateTv)
        TextView seqTv;
        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.fqtyEt)
        EditText fqtyEt;
        @BindView(R.id.plusBtn)
        Button plusBtn;
        @BindView(R.id.minusBtn)
        Button minusBtn;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.priceBtn)
        TextView priceBtn;
        @BindView(R.id.layout1)
        ConstraintLayout layout1;
        @BindView(R.id.bglayout)
        LinearLayout bglayout;


        InfoModel im;


        /**
         * The context is held weakly and is only used to load the label backgrounds.
         */
        WeakReference<Context> contextWeakReference;

        /**
         * Binding an item ends in refreshPriceAndAmt, whose setText on fqtyEt fires the text
         * watcher, so binding a row also stores the quantity parsed back from the shown text and
         * calls didEdit. getFspec must not return null, since its length is read directly.
         */
        public void setIm(InfoModel im) {
            this.im = im;
            if (im != null) {
                titleTv.setText(im.getFname());

                seqTv.setText(String.valueOf(im.getFseq()));
                priceTv.setText("单价(元/" + im.getFsunit() + ")");

                if (im.getFspec().length() == 0) {
                    rightTv.setText("");
                } else {
                    rightTv.setText("规格:" + im.getFspec());

                }

                refreshPriceAndAmt();

            }


        }

        public DRFormContentViewHolder(@NonNull View itemView, Context context, DRFormListenner drFormListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contextWeakReference = new WeakReference<Context>(context);

            minusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A quantity below 1 cannot be decreased, so 0.5 stays 0.5 and only the toast
                    // appears; didEdit is still called below in both branches.
                    if (im.getFquantity_1() < 1) {
                        YKUtils.showToast("不能小于0!");
                    } else {
                        im.setFquantity_1(im.getFquantity_1() - 1);
                        refreshPriceAndAmt();
                    }

                    if (drFormListenner != null) {
                        drFormListenner.didEdit(im);
                    }
                }
            });

            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper limit: each tap adds 1 and redraws the row.
                    im.setFquantity_1(im.getFquantity_1() + 1);
                    refreshPriceAndAmt();

                    if (drFormListenner != null) {
                        drFormListenner.didEdit(im);
                    }
                }
            });

            fqtyEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit, including the setText calls from refreshPriceAndAmt. It
                    // updates the model without calling refreshPriceAndAmt, since that method's
                    // setText would fire this watcher again.
                    double quantity = YKUtils.formatToDouble(s);
                    im.setFquantity_1(quantity);
                    im.setFamount_1(im.getFprice_1() * im.getFquantity_1());

                    if (drFormListenner != null) {
                        drFormListenner.didEdit(im);
                    }

                    if (im.getFquantity_1() > 0) {
                        seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_green));

                    } else {
                        seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_red));

                    }

                }
            });

            fqtyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the Next action focus moves to the view below if one exists; the action
                    // counts as handled only when that focus request fails.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (v.focusSearch(View.FOCUS_DOWN) != null) {
                            //获取焦点
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }

                    }
                    return false;
                }
            });

        }

        /**
         * Example: price 3.5 and quantity 4 show "3.50" and "4.00", store amount 14.0 and give
         * seqTv the green label; a quantity of 0 or less gives the red label.
         */
        private void refreshPriceAndAmt() {
            priceBtn.setText(String.format("%.2f", im.getFprice_1()));
            fqtyEt.setText(String.format("%.2f", im.getFquantity_1()));
            // Keeps the cursor after the last character so further typing appends to the number.
            fqtyEt.setSelection(fqtyEt.getText().length());
            im.setFamount_1(im.getFprice_1() * im.getFquantity_1());

            if (im.getFquantity_1() > 0) {
                seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_green));

            } else {
                seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_red));

            }
        }
    }

    /**
     * Callback through which each content row reports the InfoModel it has just changed.
     */
    public interface DRFormListenner {
        void didEdit(InfoModel im);
    }

}
