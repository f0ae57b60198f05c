/*
 * Builds the start-reading command, whose body is a memory bank code followed by an antenna byte.
 * The bank choice also sets which fields later RXD_TagData uploads can carry.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 读标签：读写器持续读卡，每读到一个标签上传一条 RXD_TagData，直到收到 PowerOff
 */
public class ReadTag extends BaseMessage {

    /**
     * 读取的存储区
     */
    public enum ReadMemoryBank {
        EPC_6C((byte) 0x00),
        TID_6C((byte) 0x01),
        EPC_TID_UserData_6C((byte) 0x02),
        ID_6B((byte) 0x10),
        ID_UserData_6B((byte) 0x11);

        private final byte value;

        ReadMemoryBank(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }

    /**
     * Stays null when the no-argument constructor is used.
     */
    private ReadMemoryBank readMemoryBank;

    /**
     * @param readMemoryBank 读取的存储区
     */
    public ReadTag(ReadMemoryBank readMemoryBank) {
        this.readMemoryBank = readMemoryBank;
        // Body is bank(1), antenna(1); antenna 1 until setAntenna changes it.
        msgBody = new byte[2];
        msgBody[0] = readMemoryBank.getValue();
        msgBody[1] = 0x01;
    }

    public ReadTag() {
    }

    public ReadMemoryBank getReadMemoryBank() {
        return readMemoryBank;
    }

    /**
     * 天线：低位为天线号，最高位为 1 时轮询该号以内的天线（例如 0x83 为 1~3 号天线）
     */
    public void setAntenna(byte antenna) {
        // Writes straight into the body that getTransmitterData frames, so it must be called
        // before the message is sent.
        msgBody[1] = antenna;
    }

    public byte getAntenna() {
        return msgBody[1];
    }
}
