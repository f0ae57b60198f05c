/*
 * Lets each data item report its own view type for BaseMultiItemQuickAdapter.
 */
package com.obrinex.data.libs;

/**
 * 多类型列表的数据项，getItemType 对应 BaseMultiItemQuickAdapter.addItemType 的类型
 */
public interface MultiItemEntity {
    int getItemType();
}
