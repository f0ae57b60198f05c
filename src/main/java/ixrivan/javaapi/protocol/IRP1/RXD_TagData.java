/*
 * Wraps a tag upload frame that Reader.dispatch passes to notifyMessage. isReturn is false because
 * no reply is awaited for it. getReceivedMessage parses the body into antenna, tag type and the
 * length-prefixed EPC, TID and user data fields.
 */
package ixrivan.javaapi.protocol.IRP1;

import ixrivan.javaapi.core.IMessageNotification;

/**
 * 读写器上传的标签数据
 * 消息体：天线(1) | 标签类型(1，0 为 6C，1 为 6B) | EPC长度(1) | EPC | TID长度(1) | TID | 用户区长度(1) | 用户区
 * 缺少的部分读出为空数组。
 */
public class RXD_TagData extends BaseMessage implements IMessageNotification {

    public RXD_TagData() {
        isReturn = false;
    }

    public RXD_TagData(byte[] rxData) {
        this();
        this.rxData = rxData;
    }

    @Override
    public ReceivedInfo getReceivedMessage() {
        byte[] buff = Decode.getRxMessageData(rxData);
        if (buff == null)
            return null;
        return new ReceivedInfo(buff);
    }

    /**
     * Inner class that parses the body held in the base class's buff, one field after another.
     */
    public class ReceivedInfo extends ixrivan.javaapi.core.ReceivedInfo {
        private byte antenna = 0;
        private String tagType = "6C";
        private byte[] epc = new byte[0];
        private byte[] tid = new byte[0];
        private byte[] userData = new byte[0];

        public ReceivedInfo(byte[] buff) {
            super(buff);
            // j moves past each field; for example, body {01, 00, 02, AA, BB, 00} gives antenna 1,
            // type 6C, EPC AABB, an empty TID (length 0) and empty user data (j reaches 6, the
            // end).
            int j = 0;
            if (buff.length > j)
                antenna = buff[j++];
            if (buff.length > j)
                tagType = buff[j++] == 1 ? "6B" : "6C";
            epc = next(j);
            j += 1 + epc.length;
            tid = next(j);
            j += 1 + tid.length;
            userData = next(j);
        }

        // A length byte at j followed by that many bytes; missing or cut-off data gives an empty
        // array.
        private byte[] next(int j) {
            if (buff.length <= j)
                return new byte[0];
            int len = buff[j] & 0xFF;
            // A declared length that runs past the end gives an empty field rather than a partial
            // one.
            if (buff.length < j + 1 + len)
                return new byte[0];
            byte[] m = new byte[len];
            System.arraycopy(buff, j + 1, m, 0, len);
            return m;
        }

        public byte getAntenna() {
            return antenna;
        }

        /**
         * "6C" 或 "6B"
         */
        public String getTagType() {
            return tagType;
        }

        public byte[] getEPC() {
            return epc;
        }

        public byte[] getTID() {
            return tid;
        }

        public byte[] getUserData() {
            return userData;
        }
    }
}
