/*
 * Shows a list of FormModel entries as RecyclerView rows, picking one of six row kinds from each
 * model's form type: read-only text, titled input, untitled input, a value-only line, a photo slot
 * and a photo viewer. onCreateViewHolder maps the type to a layout and holder, onBindViewHolder
 * hands the model to that holder's setFm, and input holders write edits straight back into the
 * same model objects the caller passed to setData. Photo holders load images with Glide and report
 * taps through the RLListenner given to addQlListener.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKQuanlityDetailAdapter extends RecyclerView.Adapter {

    /**
     * Shared by reference with the caller, so edits made in input rows change these models in
     * place. getItemCount replaces it with an empty list when it is null.
     */
    List<FormModel> data;


    /**
     * These values must equal what FormModel.getFormType returns for the matching row kind;
     * getItemViewType passes that number through unchanged.
     */
    int QL_SHOW_ITEM = 1;
    int QL_FILL_ITEM = 2;


    int QL_ALLFILL_ITEM = 3;
    int QL_ALLFILLSHOW_ITEM = 4;


    int QL_PHOTO_ITEM = 5; //拍照标识
    int QL_PHOTOSHOW_ITEM = 6; //查看照片


    /**
     * Read only when a photo holder is constructed, so it must be set before rows are first
     * created; holders built earlier keep the old value.
     */
    RLListenner qlListener;

    Context context;
    LayoutInflater inflater;

    /**
     * The inflater is created once from this context and reused for every row.
     */
    public YKQuanlityDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Stores the list without notifying the adapter, so the caller has to trigger a refresh after
     * changing it.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }

    public void addQlListener(RLListenner qlListener) {
        this.qlListener = qlListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == QL_SHOW_ITEM) {
            View view = inflater.inflate(R.layout.form_item7, parent, false);
            // The cast holds because inflating with the RecyclerView as parent gives the view
            // RecyclerView.LayoutParams; the four text row kinds then fix the height to
            // YKUtils.dip2px(45.0F).
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(45.0F);
            view.setLayoutParams(params);
            return new QLShowViewHolder(view);
        }

        if (viewType == QL_FILL_ITEM) {
            View view = inflater.inflate(R.layout.form_item, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(45.0F);
            view.setLayoutParams(params);
            return new QLInputViewHolder(view);
        }


        if (viewType == QL_ALLFILL_ITEM) {
            View view = inflater.inflate(R.layout.form_item2, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(45.0F);
            view.setLayoutParams(params);
            return new QLAllFillViewHolder(view);
        }


        if (viewType == QL_ALLFILLSHOW_ITEM) {
            View view = inflater.inflate(R.layout.form_item8, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(45.0F);
            view.setLayoutParams(params);
            return new QLAllFillShowViewHolder(view);
        }


        // Photo rows keep the height from their layout, and their holders also receive the context
        // and listener.
        if (viewType == QL_PHOTO_ITEM) {
            View view = inflater.inflate(R.layout.dt_photo_item, parent, false);
            return new QLPhotoViewHolder(view, context, qlListener);
        }

        if (viewType == QL_PHOTOSHOW_ITEM) {
            View view = inflater.inflate(R.layout.dt_photo_show_item, parent, false);
            return new QLPhotoShowViewHolder(view, context, qlListener);
        }

        // Any form type outside 1 to 6 reaches here, and no holder is built for it.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // At most one instanceof test below matches, since the six holder classes each extend
        // RecyclerView.ViewHolder directly.
        FormModel fm = data.get(position);
        if (holder instanceof QLShowViewHolder) {
            ((QLShowViewHolder) holder).setFm(fm);
        }

        if (holder instanceof QLInputViewHolder) {
            ((QLInputViewHolder) holder).setFm(fm);
        }

        if (holder instanceof QLAllFillViewHolder) {
            ((QLAllFillViewHolder) holder).setFm(fm);
        }

        if (holder instanceof QLAllFillShowViewHolder) {
            ((QLAllFillShowViewHolder) holder).setFm(fm);
        }

        if (holder instanceof QLPhotoViewHolder) {
            ((QLPhotoViewHolder) holder).setFm(fm);
        }


        if (holder instanceof QLPhotoShowViewHolder) {
            ((QLPhotoShowViewHolder) holder).setFm(fm);
        }

    }

    @Override
    public int getItemCount() {
        // Replacing null here lets getItemCount report 0, so RecyclerView does not call
        // getItemViewType or onBindViewHolder on a missing list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getFormType();
    }


    /**
     * Read-only row: title from the key name, content from the value name. A null model leaves the
     * previous texts in place.
     */
    static class QLShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        public void setFm(FormModel formModel) {
            fm = formModel;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public QLShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class QLInputViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;

        public void setFm(FormModel formModel) {
            // fm is assigned before setText because setText fires the watcher below, which writes
            // into whatever fm holds at that moment; the reverse order would copy this row's text
            // into the previous model.
            fm = formModel;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());
            }
        }

        public QLInputViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added once per holder and kept across rebinds; it reads the current fm on each call,
            // so it writes to the model bound at that moment.
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both callbacks copy the full text into value and valueName, so after a
                    // keystroke the two fields hold the same string; typing "12" leaves both as
                    // "12".
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });

            // On the Next action this returns true only when a view exists below and
            // requestFocus(FOCUS_DOWN) on v fails; every other case returns false and leaves the
            // event to the default editor handling.
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }

    }


    /**
     * Untitled input row with the same write-back and Next handling as QLInputViewHolder, but
     * setFm sets only hint and text and keeps the layout's input type.
     */
    static class QLAllFillViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;

        public void setFm(FormModel formModel) {
            fm = formModel;
            if (fm != null) {
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());

            }
        }

        public QLAllFillViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }

    }


    /**
     * Shows the model's value, not its value name, in titleTv; the separator and background are
     * bound but not changed here.
     */
    static class QLAllFillShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        public void setFm(FormModel formModel) {
            fm = formModel;
            if (fm != null) {
                titleTv.setText(fm.getValue());
            }
        }

        public QLAllFillShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Photo slot: shows the image at the model's Uri and reports taps with the bound model.
     */
    static class QLPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgView)
        ImageView imgView;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;


        FormModel fm;
        /**
         * A weak reference, so the holder does not keep the context alive; setFm reads it on each
         * bind.
         */
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel formModel) {
            fm = formModel;
            if (fm != null) {
                Context context = contextWeakReference.get();
                // With no Uri nothing is loaded, and the image is cleared.
                if (fm.getUri() != null) {
                    // The load is not tied to imgView, so a result may arrive after the holder is
                    // rebound; onResourceReady therefore draws only when fm still equals the model
                    // the load started for.
                    Glide.with(context).asBitmap().load(fm.getUri()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (fm == formModel) {
                                imgView.setImageBitmap(resource);
                            }
                            // The bitmap is stored on the requesting model in every case, so a
                            // model whose row was recycled still gets its image.
                            formModel.setBitmap(resource);
                        }
                    });
                } else {
                    imgView.setImageDrawable(null);
                }

            }
        }

        public QLPhotoViewHolder(@NonNull View itemView, Context context, RLListenner qlListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (qlListener != null) {
                        // Passes the model bound at tap time.
                        qlListener.clicked(fm);
                    }
                }
            });
        }
    }

    /**
     * Photo viewer: loads the image whose path comes from YKUtils.formatImgPath applied to the
     * model's value, and on tap hands that formatted path to the listener.
     */
    static class QLPhotoShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgView)
        ImageView imgView;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel formModel) {
            fm = formModel;
            if (fm != null) {
                // An empty value skips loading and clears the image.
                if (fm.getValue().length() > 0) {
                    Context context = contextWeakReference.get();
                    String imgPath = YKUtils.formatImgPath(fm.getValue());
                    // Loading into the view lets Glide replace any earlier request on imgView, and
                    // the zoom_in animation plays when the image appears.
                    Glide.with(context).load(imgPath).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(imgView);
                } else {
                    // Clearing first cancels a pending load for this view, so an image from a
                    // previous row cannot land after the drawable is emptied.
                    Glide.with(imgView).clear(imgView);
                    imgView.setImageDrawable(null);
                }

            }
        }

        public QLPhotoShowViewHolder(@NonNull View itemView, Context context, RLListenner qlListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap on an empty value does nothing; otherwise the listener gets the same
                    // formatted path used for loading.
                    if (qlListener != null && fm.getValue().length() > 0) {
                        qlListener.clickedFooter(YKUtils.formatImgPath(fm.getValue()));
                    }

                }
            });

        }
    }


}
