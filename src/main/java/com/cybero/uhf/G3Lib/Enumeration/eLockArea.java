/*
 * Gives each 6C tag lock area its number, 0 to 4, returned by GetNum.
 */
package com.cybero.uhf.G3Lib.Enumeration;

/**
 * 6C 标签锁定区域
 */
public enum eLockArea {
    KillPassword(0),
    AccessPassword(1),
    EPC(2),
    TID(3),
    UserData(4);

    private final int nCode;

    eLockArea(int nCode) {
        this.nCode = nCode;
    }

    public int GetNum() {
        return nCode;
    }
}
