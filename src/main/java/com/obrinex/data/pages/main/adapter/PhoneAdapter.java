/*
 * Feeds an indexable contact list. The IndexableAdapter base class receives the entities through
 * setDatas and calls the hooks below to create and bind index title rows and contact rows. A
 * contact row shows the name, the trimmed phone value, a remark and a round avatar that holds the
 * last character of the name.
 */
package com.obrinex.data.pages.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.PhoneEntity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;
import java.util.Random;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PhoneAdapter extends IndexableAdapter<PhoneEntity> {
    private LayoutInflater mInflater;
    /**
     * Holds the same list that was passed to setDatas; setData replaces both.
     */
    private List data;


    public PhoneAdapter(Context context, List data) {
        setDatas(data);
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List data) {
        this.data = data;
        setDatas(this.data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }


    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PhoneEntity entity) {
        ContentVH vh = (ContentVH) holder;

        String name = entity.getFtitle();
        String remark = entity.getFremark();
        // A null remark shows the placeholder 备注, and a null value shows an empty string; a
        // non-null value is trimmed before display.
        if (remark != null) {
            vh.tvBZ.setText(entity.getFremark());
        } else {
            vh.tvBZ.setText("备注");
        }
        String fvalue = entity.getFvalue();
        if (fvalue != null) {
            vh.tvMobile.setText(entity.getFvalue().trim());
        } else {
            vh.tvMobile.setText("");
        }
        // The name text and the avatar are set only for a non-empty name.
        if (!StringUtils.isEmpty(name)) {
            name = name.trim();
            vh.tvName.setText(name);
            // The avatar text is the last character of the trimmed name; for example, "  Anna "
            // gives "a".
            String last = name.substring(name.length() - 1);
            vh.tvLeft.setText(last);
            // Each bind picks a new color with every channel in 0..255, so the same contact can
            // get a different avatar color whenever its row is rebound.
            Random random = new Random();
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);
            // The 45f value is passed to YKUtils.roundRect together with the avatar view and the
            // chosen color.
            YKUtils.roundRect(45f, vh.tvLeft, Color.rgb(r, g, b));
        }

    }

    /**
     * Holder for index title rows.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }


    /**
     * Holder for contact rows; the fields point to the avatar, name, mobile and remark views.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvLeft, tvName, tvMobile, tvBZ;

        public ContentVH(View itemView) {
            super(itemView);
            tvLeft = itemView.findViewById(R.id.tv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvBZ = itemView.findViewById(R.id.tv_bz);
        }
    }
}
