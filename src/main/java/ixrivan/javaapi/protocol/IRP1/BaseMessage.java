/*
 * Builds the outgoing IRP1 frame for one command and keeps the reply frame that comes back for it.
 * Subclasses only fill msgBody and flags, and the no-argument constructor picks the command code
 * by looking up the runtime class's simple name in MESSAGE_TYPE. Reader.send calls
 * getTransmitterData for the bytes to write and then stores the matching reply with setRxData.
 * After that, getReceivedMessage strips the reply down to its body. selectTag takes a sender and
 * event args like a handler: when tagID is set and the sender is a Reader, it first sends a
 * SelectTag_6C frame through that Reader.
 */
package ixrivan.javaapi.protocol.IRP1;

import ixrivan.javaapi.core.MemoryBank;
import ixrivan.javaapi.handle.EventArgs;
import ixrivan.javaapi.handle.IEventHandle;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IRP1 消息基类。
 * 帧格式：0x55 | 长度(2字节，高位在前，= 命令码 + 消息体的字节数) | 保留字节 | 命令码 | 消息体 | CRC16(2字节)
 * CRC 由 CRCClass.getCRC16(长度, 保留字节, 命令码+消息体) 计算。
 * 命令码由消息类名决定（见 MESSAGE_TYPE），回复使用相同的命令码。
 */
public class BaseMessage {
    public static final byte FRAME_HEAD = 0x55;
    public static final byte RFU = 0x00;

    /**
     * 各消息的命令码
     */
    static final HashMap<String, Byte> MESSAGE_TYPE = new HashMap<String, Byte>() {{
        put("PowerOff", (byte) 0x00);
        put("ReadTag", (byte) 0x10);
        put("RXD_TagData", (byte) 0x11);
        put("SysConfig_800", (byte) 0x20);
        put("Buzzer_500", (byte) 0x21);
        put("DataSentMode_500", (byte) 0x22);
        put("DataSentTime_500", (byte) 0x23);
        put("BlockWrite_6C", (byte) 0x30);
        put("BlockPermalock_6C", (byte) 0x31);
        put("SelectTag_6C", (byte) 0x32);
        put("CustomBusinessControl", (byte) 0x40);
        put("CustomBusinessData", (byte) 0x41);
    }};

    /**
     * Command code written after the reserved byte; the reply is matched on this same value.
     */
    protected byte messageType;
    /**
     * 消息体（不含命令码）
     */
    protected byte[] msgBody = new byte[0];
    /**
     * 收到的回复整帧
     */
    protected byte[] rxData = null;
    /**
     * 是否等待读写器回复
     */
    protected boolean isReturn = true;
    /**
     * 标签约束：不为 null 时，发送前先选中该标签
     */
    protected byte[] tagID = null;
    protected MemoryBank tagIDType = null;

    /**
     * 发送前调用的处理者，sender 为发送的读写器
     */
    public final List<IEventHandle> onExecuting = new CopyOnWriteArrayList<IEventHandle>();

    public BaseMessage() {
        Byte type = MESSAGE_TYPE.get(getClass().getSimpleName());
        // An anonymous subclass has an empty simple name, so it also ends up with 0xFF.
        messageType = type == null ? (byte) 0xFF : type;
    }

    /**
     * Lets selectTag build a frame for any command code without a subclass; the body array is kept
     * as given, not copied.
     */
    protected BaseMessage(byte messageType, byte[] msgBody) {
        this.messageType = messageType;
        this.msgBody = msgBody;
    }

    public byte getMessageType() {
        return messageType;
    }

    public byte[] getMsgBody() {
        return msgBody;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public byte[] getRxData() {
        return rxData;
    }

    public void setRxData(byte[] rxData) {
        this.rxData = rxData;
    }

    /**
     * 组成发送帧
     */
    public byte[] getTransmitterData() {
        // A null body is framed as an empty one.
        byte[] body = msgBody == null ? new byte[0] : msgBody;
        // len counts the command byte plus the body. For example, ReadTag's two-byte body gives
        // len 3, length bytes {0x00, 0x03} and a 9-byte frame.
        int len = 1 + body.length;
        byte[] header = new byte[]{(byte) ((len >> 8) & 0xFF), (byte) (len & 0xFF)};
        byte[] data = new byte[len];
        data[0] = messageType;
        System.arraycopy(body, 0, data, 1, body.length);
        // The CRC covers the length bytes, the reserved byte and the command plus body, but not
        // the 0x55 head; Decode.checkFrame rebuilds the same three parts to check it.
        byte[] crc = CRCClass.getCRC16(header, RFU, data);

        byte[] frame = new byte[1 + 2 + 1 + len + 2];
        frame[0] = FRAME_HEAD;
        frame[1] = header[0];
        frame[2] = header[1];
        frame[3] = RFU;
        System.arraycopy(data, 0, frame, 4, len);
        frame[4 + len] = crc[0];
        frame[5 + len] = crc[1];
        return frame;
    }

    /**
     * 回复的消息体
     */
    public ixrivan.javaapi.core.ReceivedInfo getReceivedMessage() {
        // Null when no reply has been stored or the stored frame is shorter than 7 bytes.
        byte[] buff = Decode.getRxMessageData(rxData);
        if (buff == null)
            return null;
        return new ixrivan.javaapi.core.ReceivedInfo(buff);
    }

    /**
     * 有标签约束时，先让发送的读写器选中该标签：SelectTag_6C，消息体为 类型 | 长度 | 标签ID
     */
    protected void selectTag(Object sender, EventArgs e) {
        // Nothing is sent without a tag constraint, and any sender that is not a Reader is skipped
        // silently.
        if (tagID == null || !(sender instanceof Reader))
            return;
        byte[] body = new byte[2 + tagID.length];
        // Without a tagIDType the EPC memory bank code is used.
        body[0] = tagIDType == null ? MemoryBank.EPCMemory.getValue() : tagIDType.getValue();
        body[1] = (byte) tagID.length;
        // The nested send happens while Reader.send is still running its onExecuting handlers,
        // before it takes sendLock, so the select frame gets its own reply before the outer frame
        // goes out.
        System.arraycopy(tagID, 0, body, 2, tagID.length);
        ((Reader) sender).send(new BaseMessage(MESSAGE_TYPE.get("SelectTag_6C"), body));
    }
}
