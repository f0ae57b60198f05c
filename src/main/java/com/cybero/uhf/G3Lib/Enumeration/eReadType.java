/*
 * Gives the two read modes their numbers, returned both by GetNum and by toString, so Inventory
 * appended to text reads "1".
 */
package com.cybero.uhf.G3Lib.Enumeration;

/**
 * 读取方式：0 单次读取，1 连续盘点（直到发送停止）
 */
public enum eReadType {
    Single(0),
    Inventory(1);

    private final int nCode;

    eReadType(int nCode) {
        this.nCode = nCode;
    }

    public int GetNum() {
        return nCode;
    }

    /**
     * The reader's parameter strings carry the number, so the text form is the number too.
     */
    @Override
    public String toString() {
        return String.valueOf(nCode);
    }
}
