/*
 * Lists schedule entries of three model types in one RecyclerView, with one shared row layout. A
 * single placeholder row appears when the list is null or empty. getItemCount and getItemViewType
 * choose between the content row and the placeholder. Each content holder checks the runtime class
 * of its entry to decide which getters fill the row. A click on the row's revoke button hands the
 * entry to the listener.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.CardBoardPlanModel;
import com.obrinex.data.pages.box.bean.PrintPlanModel;
import com.obrinex.data.pages.box.bean.ZXPlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxSearchScheduleAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Untyped, so one list can mix ZXPlanModel, PrintPlanModel and CardBoardPlanModel entries. Any
     * other type binds without setting any text.
     */
    List data;

    RLListenner pListener;

    int ZXINTPLAN_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    public YKBoxSearchScheduleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List data) {
        this.data = data;
    }

    /**
     * Holders capture this listener when they are created, so it should be set before the list is
     * first laid out.
     */
    public void setpListener(RLListenner pListener) {
        this.pListener = pListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only 1 or 2, so each request matches one of these branches.
        if (viewType == ZXINTPLAN_CONTENT_ITEM) {
            View v = inflater.inflate(R.layout.searchschedule_content_item, parent, false);

            return new PlanViewHolder(v, context, pListener);
        }

        if (viewType == EMPTY_ITEM) {
            View v = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(v, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlanViewHolder) {
            // Only reached for a non-empty list. The raw entry is passed on, and the holder
            // resolves its type.
            Object obj = data.get(position);
            ((PlanViewHolder) holder).setObj(obj);
        }
    }

    @Override
    public int getItemCount() {

        // A null list is replaced so that getItemViewType can call size. The count of 1 is for the
        // placeholder row.
        if(data ==  null){
            data = new ArrayList<>();
            return 1;
        }
        if(data.size() == 0){
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on whether the list is empty, never on the class of the entry at
        // that position.
        if(data.size() == 0){
            return EMPTY_ITEM;
        }

        return ZXINTPLAN_CONTENT_ITEM;
    }

    static
    class PlanViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;
        /**
         * The entry last bound, passed to the listener when the revoke button is clicked.
         */
        Object obj;
        @BindView(R.id.boxintheadbg)
        ConstraintLayout boxintheadbg;
        @BindView(R.id.guideline42)
        Guideline guideline42;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.guideline44)
        Guideline guideline44;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.guideline45)
        Guideline guideline45;
        @BindView(R.id.guideline46)
        Guideline guideline46;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.titleTv5)
        TextView titleTv5;
        @BindView(R.id.guideline39)
        Guideline guideline39;
        @BindView(R.id.titleTv6)
        TextView titleTv6;

        @BindView(R.id.revokeBtn)
        ImageButton revokeBtn;

        @BindView(R.id.sepline)
        View sepline;


        /**
         * The three instanceof checks are independent, so an entry fills the row only through the
         * branch for its own class. A null entry leaves the recycled row's content and button
         * visibility as they were.
         */
        public void setObj(Object obj) {
            this.obj = obj;

            if (obj != null) {

                if (obj instanceof ZXPlanModel) {
                    ZXPlanModel in = (ZXPlanModel) obj;
                    //1.set head
                    titleTv.setText(in.getFmachinename());
                    titleTv2.setText(in.getFbrandname() + ", " + in.getFproductname());
                    titleTv3.setText(in.getFdeliverydate() + "\n" + in.getFremark());
                    // Appending the empty string makes the quantity text, so setText does not
                    // treat it as a resource id.
                    titleTv4.setText(in.getFqty_1() + "");
                    titleTv5.setText(in.getFqty_2() + "");
                    titleTv6.setText(in.getFqty_3() + "");
                }
                if (obj instanceof PrintPlanModel) {
                    PrintPlanModel in = (PrintPlanModel) obj;
                    //1.set head
                    titleTv.setText(in.getFmachinename());
                    titleTv2.setText(in.getFbrandname() + ", " + in.getFproductname());
                    titleTv3.setText(in.getFdeliverydate() + "\n" + in.getFremark());
                    titleTv4.setText(in.getFqty_1() + "");
                    titleTv5.setText(in.getFqty_2() + "");
                    titleTv6.setText(in.getFqty_3() + "");
                }

                if (obj instanceof CardBoardPlanModel) {
                    CardBoardPlanModel in = (CardBoardPlanModel) obj;
                    //1.set head
                    titleTv.setText(in.getFmachinename());
                    titleTv2.setText(in.getFbrandname() + ", " + in.getFproductname());
                    // Cardboard rows put the card name first, then a blank line, then the delivery
                    // date and remark. An example result is "A-Flute\n\n2 days\nurgent".
                    titleTv3.setText(in.getFcardname() + "\n\n" + in.getFdeliverydate() + "\n" + in.getFremark());
                    titleTv4.setText(in.getFqty_1() + "");
                    titleTv5.setText(in.getFqty_2() + "");
                    titleTv6.setText(in.getFqty_3() + "");
                }
                // The button is shown for every non-null entry, whichever type it has.
                revokeBtn.setVisibility(View.VISIBLE);
            }
        }

        public PlanViewHolder(final View itemView, final Context context, final RLListenner pListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // The row itself has no click listener. Only the revoke button reports to the
            // listener, passing obj as it stands when the click happens.
            revokeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pListener != null) {
                        pListener.clicked(obj);
                    }
                }
            });
        }
    }
}
