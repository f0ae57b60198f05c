/*
 * Shows a list of FormModel entries as a mixed form in a RecyclerView, choosing a row layout and
 * holder from each model's form type. getItemViewType reads the type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder hands the model to that holder's setFm.
 * Input rows write typed text back into their model, and photo rows load the model's image URIs
 * into bitmaps stored on the model and clear them on delete. Photo, image and selection rows
 * report taps to the listener set through addCaaListener.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obrinex.data.holders.NullViewHolder;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKZQQYRecordAdapter extends RecyclerView.Adapter {

    /**
     * The list reference is kept as given, so the text watchers and photo callbacks change the
     * caller's FormModel objects directly.
     */
    List<FormModel> data;
    /**
     * Passed to the photo and image holders, which keep only a weak reference to it.
     */
    Context context;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    LayoutInflater inflater;
    /**
     * Form type codes matched against FormModel.getFormType() in onCreateViewHolder. A model of
     * type 4 gets the same layout and holder as type 1, and type 9 gets an empty NullViewHolder
     * row.
     */
    int CAA_SHOW_ITEM = 1,CAA_FILL_ITEM = 2,CAA_ALL_FILL_ITEM = 3,CAA_LOC_ITEM = 4,CAA_IMG_ITEM = 5,CAA_IMG_SHOW_ITEM = 6,CAA_FILL_SHOW_ITEM = 7,CAA_SEL_ITEM = 8,CAA_NULL_ITEM = 9;
    public YKZQQYRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the rows change only when a notify
     * call or a new layout reaches this adapter.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }


    /**
     * Read-only row showing the model's key name as its title and its value name as its content;
     * used for types 1 and 4.
     */
    static class  CAAShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        /**
         * A null model leaves the texts from the holder's previous row in place.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public CAAShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Editable row with a title, where every edit is written into the bound model's value and
     * value name.
     */
    static class  CAAInputViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;
        FormModel fm;

        /**
         * fm is assigned before setText, so the watcher fires for the new model and sets its value
         * to its value name. If the two steps were swapped, a recycled row would write the new
         * text into the previous row's model.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;

            if(fm != null){
                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());
            }
        }

        public CAAInputViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Registered once per holder and reused across rebinds. It always writes to whichever
            // model the fm field holds at that moment.
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // onTextChanged and afterTextChanged both copy the whole current text, so each
                // edit ends with the field's final contents in both value and value name.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    fm.setValue(charSequence.toString());
                    fm.setValueName(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                }
            });

            // For the Next key, this returns true (action consumed) only when a view below exists
            // and v.requestFocus(View.FOCUS_DOWN) fails. Every other case returns false and leaves
            // the action to the default handling.
            inputTv.setOnEditorActionListener( new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_NEXT){
                        View nextView = v.focusSearch(View.FOCUS_DOWN);
                        if(nextView != null){
                            if(v.requestFocus(View.FOCUS_DOWN)){
                                return false;
                            }else {
                                return true;
                            }
                        }else {
                            return false;
                        }
                    }else {
                        return false;
                    }
                }
            });

        }
    }

    /**
     * Like the input row but without a title: an EditText showing the model's hint and value name,
     * with the same write-back watcher and Next-key handling.
     */
    static class  CAAAllFillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inputTv)
        EditText inputTv;
        FormModel fm;

        /**
         * As in the input row, fm is set before setText, so the watcher writes the loaded text
         * into this row's own model. The input type stays as the layout defines it.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;

            if(fm != null){
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
            }
        }

        public CAAAllFillViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    fm.setValue(charSequence.toString());
                    fm.setValueName(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                }
            });

            inputTv.setOnEditorActionListener( new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextView = v.focusSearch(View.FOCUS_DOWN);
                        if (nextView != null) {
                            if (v.requestFocus(View.FOCUS_DOWN)) {
                                return false;
                            } else {
                                return true;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            });

        }
    }

    /**
     * Read-only row whose single text shows the model's value rather than its key name.
     */
    static class  CAAAllFillShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;

            if(fm != null){
                titleTv.setText(fm.getValue());
            }
        }

        public CAAAllFillShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Two image slots per row, each with a delete button. Each slot is backed by its own pair of
     * fields on the model: uri and bitmap for the first, uri1 and bitmap1 for the second.
     */
    static class  CAAPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.delBtn)
        ImageButton delBtn;
        @BindView(R.id.imgView1)
        ImageView imgView1;
        @BindView(R.id.delBtn1)
        ImageButton delBtn1;
        FormModel fm;
        /**
         * Weak, so the holder does not by itself keep the context alive; setFm reads it on each
         * bind.
         */
        WeakReference<Context> contextWeakReference;
        /**
         * For each slot, a URI starts an asynchronous Glide load into a bitmap. A missing URI
         * clears the model's bitmap, hides the delete button and shows the upload placeholder.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm !=null){
                Context context = contextWeakReference.get();
                if(fm.getUri() != null){
                    // The bitmap arrives asynchronously; if the row is rebound to another model
                    // or URI before it arrives, the result is not shown in the row.
                    final Uri uri = fm.getUri();
                    Glide.with(context)
                            .asBitmap()
                            .load(fm.getUri())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Drops the result when the model's URI for this slot changed
                                    // in the meantime. After the delete button sets it to null,
                                    // uri.equals(null) is false, so a late bitmap is not put back.
                                    if(!uri.equals(fm.getUri())){
                                        return;
                                    }
                                    // The bitmap is stored before the holder check, so the model
                                    // receives it even after this holder has moved on to another
                                    // row.
                                    fm.setBitmap(bitmap);
                                    // Compares by reference with the holder's current model, so
                                    // the views change only while this holder still shows the same
                                    // FormModel object.
                                    if(CAAPhotoViewHolder.this.fm != fm){
                                        return;
                                    }
                                    imgView.setImageBitmap(bitmap);
                                    delBtn.setVisibility(View.VISIBLE);
                                }
                            });
                }else {
                    fm.setBitmap(null);
                    delBtn.setVisibility(View.GONE);
                    imgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.imgupload));
                }

                // Second slot, with the same steps as the first but using uri1, bitmap1, imgView1
                // and delBtn1.
                if(fm.getUri1() != null){
                    final Uri uri1 = fm.getUri1();
                    Glide.with(context)
                            .asBitmap()
                            .load(fm.getUri1())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if(!uri1.equals(fm.getUri1())){
                                        return;
                                    }
                                    fm.setBitmap1(bitmap);
                                    if(CAAPhotoViewHolder.this.fm != fm){
                                        return;
                                    }
                                    imgView1.setImageBitmap(bitmap);
                                    delBtn1.setVisibility(View.VISIBLE);
                                }
                            });
                }else {
                    fm.setBitmap1(null);
                    delBtn1.setVisibility(View.GONE);
                    imgView1.setImageDrawable(context.getResources().getDrawable(R.mipmap.imgupload));
                }

            }
        }
        /**
         * The click handlers read fm when tapped, so they always act on the model bound at that
         * moment rather than the one bound at creation.
         */
        public CAAPhotoViewHolder(@NonNull View itemView, Context mcontext, RLListenner dtListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(mcontext);
            // Read once here and kept by the delete handlers below to load the placeholder image.
            Context context = contextWeakReference.get();
            // A tap reports the slot index, 0 for the first image and 1 for the second, together
            // with the bound model.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(dtListener != null){

                        dtListener.clicked(0,fm);

                    }

                }
            });
            imgView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(dtListener != null){

                        dtListener.clicked(1,fm);

                    }
                }
            });

            // Deleting clears the slot on the model and in the view at once, without a rebind. A
            // load still pending for the old URI is then dropped by the URI check in setFm.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fm.setUri(null);
                    fm.setBitmap(null);
                    delBtn.setVisibility(View.GONE);
                    imgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.imgupload));
                }
            });
            delBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fm.setUri1(null);
                    fm.setBitmap1(null);
                    delBtn1.setVisibility(View.GONE);
                    imgView1.setImageDrawable(context.getResources().getDrawable(R.mipmap.imgupload));
                }
            });
        }
    }

    /**
     * Display-only row with up to two images whose paths come from the model's value and value1.
     */
    static class  CAAImgShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.imgView1)
        ImageView imgView1;
        WeakReference<Context> contextWeakReference;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm !=null){
                Context context = contextWeakReference.get();
                // An empty string hides that image.
                if(fm.getValue().length() > 0){
                    imgView.setVisibility(View.VISIBLE);
                    // The same YKUtils.formatImgPath call runs when a tap is reported, so the
                    // image shown and the path reported are the same.
                    String imgPath = YKUtils.formatImgPath(fm.getValue());
                    // The zoom_in animation plays as the loaded image appears.
                    Glide.with(context).load(imgPath).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(imgView);
                }else {
                    // Hidden images are made visible again on a later bind that has a value.
                    imgView.setVisibility(View.GONE);
                }

                if(fm.getValue1().length() > 0){
                    imgView1.setVisibility(View.VISIBLE);
                    String imgPath = YKUtils.formatImgPath(fm.getValue1());
                    Glide.with(context).load(imgPath).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(imgView1);
                }else {
                    imgView1.setVisibility(View.GONE);
                }


            }
        }

        /**
         * The context is held weakly for Glide in setFm, and the listener is captured for the tap
         * handlers.
         */
        public CAAImgShowViewHolder(@NonNull View itemView, Context mcontext, RLListenner dtListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(mcontext);
            // A tap reports the formatted path only when a listener exists and the slot's value is
            // non-empty, so hidden slots never report.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(dtListener != null && fm.getValue().length() > 0){
                        String imgPath = YKUtils.formatImgPath(fm.getValue());
                        dtListener.clickedFooter(imgPath);

                    }
                }
            });

            imgView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(dtListener != null && fm.getValue1().length() > 0){
                        String imgPath = YKUtils.formatImgPath(fm.getValue1());
                        dtListener.clickedFooter(imgPath);
                    }
                }
            });

        }
    }

    /**
     * Selectable row showing the key name and value name. A tap anywhere on the row hands the
     * bound model to the listener.
     */
    static class  CAASelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;

            if(fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public CAASelViewHolder(@NonNull View itemView, RLListenner caListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(caListener != null){

                        caListener.clicked(fm);
                    }

                }
            });
        }
    }

    /**
     * Maps the view type from getItemViewType to a layout and holder. Most text rows get a height
     * of 45 dp through YKUtils.dip2px, overriding the inflated layout, while photo, image and null
     * rows keep the height from their layouts.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if(i == CAA_SHOW_ITEM){

            // Inflating with the parent and attachToRoot false gives RecyclerView.LayoutParams
            // generated by the parent, which is why the cast below holds.
            View v = inflater.inflate(R.layout.form_item7,viewGroup,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            v.setLayoutParams(params);
            CAAShowViewHolder cvh = new CAAShowViewHolder(v);
            return cvh;
        }

        if(i == CAA_FILL_ITEM){

            View v = inflater.inflate(R.layout.form_item,viewGroup,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            v.setLayoutParams(params);
            CAAInputViewHolder cvh = new CAAInputViewHolder(v);
            return cvh;
        }

        if(i == CAA_ALL_FILL_ITEM){

            View v = inflater.inflate(R.layout.form_item2,viewGroup,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            v.setLayoutParams(params);
            CAAAllFillViewHolder cvh = new CAAAllFillViewHolder(v);
            return cvh;
        }

        // Location rows reuse the show layout and holder, so they look exactly like type 1 rows.
        if(i == CAA_LOC_ITEM){

            View v = inflater.inflate(R.layout.form_item7,viewGroup,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            v.setLayoutParams(params);
            CAAShowViewHolder cvh = new CAAShowViewHolder(v);
            return cvh;
        }

        if(i == CAA_IMG_ITEM){

            View v = inflater.inflate(R.layout.dt_multi_photo_item,viewGroup,false);
            // Photo and image holders receive the adapter's context and the listener as it is at
            // this moment.
            CAAPhotoViewHolder cvh = new CAAPhotoViewHolder(v,context,caaListener);
            return cvh;
        }

        if(i == CAA_IMG_SHOW_ITEM){
            View v = inflater.inflate(R.layout.dt_two_photo_show_item,viewGroup,false);
            CAAImgShowViewHolder cvh = new CAAImgShowViewHolder(v,context,caaListener);
            return cvh;
        }
        if(i == CAA_FILL_SHOW_ITEM){
            View v = inflater.inflate(R.layout.form_item8,viewGroup,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            v.setLayoutParams(params);
            CAAAllFillShowViewHolder cvh = new CAAAllFillShowViewHolder(v);
            return cvh;
        }
        if(i == CAA_SEL_ITEM){
            View v = inflater.inflate(R.layout.form_item3,viewGroup,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            v.setLayoutParams(params);
            CAASelViewHolder cvh = new CAASelViewHolder(v,caaListener);
            return cvh;
        }

        // Type 9 produces an empty row. onBindViewHolder matches none of its branches, so nothing
        // is bound to it.
        if(i == CAA_NULL_ITEM){
            View v = inflater.inflate(R.layout.null_view,viewGroup,false);
            NullViewHolder cvh = new NullViewHolder(v);
            return cvh;
        }

        return null;
    }

    /**
     * Fetches the model at the position and passes it to the holder's setFm. For each holder kind
     * exactly one instanceof check matches, and NullViewHolder matches none.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder resultVh, int i) {

        FormModel fm = data.get(i);

        if(resultVh instanceof CAAShowViewHolder){
            ((CAAShowViewHolder) resultVh).setFm(fm);
        }

        if(resultVh instanceof  CAAInputViewHolder){
            ((CAAInputViewHolder) resultVh).setFm(fm);
        }

        if(resultVh instanceof  CAAAllFillViewHolder){
            ((CAAAllFillViewHolder) resultVh).setFm(fm);
        }

        if(resultVh instanceof  CAAPhotoViewHolder){
            ((CAAPhotoViewHolder) resultVh).setFm(fm);
        }

        if(resultVh instanceof  CAAImgShowViewHolder){
            ((CAAImgShowViewHolder) resultVh).setFm(fm);
        }

        if(resultVh instanceof  CAAAllFillShowViewHolder){
            ((CAAAllFillShowViewHolder) resultVh).setFm(fm);
        }
        if(resultVh instanceof  CAASelViewHolder){
            ((CAASelViewHolder) resultVh).setFm(fm);
        }
    }

    /**
     * A null list is replaced with an empty one, so the count is 0 rather than failing.
     */
    @Override
    public int getItemCount() {

        if(data == null){
            data = new ArrayList<>();
        }
        return data.size();
    }

    /**
     * Returns the model's form type unchanged, so it has to be one of the codes handled in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

        return data.get(position).getFormType();
    }


    /**
     * Shared by the photo, image and selection holders. Each holder keeps the value it received in
     * onCreateViewHolder, so this must be set before the rows are created for their taps to reach
     * it.
     */
    RLListenner caaListener;
    public void addCaaListener(RLListenner caaListener){
        this.caaListener = caaListener;
    }
}
