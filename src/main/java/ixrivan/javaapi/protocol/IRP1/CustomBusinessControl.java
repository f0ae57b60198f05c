/*
 * Builds a control packet whose body is a two-byte packet number, an execution counter, a two-byte
 * data length and the data itself, and reads back a reply whose fourth decoded byte is the
 * execution result.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 自定义业务协议体控制包
 *
 */
public class CustomBusinessControl extends BaseMessage {

    public CustomBusinessControl(byte[] packetNumber, byte executionCounter, byte[] data) {
        if(packetNumber==null || packetNumber.length  !=2)
            throw new IllegalArgumentException();
        if(data==null || data.length>65535)
            throw new IllegalArgumentException();
        msgBody=new byte[data!=null?5+data.length:5];
        msgBody[0]=packetNumber[0];
        msgBody[1]=packetNumber[1];
        msgBody[2]=executionCounter;
        // The length is written high byte first; 300 bytes gives 300/256 = 1 and 300%256 = 44, so
        // 0x01, 0x2C, which is why data is capped at 65535 bytes.
        msgBody[3]= (byte) (data.length /256);
        msgBody[4]= (byte) (data.length  %256);
        System.arraycopy(data,0,msgBody,5,data.length);
    }

    public CustomBusinessControl() {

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
     * Description: 自定义业务执行结果数据类
     */
    public class ReceivedInfo extends ixrivan.javaapi.core.ReceivedInfo {
        public ReceivedInfo(byte[] buff) {
            super(buff);
        }

        /**
         * 返回执行结果
         *
         * @return Description: 执行结果(0x00表示成功执行)
         */
        public byte getResult() {
            // Returns -1 when the decoded reply has fewer than four bytes, so a short reply is
            // kept apart from a real result code.
            byte result=-1;
            if(buff!=null && buff.length>=4)
                result=buff[3];
            return result;
        }

    }
}
