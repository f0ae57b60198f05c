package ixrivan.javaapi.protocol.IRP1;

/**
 * 蜂鸣器开或者关
 */
public class Buzzer_500 extends BaseMessage {
    /**
     * 蜂鸣器开或者关
     *
     * @param param 蜂鸣器状态
     *              0x00关闭蜂鸣器
     *              0x01打开蜂鸣器
     */
    public Buzzer_500(byte param) {
        // The body is a single byte holding the on/off value.
        msgBody = new byte[1];
        msgBody[0] = param;
    }

    public Buzzer_500() {

    }
}
