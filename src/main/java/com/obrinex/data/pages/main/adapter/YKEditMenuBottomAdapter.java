/*
 * Feeds a RecyclerView a flat list built from sections of menus, where each section gives one
 * header row followed by one row per menu. getItemCount walks the section list and rebuilds
 * indexMap, keyed by the position as a string, with an IndexPathModel holding the section, row,
 * position and view type. getItemViewType, getSpanCount and onBindViewHolder then read that map,
 * so getItemCount must run first after the data changes. Header rows show the section title, and
 * menu rows show an icon, a title and an extra button driven by the menu's state. Clicks go to the
 * registered EditMenuBottomListenner, which each menu holder receives when it is created.
 */
package com.obrinex.data.pages.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKEditMenuBottomAdapter extends RecyclerView.Adapter {

    // region 常量

    private int EDIT_MENU_SECTION_ITEM = 0;

    /**
     * View types: 0 marks a section header row and 1 a menu row. getSpanCount and
     * onCreateViewHolder switch on these values.
     */
    private int EDIT_MENU_ITEM = 1;

    // endregion

    // region 成员变量

    private EditMenuBottomListenner editMenuBottomListenner;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Passed to each menu holder on bind, so a change shows only on rows bound afterwards.
     */
    private boolean isEdit;

    private List<SectionModel> data;

    /**
     * Keyed by String.valueOf(position), and null until getItemCount has seen a non-empty list.
     */
    private Map<String, IndexPathModel> indexMap;

    // endregion

    // region 构造函数

    public YKEditMenuBottomAdapter(Context context, List<SectionModel> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    // endregion

    // region 自定义方法

    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    public interface EditMenuBottomListenner {
        void clickedExtraBtn(MenuModel menuModel, IndexPathModel indexPathModel);
        void clickedMenu(MenuModel menuModel);

    }

    /**
     * Holds a single listener, and a later call replaces it. Holders already created keep the
     * listener they were given in their constructor.
     */
    public void addEditMenuBottomListenner(EditMenuBottomListenner editMenuBottomListenner) {
        this.editMenuBottomListenner = editMenuBottomListenner;
    }

    /**
     * 配置数据
     */
    public void setData(List<SectionModel> data) {
        // indexMap is not touched here; it is rebuilt the next time getItemCount runs.
        this.data = data;
    }

    /**
     * Returns 4 for a header row and 1 for a menu row, so a header takes four spans where a menu
     * takes one. It returns 0 while indexMap is still null.
     */
    public int getSpanCount(int position) {
        int spanCount = 0;
        if (indexMap != null) {
            IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
            if (indexPathModel.getViewType() == EDIT_MENU_SECTION_ITEM) {
                spanCount = 4;
            } else if (indexPathModel.getViewType() == EDIT_MENU_ITEM) {
                spanCount = 1;
            }
        }
        return spanCount;
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        if (data.size() == 0) {
            return 0;
        }
        // Example: sections with 2 and 1 menus give key 0 header(0,-1), 1 menu(0,0), 2 menu(0,1),
        // 3 header(1,-1) and 4 menu(1,0), for a count of 5.
        indexMap = new HashMap<>();
        int indexCount = 0;
        for (int i = 0; i < data.size(); i++) {
            SectionModel sectionModel = data.get(i);
            // A row of -1 marks a header, which has no menu of its own.
            indexMap.put(String.valueOf(indexCount), new IndexPathModel(i, -1, indexCount, EDIT_MENU_SECTION_ITEM));
            indexCount += 1;
            for (int j = 0; j < sectionModel.getMenus().size(); j++) {
                indexMap.put(String.valueOf(indexCount), new IndexPathModel(i, j, indexCount, EDIT_MENU_ITEM));
                indexCount += 1;
            }
        }
        return indexCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on the indexMap that getItemCount built for this position.
        IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
        return indexPathModel.getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EDIT_MENU_SECTION_ITEM) {
            View view = inflater.inflate(R.layout.menu_section_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Header rows get a fixed height of 35 dp, converted to pixels.
            layoutParams.height = YKUtils.dip2px(35);
            view.setLayoutParams(layoutParams);
            return new EditSectionMenuViewHolder(view);
        } else if (viewType == EDIT_MENU_ITEM) {
            View view = inflater.inflate(R.layout.menu_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The height of a menu row depends on the device checks in getHeight.
            layoutParams.height = YKUtils.dip2px(getHeight());
            view.setLayoutParams(layoutParams);
            return new EditMenuViewHolder(view, context, editMenuBottomListenner);
        }
        return null;
    }

    /**
     * Heights are in dp and are tested in order: 110 when isCWP80, else 130 when isRockChip, else
     * 140 when isSMJ10, else 85. The context must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    public float getHeight() {
        if (((BaseActivity) context).isCWP80()) {
            return 110;
        } else if (((BaseActivity) context).isRockChip()) {
            return 130;
        } else if (((BaseActivity) context).isSMJ10()) {
            return 140;
        }
        return 85;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
        if (holder instanceof EditSectionMenuViewHolder) {
            // The section index from indexMap selects the SectionModel whose title is shown.
            SectionModel sectionModel = data.get(indexPathModel.getSection());
            ((EditSectionMenuViewHolder) holder).setTitle(sectionModel.getSectionTitle());
        } else if (holder instanceof EditMenuViewHolder) {
            // setEdit runs before setMenuModel because setMenuModel repaints the background from
            // isEdit. setIndexPathModel supplies the index that the extra button reports.
            SectionModel sectionModel = data.get(indexPathModel.getSection());
            ((EditMenuViewHolder) holder).setEdit(isEdit);
            ((EditMenuViewHolder) holder).setMenuModel((MenuModel) sectionModel.getMenus().get(indexPathModel.getRow()));
            ((EditMenuViewHolder) holder).setIndexPathModel(indexPathModel);
        }
    }

    // endregion

    // region 内部类

    static class EditSectionMenuViewHolder extends RecyclerView.ViewHolder {
        // region
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.lineView)
        LinearLayout lineView;

        @BindView(R.id.bgLayout1)
        ConstraintLayout bgLayout1;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        // endregion

        // region 自定义变量

        String title;

        // endregion

        // region 自定义方法

        public void setTitle(String title) {
            this.title = title;
            // titleTv must already be bound, which the constructor does through ButterKnife.bind.
            this.titleTv.setText(title);
        }

        public EditSectionMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        // endregion

    }

    static class EditMenuViewHolder extends RecyclerView.ViewHolder {
        // region 标签

        @BindView(R.id.gl)
        Guideline gl;

        @BindView(R.id.gl1)
        Guideline gl1;

        @BindView(R.id.iconImgView)
        ImageView iconImgView;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.extraBtn)
        ImageButton extraBtn;

        @BindView(R.id.editBgLayout)
        ConstraintLayout editBgLayout;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        // endregion

        // region 自定义变量

        MenuModel menuModel;

        /**
         * Held weakly so the holder does not keep the context alive. setEdit and setMenuModel read
         * it with get() and use the result directly.
         */
        WeakReference<Context> contextWeakReference;

        boolean isEdit;

        IndexPathModel indexPathModel;

        // endregion

        // region 自定方法

        public void setEdit(boolean edit) {
            this.isEdit = edit;
            Context context = contextWeakReference.get();
            if (this.isEdit) {
                // Edit mode uses the colorWebBg background, otherwise colorWhite.
                editBgLayout.setBackground(context.getResources().getDrawable(R.color.colorWebBg));
            } else {
                editBgLayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));
            }
        }

        public void setIndexPathModel(IndexPathModel indexPathModel) {
            this.indexPathModel = indexPathModel;
        }

        /**
         * 配置数据
         * @param menuModel -
         */
        public void setMenuModel(MenuModel menuModel) {
            this.menuModel = menuModel;
            // A null model is stored, but the views keep what the previous bind set.
            if (menuModel != null) {
                Context context = contextWeakReference.get();
                if (isEdit) {
                    editBgLayout.setBackground(context.getResources().getDrawable(R.color.colorWebBg));
                } else {
                    editBgLayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));
                }
                // The icon URL is Constants.WEB_URL followed by the model's image path, loaded
                // with the zoom_in animation.
                Glide.with(context)
                        .load(Constants.WEB_URL + menuModel.getFimagePath())
                        .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                        .into(iconImgView);
                titleTv.setText(menuModel.getFtitle());
                // The state picks the extra button: 0 hides it but keeps its space, 1 shows the
                // add image, 2 sub2 and 3 done. Any other value leaves the button as it was.
                if (menuModel.getState() == 0) {
                    extraBtn.setVisibility(View.INVISIBLE);
                } else if (menuModel.getState() == 1) {
                    extraBtn.setVisibility(View.VISIBLE);
                    extraBtn.setBackground(context.getResources().getDrawable(R.mipmap.add));
                } else if (menuModel.getState() == 2) {
                    extraBtn.setVisibility(View.VISIBLE);
                    extraBtn.setBackground(context.getResources().getDrawable(R.mipmap.sub2));
                } else if (menuModel.getState() == 3) {
                    extraBtn.setVisibility(View.VISIBLE);
                    extraBtn.setBackground(context.getResources().getDrawable(R.mipmap.done));
                }
            }
        }

        public EditMenuViewHolder(View itemView, Context context, EditMenuBottomListenner editMenuBottomListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMenuBottomListenner != null) {
                        // A click on the whole row reports the current model in any state.
                        editMenuBottomListenner.clickedMenu(menuModel);
                    }
                }
            });
            // The extra button reports a click only in state 1, passing the model and index set at
            // bind time. Clicks in other states are ignored.
            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMenuBottomListenner != null) {
                        if (menuModel.getState() == 1) {
                            editMenuBottomListenner.clickedExtraBtn(menuModel, indexPathModel);
                        }
                    }
                }
            });
        }


        // endregion
    }

    // endregion

}
