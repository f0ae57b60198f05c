/*
 * List row model implementing MultiItemEntity, so an adapter can pick the row layout from
 * getItemType. The type starts at 1 and changes only through setmItemType.
 */
package com.obrinex.data.pages.main.bean;

import com.obrinex.data.libs.MultiItemEntity;

/**
 * 列表的一行：标题和图标。类型 1 为普通行，2 为空白分隔行
 */
public class CommonLineModel implements MultiItemEntity {
    private String title;
    /**
     * Stays 0 until setImage is called; the constructor sets only the title.
     */
    private int image; // 图标资源 id
    private int mItemType = 1;

    public CommonLineModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        if (title == null) title = "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setmItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
