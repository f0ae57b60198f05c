/*
 * Gives each GB lock area its storage-area code, a multiple of 0x10, returned by GetNum.
 */
package com.cybero.uhf.G3Lib.Enumeration;

/**
 * GB 标签锁定区域（存储区编号）
 */
public enum eLockAreaGB {
    TagInformation(0x00),
    Coding(0x10),
    Security(0x20),
    UserData(0x30);

    private final int nCode;

    eLockAreaGB(int nCode) {
        this.nCode = nCode;
    }

    public int GetNum() {
        return nCode;
    }
}
