/*
 * Mutable position record for grouped lists. The no-arg constructor leaves every field at 0, which
 * reads as the first row of the first section, so a header built that way needs its row set to -1
 * explicitly.
 */
package com.obrinex.data.pages.main.bean;

/**
 * 分组列表中一行的位置：第几组(section)、组内第几行(row，组头为 -1)、
 * 在整个列表中的位置(position) 和 行的类型(viewType)
 */
public class IndexPathModel {
    private int section;
    private int row;
    private int position;
    private int viewType;

    public IndexPathModel() {
    }

    /**
     * Arguments are stored in the order section, row, position, viewType, e.g. (2, -1, 7, t) for
     * the header of the third section at list position 7.
     */
    public IndexPathModel(int section, int row, int position, int viewType) {
        this.section = section;
        this.row = row;
        this.position = position;
        this.viewType = viewType;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
