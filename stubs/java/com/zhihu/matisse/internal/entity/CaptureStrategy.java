// Stand-in for matisse's CaptureStrategy (library not served by the registry).
package com.zhihu.matisse.internal.entity;

/**
 * Where photos taken with the camera are stored: public or private, shared through the given
 * FileProvider authority.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
