/*
 * Sends a four-byte body made of a packet number and a message ID. It parses the reply, whose
 * decoded bytes hold the packet number at indexes 0 and 1, the message ID at 2 and 3, a data-type
 * byte at 4 and the payload from index 5 on.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 自定义业务协议-协议体-数据包
 *
 */
public class CustomBusinessData extends BaseMessage {

    public CustomBusinessData(byte[] packetNumber, byte[] messageID) {
        isReturn=false;
        msgBody = new byte[4];
        // Both arrays must hold at least two bytes; only the first two of each are copied, and a
        // null or shorter array throws.
        msgBody[0] = packetNumber[0];
        msgBody[1] = packetNumber[1];
        msgBody[2] = messageID[0];
        msgBody[3] = messageID[1];
    }

    public CustomBusinessData() {

    }

    @Override
    @SuppressWarnings("javadoc")
    public ReceivedInfo getReceivedMessage() {
        byte[] buff = null;
        buff = Decode.getRxMessageData(rxData);
        if (buff == null)
            return null;
        return new ReceivedInfo(buff);
    }

    /**
     * 自定义业务RFID返回数据类
     *
     */
    public class ReceivedInfo extends ixrivan.javaapi.core.ReceivedInfo {
        public ReceivedInfo(byte[] buff) {
            super(buff);
        }

        /**
         * 获取包编号
         *
         * @return 包编号<br />
         */
        public byte[] getType() {
            byte[] m = null;
            // Each getter first checks for at least five bytes, the fixed header size, and returns
            // null, or -1 for getDataType, on a shorter reply.
            if (buff != null && buff.length >= 5) {
                m = new byte[2];
                System.arraycopy(buff, 0, m, 0, 2);
            }
            return m;
        }

        /**
         * 获取上传数据的消息ID
         *
         * @return 消息ID
         */
        public byte[] getMessageID() {
            byte[] m = null;
            if (buff != null && buff.length >= 5) {
                m = new byte[2];
                System.arraycopy(buff, 2, m, 0, 2);
            }
            return m;
        }

        /**
         * 获取产品唯一序列号/产品识别码类型
         *
         * @return 类型<br />
         * 1 : 产品唯一序列号<br />
         * 2 : GTIN<br />     将类型0x83和类型0x84的产品识别码统一为GTIN<br />
         * 3 : 自编码<br />
         * 4 : 保留<br />
         * 5: 国密SM4加密的产品唯一序列号<br />
         * 6: 国密SM4加密的GTIN<br />
         */
        public byte getDataType() {
            byte m = -1;
            if (buff != null && buff.length >= 5) {
                m = buff[4];
            }
            return m;
        }

        /**
         * 获取存储区数据
         *
         * @return 存储区数据<br />
         */
        public byte[] getData() {
            byte[] m = null;
            // Requires more than five bytes, so a reply with a header but no payload yields null,
            // not an empty array.
            if (buff != null && buff.length > 5) {
                m = new byte[buff.length - 5];
                System.arraycopy(buff, 5, m, 0, buff.length - 5);
            }
            return m;
        }

    }

}
