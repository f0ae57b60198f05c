/*
 * Shows a list of FormModel rows in a RecyclerView, choosing for each row one of eight layouts and
 * holder classes from the row's form type. The caller passes a list with setData and a listener
 * with addDtListener before holders are created, because each holder captures the listener in its
 * constructor. onBindViewHolder hands each row's FormModel to its holder, and the editable holders
 * write typed text straight back into that same object, so the list is shared, live state. Photo
 * holders load images with Glide and store the loaded bitmap on the model, and clicks and some
 * edits are reported through the listener.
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

public class YKWeightDetailAdapter extends RecyclerView.Adapter{

    /**
     * Form type codes. getItemViewType returns FormModel.getFormType() directly, so these codes
     * must match the values the models carry; for example, a model with form type 8 gets a
     * selection row. A type outside 1 to 8 matches no branch in onCreateViewHolder.
     */
    int DT_SHOW_ITEM = 1;
    int DT_FILL_ITEM = 2;
    int DT_ALLFILL_ITEM = 3;
    int DT_ALLFILLSHOW_ITEM =4;
    int DT_PHOTO_ITEM = 5;
    int DT_PHOTOSHOW_ITEM = 6;
    int DT_HIDE_ITEM = 7;
    int DT_SEL_ITEM = 8;

    /**
     * Backing rows. setData stores the caller's list itself, so edits made by the holders are
     * visible to anyone holding that list.
     */
    List<FormModel> data;
    Context context;
    LayoutInflater inflater;
    /**
     * Handed to holders only when they are created, so replacing it later does not reach holders
     * that already exist.
     */
    RLListenner dtListener;

    public YKWeightDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * No notify call is made here, so the RecyclerView reflects the new list only after the caller
     * triggers a notify or a fresh layout.
     */
    public void setData(List<FormModel> dataArr) {
        this.data = dataArr;
    }

    /**
     * Set this before the first holders are created, because holders read dtListener only in their
     * constructors.
     */
    public void addDtListener(RLListenner dtListener) {
        this.dtListener = dtListener;
    }

    /**
     * Maps the view type to a layout and a holder. Text rows (types 1, 2, 3, 4 and 8) have their
     * height forced to YKUtils.dip2px(45f), overriding the layout's own height. Photo rows keep
     * their inflated height, and type 7 inflates an empty placeholder. Inflating with parent and
     * false is what gives the view the RecyclerView.LayoutParams that the cast expects.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == DT_SHOW_ITEM) {
            View view = inflater.inflate(R.layout.form_item7, parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45f);
            view.setLayoutParams(layoutParams);
            return new DTShowViewHolder(view,context);
        }
        else if(viewType == DT_FILL_ITEM) {
            View view = inflater.inflate(R.layout.form_item, parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45f);
            view.setLayoutParams(layoutParams);
            return new DTInputViewHolder(view,context,dtListener);
        }
        else if(viewType == DT_ALLFILL_ITEM) {
            View view = inflater.inflate(R.layout.form_item2, parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45f);
            view.setLayoutParams(layoutParams);
            return new DTAllFillViewHolder(view);
        }
        else if(viewType == DT_ALLFILLSHOW_ITEM) {
            View view = inflater.inflate(R.layout.form_item8, parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45f);
            view.setLayoutParams(layoutParams);
            return new DTAllFillShowViewHolder(view);
        }
        else if(viewType == DT_PHOTO_ITEM) {
            View view = inflater.inflate(R.layout.dt_photo_item, parent,false);
            return new DTPhotoViewHolder(view,context,dtListener);
        }
        else if(viewType == DT_PHOTOSHOW_ITEM) {
            View view = inflater.inflate(R.layout.dt_photo_show_item,parent,false);
            return new DTPhotoShowViewHolder(view,context,dtListener);
        }
        else if(viewType == DT_HIDE_ITEM) {
            // Hidden rows still take a position but bind no data, since NullViewHolder matches
            // none of the instanceof checks in onBindViewHolder.
            View view = inflater.inflate(R.layout.null_view,parent,false);
            return new NullViewHolder(view);
        }
        else if(viewType == DT_SEL_ITEM) {
            View view = inflater.inflate(R.layout.form_item3, parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45f);
            view.setLayoutParams(layoutParams);
            return new DTSelViewHolder(view,context,dtListener);
        }
        else {
            return null;
        }
    }

    /**
     * Dispatches by the holder's runtime class rather than by view type. The holder classes are
     * distinct, so at most one branch matches. Rebinding replaces the holder's fm, so listeners
     * set up in the constructors act on whichever row was bound last.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormModel fm  = data.get(position);

        if(holder instanceof DTShowViewHolder) {
            DTShowViewHolder vh = (DTShowViewHolder)holder;
            vh.setFm(fm);
        }

        if(holder instanceof DTInputViewHolder) {
            DTInputViewHolder vh = (DTInputViewHolder)holder;
            vh.setFm(fm);
        }

        if(holder instanceof DTAllFillViewHolder) {
            DTAllFillViewHolder vh = (DTAllFillViewHolder)holder;
            vh.setFm(fm);
        }

        if(holder instanceof DTAllFillShowViewHolder) {
            DTAllFillShowViewHolder vh = (DTAllFillShowViewHolder)holder;
            vh.setFm(fm);
        }

        if(holder instanceof DTPhotoViewHolder) {
            DTPhotoViewHolder vh = (DTPhotoViewHolder)holder;
            vh.setFm(fm);
        }

        if(holder instanceof DTPhotoShowViewHolder) {
            DTPhotoShowViewHolder vh = (DTPhotoShowViewHolder)holder;
            vh.setFm(fm);
        }

        if(holder instanceof DTSelViewHolder) {
            DTSelViewHolder vh = (DTSelViewHolder)holder;
            vh.setFm(fm);
        }
    }

    /**
     * A null list is replaced with an empty ArrayList, so before setData the adapter shows zero
     * rows and later data.get calls do not see null. That empty list is kept until setData
     * replaces it.
     */
    @Override
    public int getItemCount() {
        if(data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    /**
     * Uses the model's form type as the view type, so rows with equal form types share recycled
     * holders.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getFormType();
    }

    /**
     * Read-only row showing the key name and value name, with the title colored by the model's
     * tint color.
     */
    static class DTShowViewHolder extends RecyclerView.ViewHolder {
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
         * Held weakly, so the holder by itself does not keep the context from being collected.
         */
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());

                // getTintColor is passed to Resources.getColor, so it is used as a color resource
                // id, not as an ARGB value.
                Context context = contextWeakReference.get();
                titleTv.setTextColor(context.getResources().getColor(fm.getTintColor()));
            }
        }

        public DTShowViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);
        }
    }

    /**
     * Editable text row. Typed text is written into the bound FormModel as both value and value
     * name, and rows whose key is fvnumber notify the listener with clicked(2).
     */
    static class DTInputViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;

        WeakReference<Context> contextWeakReference;


        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                titleTv.setText(fm.getKeyName());
                // Hint, text and input type are set on every bind because a recycled holder keeps
                // the previous row's settings. setText fires the TextWatcher, which already sees
                // the new fm assigned above. As a result, binding overwrites the model's value
                // with its value name, and for an fvnumber row it also queues the delayed
                // clicked(2).
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());

                Context context = contextWeakReference.get();
                titleTv.setTextColor(context.getResources().getColor(fm.getTintColor()));
            }
        }

        public DTInputViewHolder(@NonNull View itemView, Context context,final RLListenner dtListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);
            // Tapping the title of an fvnumber row sends clicked(2) at once; other rows ignore the
            // tap.
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dtListener != null) {
                        if(fm != null && fm.getKey().equals("fvnumber")) {
                            dtListener.clicked(2);
                        }
                    }
                }
            });


            // Each change is written into fm in onTextChanged and again in afterTextChanged, both
            // times with the full current text. For example, typing 12 and then 3 leaves both
            // value and value name as 123.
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
                    // notify the listener shortly after the number field changes
                    titleTv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 600 ms after each edit and checks fm at that moment, so if the
                            // holder was rebound in the meantime the check uses the new row. Each
                            // keystroke queues its own call, so typing three characters produces
                            // three clicked(2) calls.
                            if(dtListener != null) {
                                if(fm != null && fm.getKey().equals("fvnumber")) {
                                    dtListener.clicked(2);
                                }
                            }
                        }
                    },600);
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // For the IME Next action, focus is requested on the nearest view below when
                    // one exists. The method returns false when that request succeeds and true
                    // when it fails. It returns false for every other action, which leaves the
                    // default editor handling in place.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_NEXT:
                            if (v.focusSearch(View.FOCUS_DOWN) != null) {
                                return !v.requestFocus(View.FOCUS_DOWN);
                            }
                            break;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Input row with no title and no listener. Typed text is copied into fm in the same way as in
     * DTInputViewHolder, and binding through setText likewise rewrites value from value name.
     */
    static class DTAllFillViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
            }
        }

        public DTAllFillViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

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
                    // Same Next-key focus handling as the titled input row.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_NEXT:
                            if (v.focusSearch(View.FOCUS_DOWN) != null) {
                                return !v.requestFocus(View.FOCUS_DOWN);
                            }
                            break;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Read-only counterpart that shows fm.getValue(), not the value name, in titleTv. The
     * separator and background views are bound but not changed here.
     */
    static class DTAllFillShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                titleTv.setText(fm.getValue());
            }
        }

        public DTAllFillShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Selection row. The whole item is clickable and reports clicked(1, fm) with the model bound
     * at tap time, so the listener receives the model to update. Any new text appears only after
     * the row is bound again.
     */
    static class DTSelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        WeakReference<Context> contextWeakReference;


        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
                Context context = contextWeakReference.get();
                titleTv.setTextColor(context.getResources().getColor(fm.getTintColor()));
            }
        }

        public DTSelViewHolder(@NonNull View itemView, Context context,final RLListenner dtListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dtListener != null) {
                        if(fm != null) {
                            dtListener.clicked(1,fm);
                        }
                    }
                }
            });
        }
    }

    /**
     * Photo row. A local URI on the model takes priority over a stored path; otherwise a non-empty
     * value is passed through YKUtils.formatImgPath and loaded as a URL. With a null URI and an
     * empty value, nothing is loaded and imgView is not changed here.
     */
    static class DTPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                Context context = contextWeakReference.get();
                if(fm.getUri() != null) {
                    Glide.with(context)
                            .asBitmap()
                            .load(fm.getUri())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The callback can arrive after the holder has been rebound.
                                    // Comparing the holder's current fm with the captured one
                                    // keeps a late bitmap off another row, while the bitmap is
                                    // still stored on its own model.
                                    if(DTPhotoViewHolder.this.fm == fm) {
                                        imgView.setImageBitmap(resource);
                                    }
                                    fm.setBitmap(resource);
                                }
                            });
                }
                else if(fm.getValue().length() > 0) {
                    String url = fm.getValue();
                    url = YKUtils.formatImgPath(url);
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if(DTPhotoViewHolder.this.fm == fm) {
                                        imgView.setImageBitmap(resource);
                                    }
                                    fm.setBitmap(resource);
                                }
                            });
                }
            }
        }

        public DTPhotoViewHolder(@NonNull View itemView, Context context,final RLListenner dtListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

            // Tapping the image passes whichever model is bound at that moment to clicked(fm),
            // whether or not an image has loaded.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dtListener != null) {
                        dtListener.clicked(fm);
                    }
                }
            });
        }
    }

    /**
     * Read-only photo row. Glide loads the formatted path directly into imgView with the zoom_in
     * animation, and because the target is the ImageView itself, Glide replaces the earlier
     * request when the view is reused.
     */
    static class DTPhotoShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null && fm.getValue().length() > 0) {
                String url = fm.getValue();
                url = YKUtils.formatImgPath(url);
                Context context = contextWeakReference.get();
                Glide.with(context)
                        .load(url)
                        .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                        .into(imgView);
            }
        }

        public DTPhotoShowViewHolder(@NonNull View itemView, Context context,final RLListenner dtListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dtListener != null) {
                        // Tapping sends the formatted image path to clickedFooter only when the
                        // value is non-empty; with an empty value the tap does nothing.
                        if(fm.getValue().length() > 0) {
                            String url = YKUtils.formatImgPath(fm.getValue());
                            dtListener.clickedFooter(url);
                        }
                    }
                }
            });
        }
    }
}
