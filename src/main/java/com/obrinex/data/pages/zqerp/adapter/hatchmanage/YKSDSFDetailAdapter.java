/*
 * Shows a list of SDSFDetailModel rows in a RecyclerView, optionally followed by one footer button
 * row. The caller supplies the list with setData and a single SDSFDetailListener. Each content row
 * writes edits to its count and remark straight back into its model, while delete, batch, egg-type
 * and footer taps go to the listener along with the row's model. With isInterface true, only the
 * last content row is editable and the footer is added; with it false, every row is read-only and
 * there is no footer.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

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
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKSDSFDetailAdapter extends RecyclerView.Adapter {

    /**
     * Fixed in the constructor; it decides both the row count and which rows accept input.
     */
    boolean isInterface;
    Context context;
    int SDSF_DETAIL_CONTENT_ITEM = 0x0001;
    int SDSF_DETAIL_FOOT_ITEM = 0x0002;
    /**
     * Held by reference, so the text watchers' edits to each model show up in the caller's list.
     */
    List<SDSFDetailModel> data;
    LayoutInflater inflater;
    SDSFDetailListener sdsfDetailListener;

    public YKSDSFDetailAdapter(Context context, boolean isInterface) {
        this.context = context;
        this.isInterface = isInterface;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<SDSFDetailModel> data){
        this.data = data;
    }

    /**
     * Holders capture the listener when they are created, so set it before the RecyclerView
     * creates rows; later calls reach only holders created afterwards.
     */
    public void addSdsfDetailListener(SDSFDetailListener sdsfDetailListener){
        this.sdsfDetailListener = sdsfDetailListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        
        if (i == SDSF_DETAIL_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.xdsf_detail_content_item, viewGroup, false);
            return new SDSFContentViewHolder(view, context, sdsfDetailListener);
        }
        if (i == SDSF_DETAIL_FOOT_ITEM) {
            View view = inflater.inflate(R.layout.xdsf_detail_foot_item, viewGroup, false);
            return new SDSFFootViewHolder(view, sdsfDetailListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Footer holders need no binding. For a content row the setters must run in this order:
        // setLast reads the isInterface flag and, in read-only mode, the model set just before it,
        // and setFirst then overrides the select-all choice setLast made for the count field.
        if (viewHolder instanceof SDSFContentViewHolder) {
            SDSFContentViewHolder holder = (SDSFContentViewHolder)viewHolder;
            holder.setSm(data.get(i));
            holder.setInterface(isInterface);
            holder.setLast(i == data.size() - 1);
            holder.setFirst(i == 0);
        }

    }

    @Override
    public int getItemCount() {
        // Adds one footer row after the models. A null list is replaced with an empty one so later
        // data.size() calls in getItemViewType and onBindViewHolder do not hit null; in this mode
        // that leaves just the footer.
        if (isInterface) {
            if (data == null) {
                data = new ArrayList<>();
                return 0 + 1;
            }
            return data.size() + 1;
        } else {
            if (data == null) {
                data = new ArrayList<>();
            }
            // Read-only mode has no footer, so an empty or null list gives zero rows.
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isInterface) {
            // The footer sits one past the last model: with three models, position 3 is the footer
            // and positions 0 to 2 are content.
            if (position == data.size()) {
                return SDSF_DETAIL_FOOT_ITEM;
            }
            return SDSF_DETAIL_CONTENT_ITEM;
        } else {
            return SDSF_DETAIL_CONTENT_ITEM;
        }
    }

    static class SDSFContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delBtn)
        ImageButton delBtn;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.batchBtn)
        Button batchBtn;
        @BindView(R.id.typeBtn)
        Button typeBtn;
        @BindView(R.id.numberEt)
        EditText numberEt;
        @BindView(R.id.remarkEt)
        EditText remarkEt;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Held weakly and dereferenced in setLast to look up colors.
         */
        WeakReference<Context> contextWeakReference;
        SDSFDetailModel sm;
        boolean isInterface;
        boolean isLast;
        boolean isFirst;

        /**
         * The watchers added in the constructor are already attached, so each setText here runs
         * them and writes the displayed values back into this same model. A null model leaves the
         * views showing whatever they held before.
         */
        public void setSm(SDSFDetailModel sm) {
            this.sm = sm;
            if (sm != null) {
                titleTv.setText(sm.getFcarnum());
                numberEt.setText(sm.getFvalue_1()+"");
                // Places the cursor after the last digit.
                numberEt.setSelection(numberEt.getText().toString().length());
                remarkEt.setText(sm.getFremark());
                // An empty batch id shows a prompt instead of the batch number; the egg type below
                // does the same based on its name.
                if (sm.getFbatchcnid().length() == 0) {
                    batchBtn.setText("选取批次");
                } else {
                    batchBtn.setText(sm.getFbatchno());
                }
                if (sm.getFeggtypename().length() == 0) {
                    typeBtn.setText("选取种蛋型号");
                } else {
                    typeBtn.setText(sm.getFeggtypename());
                }
            }

        }

        /**
         * In editable mode only the last row gets the delete button, enabled inputs and a white
         * background, while earlier rows are locked and tinted with colorWebBg. In read-only mode
         * every row is locked, with black text on white.
         */
        public void setLast(boolean last) {
            isLast = last;

            if (isInterface) {
                delBtn.setVisibility(isLast?View.VISIBLE:View.GONE);
                batchBtn.setEnabled(isLast);
                typeBtn.setEnabled(isLast);
                numberEt.setEnabled(isLast);
                remarkEt.setEnabled(isLast);
                numberEt.setSelectAllOnFocus(isLast);
                remarkEt.setSelectAllOnFocus(isLast);
                bglayout.setBackgroundColor(contextWeakReference.get().getResources().getColor(isLast?R.color.colorWhite:R.color.colorWebBg));
            } else {
                delBtn.setVisibility(View.GONE);
                batchBtn.setEnabled(false);
                typeBtn.setEnabled(false);
                numberEt.setEnabled(false);
                remarkEt.setEnabled(false);
                numberEt.setSelectAllOnFocus(false);
                remarkEt.setSelectAllOnFocus(false);
                // Setting this placeholder fires the remark watcher, so the model's remark takes
                // the placeholder text too.
                if (sm.getFremark().length() == 0) {
                    remarkEt.setText("暂无备注");
                }
                numberEt.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
                remarkEt.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
                bglayout.setBackgroundColor(contextWeakReference.get().getResources().getColor(R.color.colorWhite));
            }
        }

        /**
         * The first row's count field does not select all on focus and every other row's does,
         * replacing what setLast set.
         */
        public void setFirst(boolean first) {
            isFirst = first;
            numberEt.setSelectAllOnFocus(!isFirst);
        }



        public void setInterface(boolean anInterface) {
            isInterface = anInterface;
        }

        /**
         * Every listener below reads the sm field when its event fires, so it acts on whatever
         * model the holder currently shows rather than the one present at construction.
         */
        public SDSFContentViewHolder(View view, Context context, SDSFDetailListener sdsfDetailListener) {
            super(view);
            ButterKnife.bind(this, view);
            contextWeakReference = new WeakReference<>(context);

            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sdsfDetailListener != null) {
                        sdsfDetailListener.clickedDel(sm);
                    }
                }
            });

            batchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sdsfDetailListener != null) {
                        sdsfDetailListener.clickedBatch(sm);
                    }
                }
            });

            typeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sdsfDetailListener != null) {
                        sdsfDetailListener.clickedEggType(sm);
                    }
                }
            });

            numberEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // With a maximum of 500: input 120 is stored as is; 600 shows a toast, stores
                    // 500 and rewrites the field. A negative value also stores the maximum.
                    // Rewriting the field runs this watcher again, and the in-range value then
                    // takes the last branch.
                    long number = YKUtils.formatToLong(editable);
                    if (number < 0) {
                        YKUtils.showToast("入孵数不能小于0!");
                        sm.setFvalue_1(sm.getMaxvalue());
                        numberEt.setText(sm.getFvalue_1() + "");
                    } else if (number > sm.getMaxvalue()) {
                        YKUtils.showToast("入孵数不能大于" + sm.getMaxvalue() + "!");
                        sm.setFvalue_1(sm.getMaxvalue());
                        numberEt.setText(sm.getFvalue_1() + "");
                    } else {
                        sm.setFvalue_1(number);
                    }
                }
            });

            remarkEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // afterTextChanged runs after this with the final text, so the model ends with
                    // the same remark either way.
                    sm.setFremark(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    sm.setFremark(editable.toString());
                }
            });

            remarkEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Next action is handled; other actions, or Next with no view below,
                    // return false and leave the key to the editor's default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next == null) {
                            return false;
                        }
                        // Reports the action as consumed only when this focus request returns
                        // false.
                        return !v.requestFocus(View.FOCUS_DOWN);
                    }
                    return false;
                }
            });


        }
    }

    static class SDSFFootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn)
        Button btn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public SDSFFootViewHolder(View view, SDSFDetailListener sdsfDetailListener) {
            super(view);
            ButterKnife.bind(this, view);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sdsfDetailListener != null) {
                        sdsfDetailListener.clickedFoot();
                    }
                }
            });
        }
    }

    /**
     * The three row buttons pass the row's current model; clickedFoot has no model because the
     * footer shows none.
     */
    public interface SDSFDetailListener {
        void clickedDel(SDSFDetailModel sm);
        void clickedBatch(SDSFDetailModel sm);
        void clickedEggType(SDSFDetailModel sm);
        void clickedFoot();
    }
}
