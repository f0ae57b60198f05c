/*
 * Pairs a form field's name with its input hint. Both are given to the constructor, can be
 * replaced by setters, and read back as "" when null.
 */
package com.obrinex.data.pages.main.bean;

/**
 * 表单的一行：名称和输入提示
 */
public class ItemModel {
    private String name;
    private String hint;

    public ItemModel(String name, String hint) {
        this.name = name;
        this.hint = hint;
    }

    public String getName() {
        if (name == null) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        if (hint == null) hint = "";
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
