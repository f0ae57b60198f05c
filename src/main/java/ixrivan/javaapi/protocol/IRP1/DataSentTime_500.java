/*
 * Builds a three-byte body for the minimum upload interval, a fixed first byte followed by two
 * interval bytes. The reply is decoded into a ReceivedInfo that drops the first decoded byte and
 * returns the rest.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 将接收到的标签和对应数据上传的最小间隔时间设置写入 TM100 模块内部。
 */
public class DataSentTime_500 extends BaseMessage {

    /**
     * 将接收到的标签和对应数据上传的最小时间间隔
     *
     * @param param1 固定值为0x00
     * @param param2 间隔时间（去除位置相同且时间间隔内的重复标签）, 分辨率10ms
     */
    public DataSentTime_500(byte param1, byte[] param2) {

        msgBody = new byte[3];
        msgBody[0] = param1;
        // When param2 is null or shorter than two bytes, the interval bytes stay zero; bytes past
        // the second are ignored.
        if (param2 != null && param2.length >= 2)
            System.arraycopy(param2, 0, msgBody, 1, 2);
    }

    public DataSentTime_500() {
    }

    /**
     * 获取间隔时间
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
     * 上传时间间隔接收数据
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
            // At least one decoded byte is needed, since an empty buffer gives a negative array
            // length and throws.
            byte[] queryData = new byte[buff.length - 1];
            System.arraycopy(buff, 1, queryData, 0, buff.length - 1);

            return queryData;
        }
    }

}
