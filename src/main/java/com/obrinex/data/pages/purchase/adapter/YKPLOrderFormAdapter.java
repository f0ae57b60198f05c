/*
 * Shows purchase lines grouped into sections in one RecyclerView. Each section is flattened into a
 * header row followed by one editable row per menu entry, or the list shows a single empty-state
 * row when there is no data. getItemCount both counts the rows and rebuilds indexMap, which maps
 * each flat position to its section, row and view type. getItemViewType and onBindViewHolder read
 * that map, so they depend on getItemCount having run for the current data. Content rows let the
 * user change a quantity with plus, minus or typing, recompute the line amount as price times
 * quantity on the InfoModel itself, and report each change through PLFormListener.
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

public class YKPLOrderFormAdapter extends RecyclerView.Adapter {
    List<SectionModel> data;
    Context context;
    /**
     * Keys are flat adapter positions as strings; values give the section, row and view type for
     * that position.
     */
    Map<String, IndexPathModel> indexMap;

    /**
     * These three values are the view types returned by getItemViewType and tested in
     * onCreateViewHolder.
     */
    private int PLFORM_SECTION_ITEM = 0;
    private int PLFORM_CONTENT_ITEM = 1;
    private int EMPTY_ITEM=2;
    LayoutInflater inflater;

    /**
     * Each content holder receives this when it is created, so a listener added after holders
     * exist does not reach them.
     */
    PLFormListener plFormListener;

    public interface PLFormListener {
        void didEdit(InfoModel im);
    }

    public void addPLFormListener(PLFormListener listener) {
        plFormListener = listener;
    }

    public YKPLOrderFormAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the list and does not notify the RecyclerView; indexMap is rebuilt on the next
     * getItemCount.
     */
    public void setData(List<SectionModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type other than the three known ones leaves result null.
        RecyclerView.ViewHolder result = null;
        if (viewType == PLFORM_SECTION_ITEM) {
            View view = inflater.inflate(R.layout.common_section_item1, parent, false);
            result = new PLFormSectionHeaderViewHolder(view);
        } else if (viewType == PLFORM_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.cg_item, parent, false);
            result = new PLFormContentViewHolder(view, context, plFormListener);
        }
        else if(viewType==EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            result=new EmptyViewHolder(view,context,null);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PLFormSectionHeaderViewHolder) {
            // Header positions map to row -1, so only the section index is used.
            IndexPathModel ipm = indexMap.get(String.valueOf(position));
            SectionModel sm = data.get(ipm.getSection());
            ((PLFormSectionHeaderViewHolder) holder).setTitle(sm.getSectionTitle());
        } else if (holder instanceof PLFormContentViewHolder) {
            // The map entry gives the section and the row within its menus. The menu entry is cast
            // to InfoModel, so a section's menus must hold InfoModel objects for content rows.
            IndexPathModel ipm = indexMap.get(String.valueOf(position));
            SectionModel sm = data.get(ipm.getSection());
            ((PLFormContentViewHolder) holder).setIm((InfoModel) sm.getMenus().get(ipm.getRow()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so that getItemViewType can read its size; the
        // single row returned is the empty-state row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        if (data.size() == 0) return 1;

        // Each section takes one position for its header and one per menu entry. Example: sections
        // with 2 and 1 entries give 0 header, 1 and 2 for rows 0 and 1 of section 0, 3 header, and
        // 4 for row 0 of section 1, so the count is 5.
        indexMap = new HashMap<>();
        int index = 0;
        IndexPathModel ipm;
        for (int i = 0; i < data.size(); i++) {
            SectionModel sm = data.get(i);
            ipm = new IndexPathModel(i, -1, index, PLFORM_SECTION_ITEM);
            indexMap.put(String.valueOf(index), ipm);
            index++;
            for (int j = 0; j < sm.getMenus().size(); j++) {
                ipm = new IndexPathModel(i, j, index, PLFORM_CONTENT_ITEM);
                indexMap.put(String.valueOf(index), ipm);
                index++;
            }
        }

        return index;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the only position is the empty row; otherwise the type comes from the map
        // built in getItemCount.
        if(data.size()==0)
            return EMPTY_ITEM;
        else {
            IndexPathModel ipm = indexMap.get(String.valueOf(position));
            return ipm.getViewType();
        }
    }

    static class PLFormSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;

        String title;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public void setTitle(String title) {
            this.title = title;
            titleTv.setText(title);
        }

        public PLFormSectionHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class PLFormContentViewHolder extends RecyclerView.ViewHolder {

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


        /**
         * The buttons and text field edit this model in place, writing quantity and amount
         * straight into it.
         */
        InfoModel im;

        public void setIm(InfoModel im) {
            this.im = im;
            // A null model leaves the previous row's text on screen, since nothing is cleared.
            if (im != null) {
                titleTv.setText(im.getFname());
                seqTv.setText(String.valueOf(im.getFseq()));
                priceTv.setText("单价(元/" + im.getFsunit() + ")");
                // refreshPriceAndAmt sets the quantity text, which fires the text watcher, so
                // binding a row also calls didEdit.
                refreshPriceAndAmt();
            }
        }

        public PLFormContentViewHolder(View view, Context context, PLFormListener plFormListener) {
            super(view);
            ButterKnife.bind(this, view);
            WeakReference<Context> ct = new WeakReference<>(context);
            Context c = ct.get();
            minusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantities are doubles, so anything below 1, such as 0.5, is refused with a
                    // toast and left unchanged rather than going under zero; 3 becomes 2.
                    if (im.getFquantity_1() < 1)
                        YKUtils.showToast("不能小于0!");
                    else {
                        im.setFquantity_1(im.getFquantity_1() - 1);
                        refreshPriceAndAmt();
                    }

                    // The listener is told even when the decrement was refused.
                    if (plFormListener != null) {
                        plFormListener.didEdit(im);
                    }
                }
            });
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with price 2.5, quantity 4 becomes 5, and the amount becomes 12.5,
                    // shown as 5.000 and ￥:12.50.
                    im.setFquantity_1(im.getFquantity_1() + 1);
                    refreshPriceAndAmt();
                    if (plFormListener != null) {
                        plFormListener.didEdit(im);
                    }
                }
            });
            fqtyEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs on every keystroke and also whenever refreshPriceAndAmt sets the text,
                    // so the model follows the field exactly as YKUtils.formatToDouble parses it.
                    String def = editable.toString();
                    double value = YKUtils.formatToDouble(def);
                    // Amount is recomputed and the displayed total refreshed here without
                    // resetting the quantity text, so typing is not interrupted.
                    im.setFquantity_1(value);
                    im.setFamount_1(im.getFprice_1() * im.getFquantity_1());
                    rightTv.setText("￥:" + String.format("%.2f", im.getFamount_1()));
                    if (plFormListener != null) {
                        plFormListener.didEdit(im);
                    }
                }
            });
            fqtyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // For the Next key, focus moves to the view below when one exists. Every other
                    // action returns false and gets the default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (v.focusSearch(View.FOCUS_DOWN) != null) {
                            // consumed only when the next field could not take focus
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                        return false;
                    }
                    return false;
                }
            });

        }

        /**
         * Writes the price and quantity with three decimals and the amount with two, then puts the
         * caret after the quantity so that further typing appends. Setting the quantity text fires
         * the watcher, which parses the formatted value back into the model before the amount is
         * recomputed here.
         */
        private void refreshPriceAndAmt() {
            priceBtn.setText(String.format("%.3f", im.getFprice_1()));
            fqtyEt.setText(String.format("%.3f", im.getFquantity_1()));
            fqtyEt.setSelection(fqtyEt.getText().length());
            im.setFamount_1(im.getFprice_1() * im.getFquantity_1());
            rightTv.setText("￥:" + String.format("%.2f", im.getFamount_1()));
        }
    }
}
