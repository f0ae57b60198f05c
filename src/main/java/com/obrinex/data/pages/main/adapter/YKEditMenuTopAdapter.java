/*
 * Drives a RecyclerView that shows one SectionModel's menus in two modes chosen by isEdit. Out of
 * edit mode it shows one row: a strip of up to six menu icons and an edit button that calls
 * clickedEditBtn. In edit mode it shows a title row, one row per menu and a trailing placeholder
 * row. The ItemTouchHelperInterface callbacks reorder or remove entries in the list returned by
 * sm.getMenus() and notify the adapter. setSm, setEdit and addEditMenuTopListenner should come
 * before rows are created, since holders capture the listener when they are built.
 */
package com.obrinex.data.pages.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import com.obrinex.data.callbacks.ItemTouchHelperInterface;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;

public class YKEditMenuTopAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {

    /**
     * Must be a BaseActivity, since getHeight casts it to one; it is also handed to each holder
     * for image loading and resources.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * These view-type ids are returned by getItemViewType and switched on in onCreateViewHolder;
     * the values only need to differ from each other.
     */
    private int EDIT_MENU_TOP_TITLE_ITEM = 0;
    private int EDIT_MENU_ITEM = 1;
    private int EDIT_MENU_PLACEHOLDER_ITEM = 2;
    private int EDIT_MENU_EDIT_ITEM = 3;


    public YKEditMenuTopAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each menu row and preview row captures this when it is created, so setting a new listener
     * later does not reach holders already built.
     */
    private EditMenuTopListenner editMenuTopListenner;
    private SectionModel sm;
    /**
     * Selects the layout: true gives the title, menu and placeholder rows; false gives the single
     * preview row.
     */
    private boolean isEdit;

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPostion = target.getAdapterPosition();

        // Only menu rows, at adapter positions 1 to size, may move; the title at 0 and the
        // placeholder at size+1 are rejected at either end. For 3 menus, dragging position 1 to 3
        // removes the first menu, reinserts it at list index 2, then notifies a move from 1 to 3.
        if (fromPosition > 0 && fromPosition < sm.getMenus().size()+1 && toPostion > 0 && toPostion < sm.getMenus().size()+1) {
            MenuModel mm = (MenuModel) sm.getMenus().get(fromPosition - 1);
            sm.getMenus().remove(mm);
            sm.getMenus().add(toPostion - 1, mm);
            notifyItemMoved(fromPosition, toPostion);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder source) {
        // Only menu rows can be removed; swiping the title, placeholder or preview row changes
        // nothing.
        if (source instanceof YKEditMenuTopAdapter.EditMenuViewHolder) {
            int deleteIndex = source.getAdapterPosition() - 1;
            sm.getMenus().remove(deleteIndex);
            // adapter positions are shifted by one for the title row
            notifyItemRemoved(deleteIndex + 1);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder source) {
        // Enlarges a held menu row by 20% while it is dragged; onItemClear sets the scale back to
        // 1.
        if (source instanceof YKEditMenuTopAdapter.EditMenuViewHolder) {
            source.itemView.setScaleX(1.2f);
            source.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder source) {
        if (source instanceof YKEditMenuTopAdapter.EditMenuViewHolder) {
            source.itemView.setScaleX(1);
            source.itemView.setScaleY(1);
        }
    }

    /**
     * Events from the rows: the edit button on the preview row, and the remove button on a menu
     * row, which passes the menu, a section index and its index in the menu list.
     */
    public interface EditMenuTopListenner {
        void clickedEditBtn();

        void clickedDelBtn(MenuModel mm, int section, int row);
    }

    public void addEditMenuTopListenner(EditMenuTopListenner editMenuTopListenner) {
        this.editMenuTopListenner = editMenuTopListenner;
    }

    public void setSm(SectionModel sm) {
        this.sm = sm;
    }

    /**
     * Only stores the flag; the row count and view types depend on it, so the list must be
     * refreshed afterwards for the change to show.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each type gets its own layout. The title row is fixed at 35 dp high, menu and
        // placeholder rows use getHeight in dp, and the preview row is stretched to the screen
        // width.
        if (i == EDIT_MENU_TOP_TITLE_ITEM) {
            View itemView = inflater.inflate(R.layout.menu_section_item1, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(35);
            itemView.setLayoutParams(layoutParams);
            return new YKEditMenuTopAdapter.EditMenuTopViewHolder(itemView);
        }else if (i == EDIT_MENU_ITEM) {
            View itemView = inflater.inflate(R.layout.menu_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(getHeight());
            itemView.setLayoutParams(layoutParams);
            return new YKEditMenuTopAdapter.EditMenuViewHolder(itemView, context, editMenuTopListenner);
        } else if (i == EDIT_MENU_PLACEHOLDER_ITEM) {
            View itemView = inflater.inflate(R.layout.menu_placeholder_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(getHeight());
            itemView.setLayoutParams(layoutParams);
            return new YKEditMenuTopAdapter.EditPlaceHolderMenuViewHolder(itemView);
        } else if (i == EDIT_MENU_EDIT_ITEM) {
            View itemView = inflater.inflate(R.layout.menu_edit_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = YKUtils.getScreenWidthPx();
            itemView.setLayoutParams(layoutParams);
            return new YKEditMenuTopAdapter.EditMenuEditViewHolder(itemView, context, editMenuTopListenner);
        }
        return null;
    }

    /**
     * Row height in dp for menu and placeholder rows. It comes from the first device check on the
     * activity that matches, and is 85 when none matches; onCreateViewHolder converts it to
     * pixels.
     */
    public float getHeight() {
        if (((BaseActivity)context).isCWP80()) {
            return 110;
        }else if (((BaseActivity)context).isRockChip()){
            return 130;
        }else if (((BaseActivity)context).isSMJ10()){
            return 140;
        }else {
            return 85;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof YKEditMenuTopAdapter.EditMenuTopViewHolder) {
            YKEditMenuTopAdapter.EditMenuTopViewHolder vh = (YKEditMenuTopAdapter.EditMenuTopViewHolder)viewHolder;
            vh.setTitle(sm.getSectionTitle());
        }else if (viewHolder instanceof YKEditMenuTopAdapter.EditMenuViewHolder) {
            // Position i holds menu i-1, since the title takes position 0.
            YKEditMenuTopAdapter.EditMenuViewHolder vh = (YKEditMenuTopAdapter.EditMenuViewHolder)viewHolder;
            vh.setEdit(isEdit);
            vh.setMenuModel((MenuModel) sm.getMenus().get(i-1));
        } else if (viewHolder instanceof YKEditMenuTopAdapter.EditMenuEditViewHolder) {
            YKEditMenuTopAdapter.EditMenuEditViewHolder vh = (YKEditMenuTopAdapter.EditMenuEditViewHolder)viewHolder;
            // The preview row rebuilds its icon strip from the whole section on every bind.
            vh.setSm(sm);
        }
    }

    @Override
    public int getItemCount() {
        // With no section the list is empty. In edit mode, 4 menus give 6 rows: the title, four
        // menus and the placeholder. Outside edit mode there is one row.
        if (sm == null) {
            return 0;
        }
        if (isEdit) {
            return sm.getMenus().size()+2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getItemCount: with 4 menus, position 0 is the title, 1 to 4 are menus and 5 is
        // the placeholder. Out of edit mode every position is the preview row.
        if (isEdit) {
            if (position == 0) {
                return EDIT_MENU_TOP_TITLE_ITEM;
            }else if (position == sm.getMenus().size()+1) {
                return EDIT_MENU_PLACEHOLDER_ITEM;
            } else {
                return EDIT_MENU_ITEM;
            }
        } else {
            return EDIT_MENU_EDIT_ITEM;
        }
    }

    /**
     * Title row of edit mode; title keeps the last text set, alongside the text view.
     */
    static class EditMenuTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        String title;

        public EditMenuTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setTitle(String title) {
            this.title = title;
            titleTv.setText(title);
        }
    }

    /**
     * Menu row in edit mode: shows a menu's icon and title, and a remove button that reports the
     * menu to the listener. It holds the context only weakly.
     */
    static class EditMenuViewHolder extends RecyclerView.ViewHolder {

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

        MenuModel menuModel;
        WeakReference<Context> contextWeakReference;
        boolean isEdit;

        /**
         * A null model stores null and leaves the views as they were, so a reused row keeps
         * showing what it showed before. The icon URL is Constants.WEB_URL followed by the menu's
         * image path, loaded by Glide with the zoom_in animation.
         */
        public void setMenuModel(MenuModel mm) {
            this.menuModel = mm;
            if (mm != null) {
                Context context = contextWeakReference.get();
                Glide.with(context)
                        .load(Constants.WEB_URL+mm.getFimagePath())
                        .transition(GenericTransitionOptions.<Drawable>with(R.anim.zoom_in))
                        .into(iconImgView);
                titleTv.setText(mm.getFtitle());
                extraBtn.setVisibility(View.VISIBLE);
                extraBtn.setBackground(context.getResources().getDrawable(R.mipmap.sub2));
            }
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
            Context context = contextWeakReference.get();
            if (isEdit) {
                editBgLayout.setBackground(context.getResources().getDrawable(R.color.colorWebBg));
            } else {
                editBgLayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));
            }
        }

        public EditMenuViewHolder(@NonNull View itemView, Context context, YKEditMenuTopAdapter.EditMenuTopListenner editMenuTopListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            // The click reads menuModel, isEdit and the adapter position when it happens, so it
            // reports the row as it is currently bound and placed.
            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMenuTopListenner != null) {
                        if (isEdit) {
                            // Delete is reported only in edit mode, with section fixed at 0 and
                            // row taken from the current adapter position.
                            editMenuTopListenner.clickedDelBtn(menuModel, 0, getAdapterPosition() - 1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Trailing row in edit mode; it has no bind step, so it shows only what its layout defines.
     */
    static class EditPlaceHolderMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iconimgView)
        ImageView iconimgView;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public EditPlaceHolderMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Preview row shown outside edit mode: an icon strip for the section and an edit button that
     * calls clickedEditBtn.
     */
    static class EditMenuEditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.editBtn)
        Button editBtn;
        @BindView(R.id.scrollView)
        HorizontalScrollView scrollView;
        @BindView(R.id.menuBg)
        LinearLayout menuBg;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        WeakReference<Context> contextWeakReference;

        SectionModel sm;

        public void setSm(SectionModel sm) {
            this.sm = sm;
            // The holder can be rebound, so earlier icons are removed first; without this each
            // bind would add more icons to the strip.
            menuBg.removeAllViews();
            Context context = contextWeakReference.get();
            // Shows at most six icons. When the section has six or more menus, the sixth slot
            // shows the slh image instead: 8 menus give five menu icons and slh, 6 menus give the
            // same, and 4 menus give four icons.
            int showCounts = 6;
            if (sm.getMenus().size() < showCounts) {
                showCounts = sm.getMenus().size();
            }
            for(int i=0; i<showCounts; i++) {
                MenuModel mm = (MenuModel) sm.getMenus().get(i);
                ImageView iconImgView = new ImageView(context);
                if (i == showCounts-1 && showCounts >= 6) {
                    iconImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.slh));
                }else{
                    Glide.with(context)
                            .load(Constants.WEB_URL+mm.getFimagePath())
                            .transition(GenericTransitionOptions.<Drawable>with(R.anim.zoom_in))
                            .into(iconImgView);
                }

                // Each icon is a 25 dp square with 5 dp margins on its left, top and bottom,
                // placed one after another in the strip.
                int w = YKUtils.dip2px(25);
                int margin = YKUtils.dip2px(5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, w);
                layoutParams.leftMargin = margin;
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                menuBg.addView(iconImgView, layoutParams);
            }
        }

        public EditMenuEditViewHolder(@NonNull View itemView, Context context, YKEditMenuTopAdapter.EditMenuTopListenner editMenuTopListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMenuTopListenner != null) {
                        editMenuTopListenner.clickedEditBtn();
                    }
                }
            });
        }
    }
}
