/*
 * Builds a two-byte body that sets how the reader uploads data, and decodes the reply into a
 * ReceivedInfo whose query data is everything after the first decoded byte.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 设置上传数据方式
 */
public class DataSentMode_500 extends BaseMessage {

    /**
     * 设置上传数据方式
     *
     * @param param1 固定为0x00
     * @param param2 0x00,主动发送;0x01，被动发送(默认)
     */
    public DataSentMode_500(byte param1, byte param2) {
        msgBody = new byte[2];
        msgBody[0] = param1;
        msgBody[1] = param2;
    }

    public DataSentMode_500() {

    }

    /**
     * 获取发送数据方式
     *
     * @see ixrivan.javaapi.protocol.IRP1.BaseMessage#getReceivedMessage()
     */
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
     * 上传数据方式接收数据
     *
     */
    public class ReceivedInfo extends ixrivan.javaapi.core.ReceivedInfo {

        public ReceivedInfo(byte[] buff) {
            super(buff);
        }

        /**
         * 查询的参数值
         */
        public byte[] getQueryData() {
            // Skips the first byte and copies the rest, so {0x00, 0x01} yields {0x01}; an empty
            // buffer gives a negative array length and throws.
            byte[] queryData = new byte[buff.length - 1];
            System.arraycopy(buff, 1, queryData, 0, buff.length - 1);

            return queryData;
        }
    }
}
