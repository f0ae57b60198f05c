package ixrivan.javaapi.protocol.IRP1;

import ixrivan.javaapi.core.MemoryBank;
import ixrivan.javaapi.handle.EventArgs;
import ixrivan.javaapi.handle.IEventHandle;

/**
 * Block WritePermalock 6C指令的应用<br/>
 * 此命令针对称标签的单个存储区的特定块(或几个块)进行专一性的锁定。一旦锁定，这些块将永远不能被重写。<br/>
 */
public class BlockPermalock_6C extends BaseMessage implements IEventHandle {
    /**
     * 对标签存储区 块永久闭锁
     *
     * @param readType    读取类型：
     *                    0x00：单步读取
     *                    0x01：重复读取
     *                    0x10：单次闭环读取
     *                    0x11：重复闭环读取
     * @param password    密码，4字节
     * @param memoryBank  第一个Block标签存储区，从1开始编号
     * @param rfuBit      预留比特位，缺省值为1001b
     * @param startAddress 距离该存储区首个block的偏移量
     * @param length      2字节的EVB码长度
     * @param lockBit     锁定位块奇数(Bit[0])～偶数(Bit[1])
     * @param lockData    更加精细化的锁定块的标记，与锁定位块郊区～
     *                    偶数一起用来实标签存储区的闭锁。
     */
    public BlockPermalock_6C(byte readType, byte[] password, byte memoryBank, byte rfuBit,
                             int startAddress, byte length, byte lockBit, byte[] lockData) {
        // Both arrays are required because they are copied into the body below; a null password or
        // lock mask is rejected before any bytes are laid out.
        if (password == null || lockData == null)
            throw new IllegalArgumentException();
        byte[] startAddr = EVB.convertToEvb(startAddress);
        // Each unit of length adds two mask bytes, e.g. length 3 gives a 6-byte mask; lockData
        // must hold at least that many bytes or the copy throws.
        int lockDataLen = length * 2;

        // Body layout is readType(1), password(4), bank(1), rfu(1), EVB address(n), length(1),
        // lockBit(1), lock mask(length*2), so 8+1 counts the fixed bytes and n varies with
        // startAddress.
        msgBody = new byte[8 + 1 + startAddr.length + lockDataLen];

        msgBody[0] = readType;

        // Exactly four password bytes are copied; a shorter array throws and extra bytes are
        // ignored.
        System.arraycopy(password, 0, msgBody, 1, 4);
        msgBody[5] = memoryBank;

        msgBody[6] = rfuBit;
        System.arraycopy(startAddr, 0, msgBody, 7, startAddr.length);

        // Offsets after the address shift with its EVB size, so they are computed from
        // startAddr.length rather than fixed.
        msgBody[7 + startAddr.length + 0] = length;
        msgBody[7 + startAddr.length + 1] = lockBit;
        System.arraycopy(lockData, 0, msgBody, 7 + startAddr.length + 2,
                lockDataLen);
    }

    /**
     * 重复读取方式下设置EPC约束条件
     *
     * @param readType     读取类型：
     *                     0x00：单步读取
     *                     0x01：重复读取
     *                     0x10：单次闭环读取
     *                     0x11：重复闭环读取
     * @param password     密码，4字节
     * @param memoryBank   第一个Block标签存储区，从1开始编号
     * @param rfuBit       预留比特位，缺省值为1001b
     * @param startAddress 距离该存储区首个block的偏移量
     * @param length       2字节的EVB码长度
     * @param lockBit      锁定位块奇数(Bit[0])～偶数(Bit[1])
     * @param lockData     更加精细化的锁定块的标记，与锁定位块郊区～
     *                     偶数一起用来实标签存储区的闭锁。
     * @param tagID        特定标签的EPC号码。如果读到的标签EPC数据等于该EPC数据，  则向RFID发起实际的交互指令。
     * @param tagIDType    EPC区数据类型，0x02：EPC区数据，0xfe：TID区数据
     */
    public BlockPermalock_6C(byte readType, byte[] password, byte memoryBank,
                             byte rfuBit, int startAddress, byte length, byte lockBit,
                             byte[] lockData, byte[] tagID, MemoryBank tagIDType) {
        this(readType, password, memoryBank, rfuBit, startAddress, length,
                lockBit, lockData);
        this.tagID = tagID;
        this.tagIDType = tagIDType;
        // Only the tag-filtered form registers itself, so selectTag runs before execution only
        // when a tagID was given.
        onExecuting.add(this);
    }

    public BlockPermalock_6C() {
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
