package ixrivan.javaapi.protocol.IRP1;

import ixrivan.javaapi.core.MemoryBank;
import ixrivan.javaapi.handle.EventArgs;
import ixrivan.javaapi.handle.IEventHandle;

/**
 * Block Write 6C指令的应用<br/>
 * 此命令对标签进行单步整块写数据(Word)。适用于标签存储大单元数据的情况<br/>
 * 具体实现是，由于天线未知标签范围内多个标签尝试写数据，故可能数据错误
 * 故，应使用重复读取模式，尝试写数据，且设置tagID约束
 */
public class BlockWrite_6C extends BaseMessage implements IEventHandle {
    /**
     * 整块写数据
     *
     * @param readType 读取类型：
     *                 0x00：单步读取
     *                 0x01：重复读取
     *                 0x10：单次闭环读取
     *                 0x11：重复闭环读取
     * @param password 密码，4字节
     * @param memoryBank 存储区
     * @param startAddress EVB码，距离写数据的起始偏移量
     * @param length 写入数据字数，2字节
     * @param data 写入数据字的数据
     */
    public BlockWrite_6C(byte readType, byte[] password, MemoryBank memoryBank, int startAddress, byte length, byte[] data) {
        // A null password or data is rejected before the body is built.
        if (password == null || data == null)
            throw new IllegalArgumentException();
        byte[] addrArray = EVB.convertToEvb(startAddress);
        // Layout is readType(1), password(4), bank(1), EVB address(n), length(1), data; the data
        // length is not checked against length.
        msgBody = new byte[1 + 4 + 1 + addrArray.length + 1 + data.length];
        msgBody[0] = readType;
        System.arraycopy(password, 0, msgBody, 1, 4);
        msgBody[5] = memoryBank.getValue();


        System.arraycopy(addrArray, 0, msgBody, 6, addrArray.length);
        // The length byte sits right after the variable-length address, e.g. a 1-byte address puts
        // it at index 7.
        msgBody[5 + 1 + addrArray.length] = length;
        System.arraycopy(data, 0, msgBody, 5 + 1 + addrArray.length + 1, data.length);
    }

    /**
     * 重读方式，设置EPC约束
     *
     * @param readType     读取类型：
     *                     0x00：单步读取
     *                     0x01：重复读取
     *                     0x10：单次闭环读取
     *                     0x11：重复闭环读取
     * @param password     密码，4字节
     * @param memoryBank   存储区
     * @param startAddress EVB码，距离写数据的起始偏移量
     * @param length       写入数据字数，2字节
     * @param data         写入数据字的数据
     * @param tagID        标签EPC约束
     * @param tagIDType    0x02：EPC区数据，0xfe：TID区数据
     */
    public BlockWrite_6C(byte readType, byte[] password, MemoryBank memoryBank, int startAddress,
                         byte length, byte[] data, byte[] tagID, MemoryBank tagIDType) {
        this(readType, password, memoryBank, startAddress, length, data);
        this.tagID = tagID;
        this.tagIDType = tagIDType;
        // Registering the handler makes the selection step run only when a tagID constraint was
        // supplied.
        onExecuting.add(this);
    }

    public BlockWrite_6C() {
        super();
    }

    @Override
    public void eventHandle_executed(Object sender, EventArgs e) {
        super.selectTag(sender, e);
    }

    @Override
    public void eventHandle_executing(Object sender, EventArgs e) {
        super.selectTag(sender, e);
    }

}
