/*
 * Lists purchase lines for confirmation in a RecyclerView, or a single empty-view row when the
 * list is null or empty. Each content row is given the model before it, so a date header appears
 * only where the business date changes from the row above. Users set the unit price with the plus
 * and minus buttons or by typing. Each change writes the price and the amount (price times
 * quantity) back into the model, then recolors the sequence label. Long-pressing a row reports it
 * to the listener with code 2, and tapping the supplier title reports it with code 1.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKDemandConfirmAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int DC_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    LayoutInflater inflater;
    List<CGInfoModel> data;

    /**
     * Passed to each holder when it is created, so a listener set later reaches only holders
     * created after that call.
     */
    RLListenner dcListener;
    public YKDemandConfirmAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the list reference, without notifying the adapter; the caller has to trigger a
     * refresh for the change to show.
     */
    public void setData(List<CGInfoModel> data) {
        this.data = data;
    }

    public void addDcListener(RLListenner listener){
        this.dcListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DC_CONTENT_ITEM) {
            View contentView = inflater.inflate(R.layout.dc_content_item, parent, false);
            return new DContentViewHolder(contentView, context, dcListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DContentViewHolder) {
            // The previous model drives the date header; position 0 has no predecessor, so null
            // forces its header to show.
            if (position != 0) {
                ((DContentViewHolder) holder).setPreCim(data.get(position-1));
            } else {
                ((DContentViewHolder) holder).setPreCim(null);
            }
            ((DContentViewHolder) holder).setCim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so the data.size() call in getItemViewType
        // still has a list; the single reported row is the empty view.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: with an empty list the one row is EMPTY_ITEM,
        // otherwise all rows are content.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return DC_CONTENT_ITEM;
        }

    }
    static class DContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * cim is the model this holder currently shows, and preCim is the model of the row above;
         * the click, button and text listeners all act on whichever cim is bound at that moment.
         */
        CGInfoModel cim;
        CGInfoModel preCim;
        @BindView(R.id.botTv)
        TextView botTv;
        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.rateTv)
        TextView seqTv;
        @BindView(R.id.rightTv)
        TextView rightTv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.fpriceEt)
        EditText fpriceEt;
        @BindView(R.id.plusBtn)
        Button plusBtn;
        @BindView(R.id.minusBtn)
        Button minusBtn;
        @BindView(R.id.countTv)
        TextView countTv;
        @BindView(R.id.countbtn)
        TextView countbtn;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Keeps a reference to the long-click listener installed on the row.
         */
        View.OnLongClickListener longClickListener;
        /**
         * Context used only to load the label drawables in refreshPriceAndAmt and the TextWatcher.
         */
        WeakReference<Context> contextWeakReference;
        public void setPreCim(CGInfoModel preCim) {
            this.preCim = preCim;
        }

        /**
         * A null model leaves the previous row's content on screen.
         */
        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if (cim != null) {
                // Example: dates A, A, B at positions 0 to 2 show headers at 0 and 2; the header
                // at 1 is hidden because it matches the row above.
                if (preCim == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(cim.getFbizdate());
                } else {
                    if (cim.getFbizdate().equals(preCim.getFbizdate())) {
                        topTv.setVisibility(View.GONE);
                    } else {
                        topTv.setVisibility(View.VISIBLE);
                        topTv.setText(cim.getFbizdate());
                    }
                }
                seqTv.setText(String.valueOf(cim.getFseq()));
                rightTv.setText(""+cim.getFqty_1());
                nameTv.setText(cim.getFproductname());
                // A missing supplier id or a missing supplier name both show the prompt instead of
                // a name.
                if (cim.getFsupplierid().length() == 0 || cim.getFsupplier().length() == 0) {
                    titleTv.setText("请选取供应商");
                } else {
                    titleTv.setText(cim.getFsupplier());
                }
                countbtn.setText(""+cim.getFamt());
                // A non-empty remark is rendered as HTML; an empty one shows the placeholder text.
                botTv.setText(cim.getFremark().length() != 0? Html.fromHtml(cim.getFremark()) : "暂无备注");
                // Reformats the price field and recomputes the amount, so the unformatted amount
                // written just above is replaced.
                refreshPriceAndAmt();
            }
        }

        private void refreshPriceAndAmt() {
            // Setting the text also fires the TextWatcher added in the constructor, which parses
            // the field back into the model's price and amount.
            fpriceEt.setText(String.format("%.2f", cim.getFprice()));
            // Puts the cursor at the end of the newly set price text.
            fpriceEt.setSelection(fpriceEt.getText().length());
            // Example: price 12.5 and quantity 4 give an amount of 50.0, shown as "50.00".
            cim.setFamt(cim.getFprice() * cim.getFqty_1());
            countbtn.setText(String.format("%.2f", cim.getFamt()));
            // The label is green only when the supplier id, the supplier name and a positive price
            // are all present; otherwise it is red.
            if (cim.getFsupplierid().length() > 0 && cim.getFsupplier().length() > 0
                    && cim.getFprice() > 0) {
                seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_green));
            } else {
                seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_red));
            }

        }

        public DContentViewHolder(@NonNull View itemView, Context context, RLListenner dcListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // Returns false, so the long press is reported with code 2 but not consumed.
            itemView.setOnLongClickListener(longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (dcListener != null) {
                        dcListener.clicked(2, cim);
                    }
                    return false;
                }
            });
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dcListener != null) {
                        dcListener.clicked(1, cim);
                    }
                }
            });

            minusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Prices below 1 are not decremented, so the price never goes negative: 0.5
                    // shows the toast, while 1.0 becomes 0.0.
                    if (cim.getFprice() < 1) {
                        YKUtils.showToast("不能小于0!");
                    } else {
                        cim.setFprice(cim.getFprice() - 1);
                        refreshPriceAndAmt();
                    }
                }
            });
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no upper bound on the price.
                    cim.setFprice(cim.getFprice() + 1);
                    refreshPriceAndAmt();
                }
            });

            fpriceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs on every edit, including programmatic setText calls, so the model's
                    // price and amount follow the field as it is typed.
                    double price = YKUtils.formatToDouble(editable);
                    cim.setFprice(price);
                    cim.setFamt(cim.getFprice() * cim.getFqty_1());
                    countbtn.setText(String.format("%.2f", cim.getFamt()));
                    if (cim.getFsupplierid().length() > 0 && cim.getFprice() > 0) {
                        seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_green));
                    } else {
                        seqTv.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_label_red));
                    }
                }
            });

            fpriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // The IME Next action moves focus to the next focusable view below, such as
                    // the next row's price field. The event counts as handled only if that focus
                    // request succeeds; otherwise default handling applies.
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        if (textView.focusSearch(View.FOCUS_DOWN) != null) {
                            return !textView.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }
}
