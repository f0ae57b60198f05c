/*
 * Feeds a RecyclerView with one editable order row per InfoModel, or one empty-view row when the
 * list is empty. Each row shows a title, a sequence number, a unit price, a quantity and an
 * amount. The price is changed through a number dialog, and the quantity through the plus and
 * minus buttons or by typing. Each change is written straight back into the row's InfoModel, famt
 * is recomputed as price times quantity, and the change is reported through didEdit. The holder
 * captures the listener when it is created, so addOgFormListenner has to be called before rows are
 * built.
 */
package com.obrinex.data.pages.order.adapter;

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
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKNumDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKOgFormAdapter extends RecyclerView.Adapter {
    /**
     * View type codes that onCreateViewHolder and getItemViewType must agree on.
     */
    private int OGFORM_ITEM = 1;
    private int EMPTY_ITEM = 2;
    List<InfoModel> ims = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Handed to each holder at creation, so replacing it later does not reach holders that already
     * exist.
     */
    OgFormListenner ogFormListenner;

    public YKOgFormAdapter(Context mcontext) {
        this.context = mcontext;
        this.inflater = LayoutInflater.from(mcontext);
    }

    public void addOgFormListenner(OgFormListenner lis) {
        this.ogFormListenner = lis;
    }

    /**
     * Only swaps the list reference and calls no notify method, so the rows on screen change only
     * when the adapter is next refreshed.
     */
    public void setIms(List<InfoModel> im) {
        this.ims = im;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than these two falls through and returns null.
        if (viewType == OGFORM_ITEM) {
            View view = inflater.inflate(R.layout.dh_item, parent, false);
            RecyclerView.ViewHolder viewHolder = new OgItemViewHolder(view, context, ogFormListenner);
            return viewHolder;
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            RecyclerView.ViewHolder viewHolder = new EmptyViewHolder(view, context, null);
            return viewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder gets no data, so only order rows are bound.
        if (holder instanceof OgItemViewHolder) {
            ((OgItemViewHolder) holder).setIm(ims.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one and the count is reported as 1, so the single
        // empty row appears and getItemViewType later sees size 0 instead of null.
        if (ims == null) {
            ims = new ArrayList<>();
            return 1;
        } else {
            if (ims.size() == 0) return 1;
            return ims.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 gets EMPTY_ITEM; otherwise every position is an order
        // row.
        if (ims.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return OGFORM_ITEM;
        }
    }


    static class OgItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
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
        @BindView(R.id.totalTv)
        TextView totalTv;
        @BindView(R.id.bglayout)
        LinearLayout bglayout;

        InfoModel im;

        /**
         * Stores the model that the click and text handlers below read and write; a null model
         * leaves the previous texts on screen.
         */
        public void setIm(InfoModel im) {
            this.im = im;
            if (im != null) {
                titleTv.setText(im.getFtitle());
                seqTv.setText(String.valueOf(im.getFbseq()));
                refreshPriceAndAmt();
            }
        }

        public OgItemViewHolder(@NonNull View itemView, Context mcontext, OgFormListenner ogFormListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WeakReference<Context> wrcontext = new WeakReference<>(mcontext);
            Context context = wrcontext.get();
            priceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialog with the current price; a confirmed number replaces the
                    // price, redraws the row and reports the model.
                    YKNumDialog numDialog = new YKNumDialog(context, "修改单价", im.getFprice(), 8, new YKNumDialog.NumDialogListenner() {
                        @Override
                        public void didNum(double num) {
                            im.setFprice(num);
                            refreshPriceAndAmt();
                            if (ogFormListenner != null) {
                                ogFormListenner.didEdit(im);
                            }
                        }
                    });
                    numDialog.show();
                    // The window is sized after show(): its width is the screen width minus 60dp
                    // in pixels, and its height is 175dp.
                    WindowManager.LayoutParams param = numDialog.getWindow().getAttributes();
                    param.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
                    param.height = YKUtils.dip2px(175);
                    numDialog.getWindow().setAttributes(param);
                }
            });
            minusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quantities below 1 are refused with a toast, so 0.5 stays 0.5 while 3
                    // becomes 2; the listener is called in both branches.
                    if (im.getFqty() < 1){
                        YKUtils.showToast("质量或数量不能小于0!");
                    }else {
                        im.setFqty(im.getFqty() - 1);
                        refreshPriceAndAmt();
                    }
                    if (ogFormListenner != null) {
                        ogFormListenner.didEdit(im);
                    }
                }
            });
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    im.setFqty(im.getFqty() + 1);
                    refreshPriceAndAmt();
                    if (ogFormListenner != null) {
                        ogFormListenner.didEdit(im);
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
                    // Typed text is parsed and the amount updated without rewriting the field
                    // itself, which leaves the user's input as typed.
                    double qty = YKUtils.formatToDouble(s);
                    im.setFqty(qty);
                    im.setFamt(im.getFprice() * im.getFqty());
                    totalTv.setText("￥:  " + String.format("%.2f", im.getFamt()));
                    if (ogFormListenner != null) {
                        ogFormListenner.didEdit(im);
                    }
                }
            });
            fqtyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            // consume the action only when this view cannot take focus
                            if (!v.requestFocus(View.FOCUS_DOWN)) {
                                handled = true;
                            }
                        }
                    }
                    return handled;
                }
            });
        }

        private void refreshPriceAndAmt() {
            // Price 12.5 and quantity 3 show as an underlined "12.50", then "3.000", with famt
            // 37.5 shown as "￥:  37.50".
            priceBtn.setText(Html.fromHtml("<u>" + String.format("%.2f", im.getFprice()) + "</u>"));
            // Setting this text fires the TextWatcher above, which parses "%.3f" back into fqty,
            // recomputes famt and calls didEdit.
            fqtyEt.setText(String.format("%.3f", im.getFqty()));
            im.setFamt(im.getFprice() * im.getFqty());
            totalTv.setText("￥:  " + String.format("%.2f", im.getFamt()));
        }

    }

    /**
     * didEdit receives the same InfoModel instance after it has been changed in place.
     */
    public interface OgFormListenner {
        void didDel(InfoModel im);
        void didEdit(InfoModel im);
    }
}
