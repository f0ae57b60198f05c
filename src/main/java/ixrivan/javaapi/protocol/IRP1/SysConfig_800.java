/*
 * Builds a system-parameter command whose body is a parameter code, a data length and the data.
 * The reply body is read by the inner ReceivedInfo, whose first byte is the result.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 800 系列读写器系统配置
 */
public class SysConfig_800 extends BaseMessage {

    /**
     * 设置系统参数
     *
     * @param parameter 参数类型，例如 0x65 天线功率（数据：2, 天线, 功率）
     * @param data      参数数据
     */
    public SysConfig_800(byte parameter, byte[] data) {
        // Null data is rejected instead of being framed as empty.
        if (data == null)
            throw new IllegalArgumentException();
        // Body is parameter(1), data length(1), data.
        msgBody = new byte[2 + data.length];
        msgBody[0] = parameter;
        // The length fits in one byte, so data longer than 255 bytes does not fit this field.
        msgBody[1] = (byte) data.length;
        System.arraycopy(data, 0, msgBody, 2, data.length);
    }

    /**
     * Leaves the body empty, so the frame carries only the command code.
     */
    public SysConfig_800() {
    }

    @Override
    public ReceivedInfo getReceivedMessage() {
        byte[] buff = Decode.getRxMessageData(rxData);
        if (buff == null)
            return null;
        return new ReceivedInfo(buff);
    }

    public class ReceivedInfo extends ixrivan.javaapi.core.ReceivedInfo {
        public ReceivedInfo(byte[] buff) {
            super(buff);
        }

        /**
         * 执行结果，0x00 为成功；回复为空时为 -1
         */
        public byte getResult() {
            // An empty reply gives -1; a result byte of 0xFF also reads as -1.
            return buff.length > 0 ? buff[0] : -1;
        }
    }
}
