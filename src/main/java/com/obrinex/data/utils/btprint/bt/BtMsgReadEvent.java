/*
 * Carries a byte buffer, its count of valid bytes, and those bytes decoded as text with the
 * default charset.
 */
package com.obrinex.data.utils.btprint.bt;

/**
 * 接收消息事件
 */
public class BtMsgReadEvent {

    public byte[] buffer;
    public int bytes;
    public String message;

    public BtMsgReadEvent(int bytes, byte[] buffer) {
        this.buffer = buffer;
        this.bytes = bytes;
        message = new String(buffer, 0, bytes);
    }
}
