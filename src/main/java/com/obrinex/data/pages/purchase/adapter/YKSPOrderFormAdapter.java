/*
 * Shows a purchase order's product lines in a RecyclerView: one editable row per CGProductModel,
 * or a single empty-view row when the list is null or empty. Edits made through the price dialog,
 * the plus and minus buttons or the quantity field are written straight into the bound model. Each
 * edit recomputes the model's amount and reports the model through SPFormListener.didEdit, while
 * tapping the tax rate reports didRate instead. Add the listener before rows are created, because
 * each holder keeps the listener it was built with.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.purchase.bean.CGProductModel;
import com.obrinex.data.utils.other.Arith;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKNumDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKSPOrderFormAdapter extends RecyclerView.Adapter{
    Context context;
    LayoutInflater inflater;
    List<CGProductModel> data;

    SPFormListener spFormListener;
    /**
     * View-type codes: getItemViewType returns one of these and onCreateViewHolder inflates the
     * matching layout.
     */
    private int SPFORM_ITEM = 1;
    private int EMPTY_ITEM = 2;

    public interface SPFormListener {
        void didRate(CGProductModel cgProductModel);
        void didEdit(CGProductModel cgProductModel);
    }

    public void addSpFormListener(SPFormListener spFormListener) {
        this.spFormListener = spFormListener;
    }

    public YKSPOrderFormAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the list reference is replaced. This method does not notify the RecyclerView, and the
     * adapter reads the caller's own list object.
     */
    public void setData(List<CGProductModel> items) {
        this.data = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SPFORM_ITEM) {
            View view = inflater.inflate(R.layout.sp_cg_dh_item, parent, false);
            return new SPItemViewHolder(view, context, spFormListener);
        }
        else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row uses EmptyViewHolder, so data.get is reached only while the list
        // holds items.
        if (holder instanceof SPItemViewHolder) {
            ((SPItemViewHolder) holder).setCpm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one so that getItemViewType can call data.size()
        // without a null check. Both null and empty yield one placeholder row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        else if (data.size() == 0) {
            return 1;
        }
        else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the list is empty, every position maps to the empty type, matching the single row
        // counted by getItemCount.
        if (data.size()==0) {
            return EMPTY_ITEM;
        }
        return SPFORM_ITEM;
    }


    static class SPItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.rateTv)
        TextView rateTv;
        @BindView(R.id.layout1)
        ConstraintLayout layout1;
        @BindView(R.id.fqtyEt)
        EditText fqtyEt;
        @BindView(R.id.plusBtn)
        Button plusBtn;
        @BindView(R.id.minusBtn)
        Button minusBtn;
        @BindView(R.id.totalTv)
        TextView totalTv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.priceBtn)
        TextView priceBtn;
        @BindView(R.id.bglayout)
        LinearLayout bglayout;

        /**
         * The model bound most recently. The click and text listeners set in the constructor read
         * this field, so after recycling they act on whichever model was bound last.
         */
        CGProductModel cpm;
        public void setCpm(CGProductModel cpm) {
            this.cpm=cpm;
            if (cpm!=null) {
                titleTv.setText(cpm.getFname());
                rateTv.setText("税率: "+cpm.getFtaxrate()+"%");
                priceTv.setText("单价(元/"+cpm.getFsunit()+")");
                // This writes the quantity text into fqtyEt, which fires the quantity TextWatcher,
                // so binding a row also calls didEdit for its model.
                refreshPriceAndAmt();
            }

        }

        public SPItemViewHolder(View itemView, Context context, SPFormListener spFormListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context ctx = new WeakReference<>(context).get();

            rateTv.setOnClickListener(v -> {
                if (spFormListener!=null) {
                    spFormListener.didRate(this.cpm);
                }
            });

            priceBtn.setOnClickListener(v -> {
                // Opens a numeric dialog prefilled with the current unit price. On confirm the new
                // price is stored in the model, the row is redrawn and the listener is told.
                YKNumDialog dialog = new YKNumDialog(ctx, "修改单价", this.cpm.getFprice_1(), 8, new YKNumDialog.NumDialogListenner() {
                    @Override
                    public void didNum(double num) {
                        cpm.setFprice_1(num);
                        refreshPriceAndAmt();
                        if (spFormListener!=null) {
                            spFormListener.didEdit(cpm);
                        }
                    }
                });
                dialog.show();
                // The window is resized after show(): it is the screen width less 60dp wide and
                // 175dp tall. For example, if dip2px(60) gives 180px on a 1080px-wide screen, the
                // dialog is 900px wide.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
                params.height = YKUtils.dip2px(175);
                dialog.getWindow().setAttributes(params);
            });

            minusBtn.setOnClickListener(v -> {
                // Decrement is refused while the quantity is below 1, so this button never takes
                // it negative. A quantity of 1 becomes 0, but 0.5 stays and shows a toast, and the
                // listener is told in both branches.
                if (cpm.getFquantity_1() < 1) {
                    YKUtils.showToast("数量不能小于0!");
                }
                else {
                    cpm.setFquantity_1(cpm.getFquantity_1()-1);
                    refreshPriceAndAmt();
                }
                if (spFormListener!=null) {
                    spFormListener.didEdit(cpm);
                }
            });

            plusBtn.setOnClickListener(v -> {
                // refreshPriceAndAmt rewrites the quantity text, so the TextWatcher below also
                // runs and reports didEdit before this handler reports it again.
                cpm.setFquantity_1(cpm.getFquantity_1()+1);
                refreshPriceAndAmt();
                if (spFormListener!=null) {
                    spFormListener.didEdit(cpm);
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
                    // Each change reparses the whole text into the model's quantity and updates
                    // only the total, not the field itself, so the user's typing is not
                    // overwritten.
                    double qty = YKUtils.formatToDouble(s);
                    cpm.setFquantity_1(qty);
                    setTotalTv();
                    if (spFormListener!=null) {
                        spFormListener.didEdit(cpm);
                    }
                }
            });

            fqtyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the Next action, focus moves to the view below if there is one. The
                    // handler returns true, consuming the action, only when that focus request
                    // fails.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View focusView = v.focusSearch(View.FOCUS_DOWN);
                        if (focusView != null) {
                            boolean result = !v.requestFocus(View.FOCUS_DOWN);
                            return result;
                        }
                    }
                    return false;
                }
            });
        }

        private void refreshPriceAndAmt() {
            // The price is shown underlined with two decimals, while quantity uses three decimals,
            // so a quantity of 2 is written as "2.000".
            priceBtn.setText(Html.fromHtml("<u>"+String.format("%.2f", cpm.getFprice_1())+"</u>"));
            fqtyEt.setText(String.format("%.3f", cpm.getFquantity_1()));
            // Moves the cursor to the end of the rewritten text.
            fqtyEt.setSelection(fqtyEt.getText().toString().length());
            setTotalTv();
        }

        private void setTotalTv() {
            // The amount is stored in the model on every redraw: price 12.5 × quantity 4 gives 50,
            // shown as 50.00.
            cpm.setFamount_1(cpm.getFprice_1()*cpm.getFquantity_1());
            if (cpm.getFquantity_1()==0) {
                totalTv.setText("￥:  "+String.format("%.2f", cpm.getFamount_1()));
            }
            else {
                // No day estimate is shown when the rate text is empty or parses to zero, which
                // also keeps the division below from using a zero divisor.
                if (cpm.getFryl().length()==0||YKUtils.formatToDouble(cpm.getFryl())==0.0) {
                    totalTv.setText("￥:  "+String.format("%.2f", cpm.getFamount_1()));
                }
                else {
                    double day = Arith.div(cpm.getFquantity_1(), YKUtils.formatToDouble(cpm.getFryl()));
                    // A fractional quotient counts as one more day
                    if (YKUtils.getDigsCount(day)!=0) {
                        day+=1;
                    }
                    // The cast truncates. With quantity 10 and rate 4, the quotient 2.5 becomes
                    // 3.5 and shows 3 days, while 12 / 4 = 3.0 shows 3 days unchanged.
                    int dayInt = (int) day;
                    totalTv.setText("￥:  "+String.format("%.2f", cpm.getFamount_1())+"   预计使用"+dayInt+"天");
                }

            }
        }
    }

}
