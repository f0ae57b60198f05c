/*
 * Gives each 6C lock type its number, 0 to 3, returned by GetNum.
 */
package com.cybero.uhf.G3Lib.Enumeration;

/**
 * 6C 标签锁定类型
 */
public enum eLockType {
    Unlock(0),
    Lock(1),
    PermanentUnlock(2),
    PermanentLock(3);

    private final int nCode;

    eLockType(int nCode) {
        this.nCode = nCode;
    }

    public int GetNum() {
        return nCode;
    }
}
