/*
 * Shows two sections, lastMms then myMms, as one flat RecyclerView list in which each non-empty
 * section gives a header row followed by one row per menu. getItemCount rebuilds indexMap, which
 * maps every position to its section, row and view type. getItemViewType, onBindViewHolder and
 * getSpanCount read only that map, so they depend on getItemCount having run against the current
 * sections. Menu rows get a device-dependent height, and taps on a row's background report the
 * bound menu to mainListener.
 */
package com.obrinex.data.pages.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKMainAdapter extends RecyclerView.Adapter {

    private int MAIN_SECTION_ITEM = 0;
    private int MAIN_MENU_ITEM = 1;

    LayoutInflater inflater;
    Context context;
    SectionModel lastMms;
    SectionModel myMms;
    RLListenner   mainListener;  // 菜单点击事件

    /**
     * Keys are positions written as decimal strings. The map is rebuilt from scratch on every
     * getItemCount call.
     */
    Map<String, IndexPathModel> indexMap;

    public YKMainAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setLastMms(SectionModel lastMms) {
        this.lastMms = lastMms;
    }
    public void setMyMms(SectionModel myMms) {
        this.myMms = myMms;
    }
    /**
     * Each menu holder receives the listener when it is created, so it must be set before menu
     * rows are first built. Holders built earlier keep the old value.
     */
    public void setMainListener(RLListenner mainListener) {
        this.mainListener = mainListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MAIN_SECTION_ITEM) {
            View rootView = inflater.inflate(R.layout.main_section_item, parent, false);
            return new MainSectionViewHolder(rootView);
        } else if (viewType == MAIN_MENU_ITEM) {
            View rootView = inflater.inflate(R.layout.main_menu_item, parent, false);
            // The inflated root carries RecyclerView.LayoutParams because it was inflated against
            // the RecyclerView parent. Only its height is overridden.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // The height comes from getHeight in dp and is converted by YKUtils.dip2px. For
            // example, it is 130 on a device where isCWP80 is false and isRockChip is true.
            params.height = YKUtils.dip2px(getHeight());
            rootView.setLayoutParams(params);
            return new MainMenuViewHolder(rootView, this.context, this.mainListener);
        } else {
            return null;
        }
    }

    // 根据不同的设备获得菜单的高度
    public float getHeight() {
        // The checks run in this order and the first true one wins. The context must be a
        // BaseActivity, or the cast throws.
        if (((BaseActivity) context).isCWP80()) {
            return 110.0f;
        } else if (((BaseActivity) context).isRockChip()) {
            return 130.0f;
        } else if (((BaseActivity) context).isSMJ10()) {
            return 140.0f;
        }
        return 85.0f;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexPathModel indexModel = indexMap.get(String.valueOf(position));

        // The list is built in the same order as in getItemCount, so section index 0 is lastMms
        // and 1 is myMms.
        List<SectionModel> sectionModels = new ArrayList<>();
        sectionModels.add(lastMms);
        sectionModels.add(myMms);
        SectionModel sectionModel = sectionModels.get(indexModel.getSection());
        if (holder instanceof MainSectionViewHolder) {
            ((MainSectionViewHolder) holder).setTitle(sectionModel.getSectionTitle());
        }
        // Header entries store row -1, but only menu holders read the row, so -1 is never used as
        // a list index.
        if (holder instanceof MainMenuViewHolder) {
            ((MainMenuViewHolder) holder).setMm((MenuModel) sectionModel.getMenus().get(indexModel.getRow()));
        }
    }

    @Override
    public int getItemCount() {
        // Both sections must be set before this runs, because the menus of each one are read. A
        // section with no menus adds neither a header nor rows.
        indexMap = new HashMap<>();
        int total = 0;
        List<SectionModel> sections = new ArrayList<>();
        sections.add(lastMms);
        sections.add(myMms);
        // Example: lastMms with two menus and myMms with none give position 0 as the header
        // (section 0, row -1) and positions 1 and 2 as rows 0 and 1, for a total of 3.
        for (int i=0; i<sections.size(); i++) {
            SectionModel model = sections.get(i);
            if (model.getMenus().size() != 0) {
                indexMap.put(String.valueOf(total), new IndexPathModel(i, -1, total, MAIN_SECTION_ITEM));
                total++;
            }

            if (model.getMenus().size() != 0) {
                for (int j=0; j<model.getMenus().size(); j++) {
                    indexMap.put(String.valueOf(total), new IndexPathModel(i, j, total, MAIN_MENU_ITEM));
                    total++;
                }
            }
        }

        return total;
    }

    @Override
    public int getItemViewType(int position) {
        return indexMap.get(String.valueOf(position)).getViewType();
    }

    /**
     * Headers return 4 spans and menus return 1, so a header takes the width of four menu items.
     */
    public int getSpanCount(int position) {
        if (indexMap.get(String.valueOf(position)).getViewType() == MAIN_SECTION_ITEM) {
            return 4;
        }
        return 1;
    }

    static class MainSectionViewHolder extends RecyclerView.ViewHolder {

        String title;

        public void setTitle(String title) {
            this.title = title;
            this.titleTv.setText(title);
        }

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public MainSectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MainMenuViewHolder extends RecyclerView.ViewHolder {
        MenuModel mm;
        WeakReference<Context> contextWeakReference;

        /**
         * A null model only clears the field. The views keep what they showed before.
         */
        public void setMm(MenuModel mm) {
            this.mm = mm;
            if (mm != null) {
                this.titleTv.setText(mm.getFtitle());
                Context context = contextWeakReference.get();
                // For this one fixed title, the image path is treated as the name of a local
                // mipmap resource. Any other title loads Constants.WEB_URL plus the path through
                // Glide. Both cases use the zoom_in transition.
                if (mm.getFtitle().equals("更多")) {
                    int id = context.getResources().getIdentifier(mm.getFimagePath(), "mipmap", context.getPackageName());
                    Glide.with(context).load(id).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(iconImgView);
                } else {
                    Glide.with(context).load(Constants.WEB_URL + mm.getFimagePath()).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(iconImgView);
                }
            }
        }

        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.iconImgView)
        ImageView iconImgView;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public MainMenuViewHolder(@NonNull View itemView, Context context, RLListenner mainListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contextWeakReference = new WeakReference<>(context);
            // The click handler reads mm at the moment of the tap, so it reports the model bound
            // then, which may be null.
            this.bgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mainListener != null) {
                        mainListener.clicked(mm);
                    }
                }
            });
        }
    }
}
