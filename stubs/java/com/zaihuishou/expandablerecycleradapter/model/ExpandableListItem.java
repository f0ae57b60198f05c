// Stand-in for expandablerecycleradapter's ExpandableListItem (library not served by the registry).
package com.zaihuishou.expandablerecycleradapter.model;

import java.util.List;

/**
 * A list row that holds child rows and can be opened (children shown) or closed.
 */
public interface ExpandableListItem {

    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
