/*
 * Shows a list of addresses in a RecyclerView, or a single empty-view row when the list is null or
 * empty. getItemCount and getItemViewType choose between the two row types, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder pushes an AddressModel and its index into each
 * address holder. Taps on the name, address, delete and edit views go to the one AddressListener,
 * together with the row's index and model.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKAddressAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * These are the callbacks for a row: select (from the name or the address), delete, or edit.
     * Each one receives the position stored at bind time and the bound model, which is null if the
     * list held a null entry.
     */
    public interface AddressListener {
        public void didSel(int pos, AddressModel am);
        public void didDel(int pos, AddressModel am);
        public void didEdit(int pos, AddressModel am);
    }
    List<AddressModel> data;
    /**
     * Each holder captures this listener when it is created, so a listener added after rows exist
     * does not reach those rows.
     */
    AddressListener addressListener;
    LayoutInflater inflater;

    public void addAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * This only replaces the list reference; the list is not redrawn until one of RecyclerView's
     * notify calls is made.
     */
    public void setData(List<AddressModel> data) {
        this.data = data;
    }

    public YKAddressAdapter(Context context, List<AddressModel> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    static class AddressItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.namePhoneTv)
        TextView namePhoneTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.delTv)
        TextView delTv;
        @BindView(R.id.delImg)
        ImageView delImg;
        @BindView(R.id.editTv)
        TextView editTv;
        @BindView(R.id.editImg)
        ImageView editImg;
        @BindView(R.id.defImg)
        ImageView defImg;
        @BindView(R.id.defTv)
        TextView defTv;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * pos and am are read when a click happens, so the callbacks report whatever the latest
         * bind set.
         */
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        AddressModel am;

        public void setAm(AddressModel am) {
            this.am = am;
            // A null model leaves the previous texts in place, which on a recycled holder belong
            // to another row.
            if (am != null) {
                namePhoneTv.setText(am.getFtitle());
                addressTv.setText(am.getAddress());
            }
        }

        /**
         * Binds the annotated fields, then sets six click listeners: two views each for select,
         * delete and edit.
         */
        public AddressItemViewHolder(View itemView, AddressListener addressListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            namePhoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListener != null) {
                        addressListener.didSel(pos, am);
                    }
                }
            });
            addressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListener != null) {
                        addressListener.didSel(pos, am);
                    }
                }
            });

            delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListener != null) {
                        addressListener.didDel(pos, am);
                    }
                }
            });

            delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListener != null) {
                        addressListener.didDel(pos, am);
                    }
                }
            });

            editImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListener != null) {
                        addressListener.didEdit(pos, am);
                    }
                }
            });

            editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListener != null) {
                        addressListener.didEdit(pos, am);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADDRESS_ITEM) {
            View rootview = inflater.inflate(R.layout.address_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rootview.getLayoutParams();
            // Forces each address row to 125 dp, converted to pixels, whatever height the layout
            // itself declares.
            lp.height = YKUtils.dip2px(125);;
            rootview.setLayoutParams(lp);
            return new AddressItemViewHolder(rootview, addressListener);
        } else if (viewType == EMPTY_ITEM) {
            View rootview = inflater.inflate(R.layout.empty_view, parent, false);
            RecyclerView.ViewHolder lv = new EmptyViewHolder(rootview, context, null);
            return lv;
        }

        // Reached only for view types other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty-view rows are not address holders, so data.get is not called while the list is
        // empty.
        if (holder instanceof AddressItemViewHolder) {
            AddressItemViewHolder addressHolder = (AddressItemViewHolder)holder;
            addressHolder.setAm(data.get(position));
            addressHolder.setPos(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one here. getItemViewType relies on this, because
        // it calls data.size() directly.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        // An empty list still gives one row, for the empty view. For example, three addresses give
        // three rows and zero addresses give one.
        return data.size() == 0 ? 1 : data.size();
    }

    private int ADDRESS_ITEM = 1;
    private int EMPTY_ITEM = 2;

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, decided only by whether the list is empty. With data
        // present, positions map one to one onto addresses.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return ADDRESS_ITEM;
        }
    }
}
