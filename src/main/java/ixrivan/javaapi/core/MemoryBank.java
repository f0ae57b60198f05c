/*
 * Maps each tag memory bank to the byte code carried for it; getValue returns that code.
 */
package ixrivan.javaapi.core;

/**
 * 6C 标签存储区
 */
public enum MemoryBank {
    ReservedMemory((byte) 0x00),
    EPCMemory((byte) 0x01),
    TIDMemory((byte) 0x02),
    UserMemory((byte) 0x03);

    private final byte value;

    MemoryBank(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
