/*
 * Lists FoodModel rows in a RecyclerView, either read-only or editable depending on isEdit, and
 * shows one placeholder row when the list is null or empty. getItemCount and getItemViewType
 * choose the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * the row's model to its holder. Editable holders change the shared FoodModel objects in place
 * (price, quantity and total) and report each change through MHListener. Read-only holders also
 * write the computed total back into the model. setData and setEdit only store values and trigger
 * no refresh.
 */
package com.obrinex.data.pages.mgr.messhall.adapter;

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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.mgr.messhall.bean.FoodModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKNumDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. There is one
 * code for the placeholder row and one for each of the two row kinds.
 */
public class YKMessHallAdapter extends RecyclerView.Adapter {
    int EMPTY_ITEM = 1;
    int MH_INPUT_ITEM = 2;
    int MH_SHOW_ITEM = 3;
    Context context;
    LayoutInflater inflater;

    List<FoodModel> data;

    /**
     * Stores the list by reference, so holders edit these same FoodModel objects. No notify call
     * is made here.
     */
    public void setData(List<FoodModel> data) {
        this.data = data;
    }

    boolean isEdit;

    /**
     * Switches every data row between the input and show layouts, but only for view types computed
     * after this call.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public interface MHListener {
        void didEdit(FoodModel model);
    }

    MHListener mhListener;

    /**
     * Input holders copy the listener when they are created, so holders that already exist keep
     * the listener that was set before them.
     */
    public void setMhListener(MHListener mhListener) {
        this.mhListener = mhListener;
    }

    public YKMessHallAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only the input holder receives the listener. Show and empty rows report nothing.
        if (i == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view, context, null);
        } else if (i == MH_INPUT_ITEM) {
            View view = inflater.inflate(R.layout.mess_hall_input_item, viewGroup, false);
            return new MHInputViewHolder(view, context, mhListener);
        } else if (i == MH_SHOW_ITEM) {
            View view = inflater.inflate(R.layout.mess_hall_show_item, viewGroup, false);
            return new MHShowViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder row matches neither branch, so data.get is never reached for position 0
        // of an empty list.
        if (viewHolder instanceof MHInputViewHolder) {
            MHInputViewHolder vh = (MHInputViewHolder) viewHolder;
            vh.setFoodModel(data.get(i));
        }
        if (viewHolder instanceof MHShowViewHolder) {
            MHShowViewHolder vh = (MHShowViewHolder) viewHolder;
            vh.setFoodModel(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so getItemViewType can call data.size()
        // afterwards. Both the null case and the empty case report a single placeholder row.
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
        // With an empty list, the single row is the placeholder whatever isEdit says.
        if (data.size() == 0) return EMPTY_ITEM;
        if (isEdit) return MH_INPUT_ITEM;
        return MH_SHOW_ITEM;
    }

    /**
     * Read-only row. It shows the name, the unit, quantity and unit price to two decimals, and the
     * line total.
     */
    static class MHShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.totalTv)
        TextView totalTv;
        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.qtyTv)
        TextView qtyTv;
        @BindView(R.id.qtyBtn)
        TextView qtyBtn;
        @BindView(R.id.layout1)
        ConstraintLayout layout1;
        @BindView(R.id.bglayout)
        LinearLayout bglayout;
        FoodModel foodModel;

        /**
         * Recomputes the total as price times quantity and stores it in the model, e.g. price 12.5
         * and qty 3 give a total of 37.5, shown as 37.50. A null model leaves the views as they
         * were.
         */
        public void setFoodModel(FoodModel foodModel) {
            this.foodModel = foodModel;
            if (foodModel != null) {
                titleTv.setText(foodModel.getFfoodname());
                qtyTv.setText("数量(" + foodModel.getFunit() + ")");
                qtyBtn.setText(String.format("%.2f", foodModel.getFqty()));
                priceTv.setText("单价: " + String.format("%.2f", foodModel.getFprice()));
                foodModel.setFtotal(foodModel.getFprice() * foodModel.getFqty());
                totalTv.setText("￥:  " + String.format("%.2f", foodModel.getFtotal()));
            }
        }

        public MHShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Editable row. The price can be typed or stepped by 1, and tapping the quantity opens a
     * number dialog. Every change updates the model, redraws the total and calls didEdit.
     */
    static class MHInputViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.totalTv)
        TextView totalTv;
        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.priceEt)
        EditText priceEt;
        @BindView(R.id.plusBtn)
        Button plusBtn;
        @BindView(R.id.minusBtn)
        Button minusBtn;
        @BindView(R.id.qtyTv)
        TextView qtyTv;
        @BindView(R.id.qtyBtn)
        TextView qtyBtn;
        @BindView(R.id.layout1)
        ConstraintLayout layout1;
        @BindView(R.id.bglayout)
        LinearLayout bglayout;
        FoodModel foodModel;

        /**
         * Sets the name and unit labels, then fills the quantity, price and total from the model.
         */
        public void setFoodModel(FoodModel foodModel) {
            this.foodModel = foodModel;
            if (foodModel != null) {
                titleTv.setText(foodModel.getFfoodname());
                qtyTv.setText("数量(" + foodModel.getFunit() + ")");
                refreshPriceAndAmt();
            }
        }

        public MHInputViewHolder(@NonNull View itemView, Context context, MHListener mhListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WeakReference<Context> weakReference = new WeakReference<>(context);
            Context dialogContext = weakReference.get();

            // The click handlers read foodModel when clicked, so they act on whichever model was
            // bound last.
            qtyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog starts at the current quantity. When a number is confirmed, it
                    // becomes the new quantity, the row is redrawn and the change is reported.
                    YKNumDialog numDialog = new YKNumDialog(dialogContext, "修改" + foodModel.getFfoodname() + "数量(" + foodModel.getFunit() + ")", foodModel.getFqty(), 8, new YKNumDialog.NumDialogListenner() {
                        @Override
                        public void didNum(double num) {
                            foodModel.setFqty(num);
                            refreshPriceAndAmt();
                            if (mhListener != null) mhListener.didEdit(foodModel);
                        }
                    });
                    numDialog.show();
                    // The window is resized after show(): its width is the screen width minus 60dp
                    // and its height is 175dp.
                    WindowManager.LayoutParams params = numDialog.getWindow().getAttributes();
                    params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
                    params.height = YKUtils.dip2px(175);
                    numDialog.getWindow().setAttributes(params);
                }
            });
            minusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prices below 1 are not lowered, since one more step would go under zero: 0.5
                    // only shows a toast, while 3 becomes 2. didEdit is called in both cases.
                    if (foodModel.getFprice() < 1) {
                        YKUtils.showToast("单价不能小于0!");
                    } else {
                        foodModel.setFprice(foodModel.getFprice() - 1);
                        refreshPriceAndAmt();
                    }
                    if (mhListener != null) mhListener.didEdit(foodModel);
                }
            });
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raises the price by 1, with no upper limit.
                    foodModel.setFprice(foodModel.getFprice() + 1);
                    refreshPriceAndAmt();
                    if (mhListener != null) mhListener.didEdit(foodModel);
                }
            });
            priceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the total is refreshed here. Calling refreshPriceAndAmt would setText
                    // on this same field and re-enter this watcher.
                    double num = YKUtils.formatToDouble(s);
                    foodModel.setFprice(num);
                    setTotalTv();
                    if (mhListener != null) mhListener.didEdit(foodModel);
                }
            });
            priceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Acts only on the Next action when there is a view below to move to.
                    // Otherwise it returns false and leaves the action unhandled.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View view = v.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });

        }

        /**
         * The setText on priceEt also fires the price watcher, so every refresh recomputes the
         * total and calls didEdit once through it. This includes the refresh during binding.
         */
        private void refreshPriceAndAmt() {
            // Shows the quantity underlined, formatted to two decimals.
            qtyBtn.setText(Html.fromHtml("<u>" + String.format("%.2f", foodModel.getFqty()) + "</u>"));
            priceEt.setText(String.format("%.2f", foodModel.getFprice()));
            // Moves the cursor to the end, because setText would otherwise leave it at the start
            // of the new price.
            priceEt.setSelection(priceEt.getText().toString().length());
            setTotalTv();
        }

        private void setTotalTv() {
            // Stores and shows price times quantity, e.g. 4.00 × 2.5 gives 10.00.
            foodModel.setFtotal(foodModel.getFprice() * foodModel.getFqty());
            totalTv.setText("￥:  " + String.format("%.2f", foodModel.getFtotal()));
        }
    }
}
