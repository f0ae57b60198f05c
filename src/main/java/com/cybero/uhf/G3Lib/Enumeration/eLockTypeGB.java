/*
 * Gives each GB access setting its number, 0 to 3, returned by GetNum.
 */
package com.cybero.uhf.G3Lib.Enumeration;

/**
 * GB 标签锁定类型（存储区可读写属性）
 */
public enum eLockTypeGB {
    ReadWrite(0),
    ReadOnly(1),
    WriteOnly(2),
    NoReadWrite(3);

    private final int nCode;

    eLockTypeGB(int nCode) {
        this.nCode = nCode;
    }

    public int GetNum() {
        return nCode;
    }
}
