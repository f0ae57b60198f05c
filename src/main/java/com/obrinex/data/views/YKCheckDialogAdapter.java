/*
 * Feeds a RecyclerView with one check row per CodeModel followed by a single remark row. The code
 * list is shared with the dialog and changed in place. Tapping a check row rewrites every item's
 * checked flag, redraws all rows and reports the list and the stored remark. Remark edits go
 * through a wrapper listener that first saves the text in remark and then forwards it. This lets a
 * later check tap report the remark too.
 */
package com.obrinex.data.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCheckDialogAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    Context context;

    /**
     * Row view types: every position below codes.size() is a check row, and the position equal to
     * codes.size() is the remark row.
     */
    int TYPE_CHECK_ITEM = 0;
    int TYPE_REMARK_ITEM = 1;
    List<CodeModel> codes = new ArrayList<>();
    /**
     * Updated from the remark row, so check row taps report the remark typed so far.
     */
    String remark = "";
    /**
     * Receives both check taps and remark edits; it may be null, and every call site checks for
     * that.
     */
    CheckDialogAdapterListener listener;

    public interface CheckDialogAdapterListener {
        void checking(List<CodeModel> codeModels, String remark);
    }

    public void addCheckDialogAdapterListener(CheckDialogAdapterListener listener) {
        this.listener = listener;
    }

    public YKCheckDialogAdapter(Context context, List<CodeModel> codes) {
        this.context = context;
        this.codes = codes;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHECK_ITEM) {
            View view = inflater.inflate(R.layout.checkdialog_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Overrides the inflated height so every row, check or remark, is 40dp tall.
            lp.height = YKUtils.dip2px(40.0F);
            view.setLayoutParams(lp);
            return new CheckViewHolder(view, context, listener, YKCheckDialogAdapter.this);
        } else if (viewType == TYPE_REMARK_ITEM) {
            View view = inflater.inflate(R.layout.checkdialog_item1, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.height = YKUtils.dip2px(40.0F);
            view.setLayoutParams(lp);
            // Wrapper that saves the text in this adapter before forwarding, so CheckViewHolder
            // can read adapter.remark on its next tap.
            return new RemarkViewHolder(view, new CheckDialogAdapterListener() {
                @Override
                public void checking(List<CodeModel> codeModels, String text) {
                    remark = text;
                    if (listener != null) {
                        listener.checking(codeModels, text);
                    }
                }
            });
        }
        // getItemViewType only returns the two types above, so this branch is not reached by rows
        // from this adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CheckViewHolder) {
            CheckViewHolder checkHolder = (CheckViewHolder) holder;
            checkHolder.setCodes(codes);
            // Check rows sit at positions 0 to codes.size()-1, so position indexes codes directly.
            checkHolder.setCb(codes.get(position));

        }

        if (holder instanceof RemarkViewHolder) {
            RemarkViewHolder remarkViewHolder = (RemarkViewHolder) holder;
            // The remark row gets the list so its edit callbacks can pass it to the listener along
            // with the text.
            remarkViewHolder.setCodes(codes);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the remark after the codes: 3 codes give 4 rows, and position 3 is the
        // remark. A null list shows nothing.
        return codes == null ? 0 : codes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_CHECK_ITEM;
        if (position == codes.size()) {
            type = TYPE_REMARK_ITEM;
        }
        return type;
    }

    /**
     * Remark input row. Every edit reports the trimmed text twice, from onTextChanged and from
     * afterTextChanged. The receivers shown only overwrite their stored remark, so the repeat
     * changes nothing.
     */
    static class RemarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        EditText inputTv;
        /**
         * Set in onBindViewHolder; edits made before binding would pass a null list.
         */
        List<CodeModel> codes;

        public void setCodes(List<CodeModel> codes) {
            this.codes = codes;
        }

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public RemarkViewHolder(View itemView, CheckDialogAdapterListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (listener != null) {
                        listener.checking(codes, s.toString().trim());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null) {
                        listener.checking(codes, s.toString().trim());
                    }
                }
            });

        }
    }

    /**
     * One selectable code row. setCb draws the name and icon from the item's checked flag, and a
     * tap rewrites the flags for the whole list.
     */
    static class CheckViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkImg)
        ImageView checkImg;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        /**
         * Used by setCb to load icons; the click handler uses the context passed to the
         * constructor instead.
         */
        WeakReference<Context> contextWeakReference;
        CodeModel cb;
        List<CodeModel> codes;

        public void setCb(CodeModel cb) {
            this.cb = cb;

            // A null item leaves the row's previous text and icon as they were.
            if (cb != null) {
                Context context = contextWeakReference.get();

                titleTv.setText(cb.getName());

                if (cb.isChecked()) {
                    checkImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.checkdialog));
                } else {
                    checkImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.uncheckeddialog));
                }

            }
        }


        public void setCodes(List<CodeModel> codes) {
            this.codes = codes;
        }

        public CheckViewHolder(View itemView, Context context, CheckDialogAdapterListener listener, YKCheckDialogAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // tapping an already checked item falls back to the first item
                    if (cb.isChecked()) {
                        for (int i = 0; i < codes.size(); i++) {
                            CodeModel code = codes.get(i);
                            if (i == 0) {
                                code.setChecked(true);
                                checkImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.checkdialog));
                            } else {
                                code.setChecked(false);
                                checkImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.uncheckeddialog));
                            }
                        }

                    } else {
                        // Checks every item whose name equals the tapped one and unchecks the
                        // rest. For example, with names A, B, A and only the first checked,
                        // tapping the third row checks items 0 and 2; YKCheckDialog then confirms
                        // with item 0's value.
                        for (int i = 0; i < codes.size(); i++) {
                            CodeModel codeModel = codes.get(i);
                            if (codeModel.getName().equals(cb.getName())) {
                                codeModel.setChecked(true);
                                checkImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.checkdialog));
                            } else {
                                codeModel.setChecked(false);
                                checkImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.uncheckeddialog));
                            }
                        }
                    }

                    // The image calls in the loops above all target this row's own icon. This full
                    // refresh rebinds every row from the new checked flags, which is what the list
                    // then shows.
                    adapter.notifyDataSetChanged();

                    if (listener != null) {
                        // Sends the last remark saved by the remark row, so a tap does not erase
                        // text typed earlier.
                        listener.checking(codes, adapter.remark);
                    }


                }
            });

        }
    }


}
