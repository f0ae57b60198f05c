/*
 * Stores the body array as given; getBuff returns that same reference, not a copy.
 */
package ixrivan.javaapi.core;

/**
 * 读写器返回的消息体（不含帧头、命令码和校验码），由各消息的 ReceivedInfo 子类解析
 */
public class ReceivedInfo {
    protected byte[] buff;

    public ReceivedInfo(byte[] buff) {
        this.buff = buff;
    }

    public byte[] getBuff() {
        return buff;
    }
}
