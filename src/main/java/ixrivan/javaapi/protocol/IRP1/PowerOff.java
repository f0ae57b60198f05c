/*
 * Command code 0x00 from MESSAGE_TYPE with an empty body, so its frame holds only head, length 1,
 * reserved byte, code and CRC.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 停止读写器当前操作（停止读卡、关闭射频）
 */
public class PowerOff extends BaseMessage {
    public PowerOff() {
        msgBody = new byte[0];
    }
}
