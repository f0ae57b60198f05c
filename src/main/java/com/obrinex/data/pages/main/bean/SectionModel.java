/*
 * Serializable group of list items. page and totalPages are plain counters that both start at 0,
 * and menus holds the items as a raw list. String getters return "" for null, and getMenus
 * recreates an empty list if the field was set to null.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分组：组标题和组内的项 (菜单、商品等，类型由使用者决定)
 */
public class SectionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String sectionTitle; // 组标题
    private int sectionType; // 组类型
    private String sectionValue; // 组的值
    private String extraTitle; // 副标题
    private int page; // 已加载页
    private int totalPages; // 总页数
    /**
     * A raw List, so any element type fits. Serializing the model requires those elements to be
     * Serializable as well.
     */
    private List menus = new ArrayList();

    public SectionModel() {
    }

    public String getSectionTitle() {
        if (sectionTitle == null) sectionTitle = "";
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionValue() {
        if (sectionValue == null) sectionValue = "";
        return sectionValue;
    }

    public void setSectionValue(String sectionValue) {
        this.sectionValue = sectionValue;
    }

    public String getExtraTitle() {
        if (extraTitle == null) extraTitle = "";
        return extraTitle;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * 组内的项，元素类型由调用处决定，如 List<MenuModel> menus = sm.getMenus()
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getMenus() {
        // The cast to List<T> is unchecked. A wrong T is not caught here but at the caller's first
        // element read, as a ClassCastException.
        if (menus == null) menus = new ArrayList();
        return menus;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up here. Null is
     * accepted and replaced on the next getMenus.
     */
    public void setMenus(List menus) {
        this.menus = menus;
    }
}
