/*
 * Supplies a RecyclerView with exactly one header row, built from a fixed layout and filled from a
 * fastjson JSONObject. The caller stores the object with setJsonObject and a listener with
 * addHMHomeListener; onCreateViewHolder passes the listener into the holder, and onBindViewHolder
 * passes the current object to the holder's setJsonObject. Taps on the header's texts and menu
 * containers become calls on HMHomeListener carrying an index, so the screen that owns the adapter
 * decides what each tap does.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.utils.other.YKUtils;

public class YKHMHomeAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;

    /**
     * Read only in onCreateViewHolder, so it must be set before the header holder is created for
     * taps to reach it.
     */
    HMHomeListener hmHomeListener;
    /**
     * May stay null; the holder then shows zero values.
     */
    JSONObject jsonObject;

    public YKHMHomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addHMHomeListener(HMHomeListener hmHomeListener){
        this.hmHomeListener = hmHomeListener;
    }

    /**
     * Only stores the object; the header shows it the next time the row is bound, which needs a
     * notify call or a new layout pass from the caller.
     */
    public void setJsonObject(JSONObject jsonObject){
        this.jsonObject = jsonObject;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type gets this same header layout, since the adapter only ever has one row.
        View view = inflater.inflate(R.layout.hatch_manage_home_head_item,parent,false);
        // Inflating with the RecyclerView as parent makes the params RecyclerView.LayoutParams, so
        // the cast holds; the height is then fixed to YKUtils.dip2px(290) regardless of the layout
        // file.
        RecyclerView.LayoutParams myParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        myParams.height = YKUtils.dip2px(290);
        view.setLayoutParams(myParams);
        return new HMHomeHeaderViewHolder(view,hmHomeListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HMHomeHeaderViewHolder){
            ((HMHomeHeaderViewHolder) holder).setJsonObject(jsonObject);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not a JSONObject has been set.
        return 1;
    }

    static class HMHomeHeaderViewHolder extends RecyclerView.ViewHolder{

        JSONObject jsonObject;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.botlayout)
        ConstraintLayout botlayout;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.botlayout1)
        ConstraintLayout botlayout1;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.botlayout2)
        ConstraintLayout botlayout2;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.botlayout3)
        ConstraintLayout botlayout3;
        @BindView(R.id.imageView4)
        ImageView imageView4;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.botlayout4)
        ConstraintLayout botlayout4;
        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.textView7)
        TextView textView7;
        @BindView(R.id.botlayout5)
        ConstraintLayout botlayout5;
        @BindView(R.id.imageView6)
        ImageView imageView6;
        @BindView(R.id.textView8)
        TextView textView8;
        @BindView(R.id.botlayout6)
        ConstraintLayout botlayout6;
        @BindView(R.id.botrightTv)
        TextView botrightTv;
        @BindView(R.id.botleftTv)
        TextView botleftTv;
        @BindView(R.id.centergl)
        Guideline centergl;
        @BindView(R.id.topleftTv)
        TextView topleftTv;
        @BindView(R.id.toprightTv)
        TextView toprightTv;
        @BindView(R.id.midleftTv)
        TextView midleftTv;
        @BindView(R.id.midrightTv)
        TextView midrightTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;
        @BindView(R.id.toplayout)
        ConstraintLayout toplayout;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * The listener is captured by the click handlers below, so each handler checks it for null
         * at tap time instead of the constructor refusing a null one.
         */
        public HMHomeHeaderViewHolder(@NonNull View itemView,HMHomeListener hmHomeListener) {
            super(itemView);
            // Must run before any field is used: it fills every @BindView field through the
            // generated binding class, and the click wiring below reads those fields.
            ButterKnife.bind(this,itemView);
            // One handler shared by the top-left and middle-left texts, so both report
            // clickedLeft(0); the bottom-left text gets its own handler reporting clickedLeft(1).
            View.OnClickListener lefttouchListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedLeft(0);
                    }
                }
            };
            topleftTv.setOnClickListener(lefttouchListener);
            midleftTv.setOnClickListener(lefttouchListener);

            View.OnClickListener lefttouchListener1 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedLeft(1);
                    }
                }
            };
            botleftTv.setOnClickListener(lefttouchListener1);

            // Mirrors the left side: top-right and middle-right share clickedRight(0), and
            // bottom-right reports clickedRight(1).
            View.OnClickListener righttouchListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedRight(0);
                    }
                }
            };
            toprightTv.setOnClickListener(righttouchListener);
            midrightTv.setOnClickListener(righttouchListener);

            View.OnClickListener righttouchListener1 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedRight(1);
                    }
                }
            };
            botrightTv.setOnClickListener(righttouchListener1);

            // Each menu container reports its own number, botlayout giving 0 and botlayoutN giving
            // N, so botlayout6 calls clickedMenu(6); changing the pairing here changes what the
            // listener receives.
            botlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(0);
                    }
                }
            });
            botlayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(1);
                    }
                }
            });
            botlayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(2);
                    }
                }
            });
            botlayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(3);
                    }
                }
            });
            botlayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(4);
                    }
                }
            });
            botlayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(5);
                    }
                }
            });
            botlayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hmHomeListener!=null){
                        hmHomeListener.clickedMenu(6);
                    }
                }
            });
        }

        /**
         * Only the middle and bottom texts change; the top texts keep whatever the layout gives
         * them.
         */
        public void setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
            // With no data the two counts show "0" and the two rate lines show their fixed label
            // followed by 0%.
            if (jsonObject == null){
                midleftTv.setText("0");
                midrightTv.setText("0");
                botleftTv.setText("受精率 0%");
                botrightTv.setText("受健率 0%");
            }else {
                // Values are read by key with fastjson getString, which returns null for an absent
                // key, and a TextView given null shows empty text.
                midleftTv.setText(jsonObject.getString("ftext_1"));
                midrightTv.setText(jsonObject.getString("ftext_2"));
                // No percent sign is added in this branch, unlike the null branch, so ftext_3 =
                // "85" shows the label followed by 85.
                botleftTv.setText("受精率 "+jsonObject.getString("ftext_3"));
                botrightTv.setText("受健率 "+jsonObject.getString("ftext_4"));
            }
        }
    }

    /**
     * Callback for header taps: clickedLeft and clickedRight get 0 for the top and middle texts
     * and 1 for the bottom text, and clickedMenu gets 0 to 6 for the seven menu containers.
     */
    public interface HMHomeListener{
        void clickedLeft(int index);
        void clickedRight(int index);
        void clickedMenu(int index);

    }
}
