// Stand-in for rollingtextview's Direction (library not served by the registry).
package com.yy.mobile.rollingtextview.strategy;

/**
 * Which way the characters roll when the text changes.
 */
public enum Direction {
    /**
     * New characters come in from the top and push the old ones down.
     */
    SCROLL_DOWN
}
