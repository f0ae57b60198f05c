/*
 * A RecyclerView adapter that lists SDProductModel rows for YKSDInputDialog, each showing the
 * product name and a check image when the model is flagged selected. The owner injects both the
 * list and the click listener. Every row click hands that row's model to the listener, which
 * decides the selection and rebinds, so the adapter itself never changes selection flags.
 */
package com.obrinex.data.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.sdstock.bean.SDProductModel;

import java.util.ArrayList;
import java.util.List;

public class YKSDInputDialogAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    Context context;

    List<SDProductModel> pms;

    /**
     * Each view holder captures this when it is created, so it must be set before the first
     * layout; replacing it later leaves existing rows on the old listener.
     */
    RLListenner siListener;

    public YKSDInputDialogAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference without notifying; callers notify themselves, as the dialog
     * does after a selection change.
     */
    public void setPms(List<SDProductModel> pms) {
        this.pms = pms;
    }

    public void addSiListener(RLListenner listenner) {
        this.siListener = listenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sdinputdialog_item, parent, false);
        return new SDInputDialogViewHolder(view, siListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SDInputDialogViewHolder) {
            ((SDInputDialogViewHolder) holder).setPm(pms.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one here, so RecyclerView sees zero rows before
        // setPms is called.
        if (pms == null) {
            pms = new ArrayList<>();
        }
        return pms.size();
    }

    static class SDInputDialogViewHolder extends RecyclerView.ViewHolder {

        /**
         * The model bound most recently; the click listener reads it, so a recycled row reports
         * its current item and not the one it was created for.
         */
        SDProductModel pm;

        @BindView(R.id.selImgView)
        ImageView selImgView;

        @BindView(R.id.pmTv)
        TextView pmTv;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public void setPm(SDProductModel pm) {

            this.pm = pm;
            // A null model leaves the previous name and check state on screen.
            if (pm == null) {
                return;
            }
            pmTv.setText(pm.getFmtlname());

            // INVISIBLE rather than GONE keeps the image's space in the layout whether or not the
            // row is selected.
            selImgView.setVisibility(pm.isSelect() ? View.VISIBLE : View.INVISIBLE);

        }

        public SDInputDialogViewHolder(View view, RLListenner listenner) {
            super(view);

            // Fills the @BindView fields through the matching binding class; they must be set
            // before setPm is first called.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenner != null) {
                        listenner.clicked(pm);
                    }
                }
            });


        }

    }


}
