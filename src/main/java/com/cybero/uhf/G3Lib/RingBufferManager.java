/*
 * Keeps dataCount valid bytes starting at array slot dataStart, and wraps at the end of the array.
 * Writes land after the last valid byte. Index and ReadBuffer count from dataStart without
 * removing anything, and Clear advances dataStart past consumed bytes.
 */
package com.cybero.uhf.G3Lib;

/**
 * Fixed-size ring buffer for received bytes. The receive thread writes, the process thread peeks
 * with Index/ReadBuffer and drops what it consumed with Clear. Callers hold the lock.
 */
public class RingBufferManager {
    private byte[] buffer;
    /**
     * Physical slot of the oldest unread byte, always below buffer.length.
     */
    private int dataStart = 0;
    private int dataCount = 0;

    public RingBufferManager(int bufferSize) {
        buffer = new byte[bufferSize];
    }

    public int getDataCount() {
        return dataCount;
    }

    public int getReserveCount() {
        return buffer.length - dataCount;
    }

    //取第 index 个未处理字节
    public byte Index(int index) {
        if (index < 0 || index >= dataCount) {
            throw new IndexOutOfBoundsException("RingBuffer index " + index);
        }
        // With a size-8 buffer, dataStart 6 and index 3 read slot (6+3)%8 = 1.
        return buffer[(dataStart + index) % buffer.length];
    }

    //丢弃前 count 个字节
    public void Clear(int count) {
        // Dropping everything resets dataStart to 0, so the next write starts at the front of the
        // array.
        if (count >= dataCount) {
            dataStart = 0;
            dataCount = 0;
            return;
        }
        dataStart = (dataStart + count) % buffer.length;
        dataCount -= count;
    }

    //写入 count 个字节，空间不足时抛出
    public void WriteBuffer(byte[] src, int offset, int count) {
        // A write that does not fit is rejected whole; nothing is stored.
        if (count > getReserveCount()) {
            throw new IllegalStateException("RingBuffer full");
        }
        // For example, size 8, dataStart 5 and dataCount 2 give writeIndex 7. Writing 4 bytes then
        // puts 1 byte at slot 7 and 3 bytes at slots 0-2.
        int writeIndex = (dataStart + dataCount) % buffer.length;
        int first = Math.min(count, buffer.length - writeIndex);
        System.arraycopy(src, offset, buffer, writeIndex, first);
        if (first < count) {
            System.arraycopy(src, offset + first, buffer, 0, count - first);
        }
        dataCount += count;
    }

    //读出前 count 个字节到 dst（不移除）
    public void ReadBuffer(byte[] dst, int offset, int count) {
        if (count > dataCount) {
            throw new IndexOutOfBoundsException("RingBuffer has " + dataCount + " bytes");
        }
        // Uses the same two-part copy as WriteBuffer, starting at dataStart, and leaves dataStart
        // and dataCount unchanged.
        int first = Math.min(count, buffer.length - dataStart);
        System.arraycopy(buffer, dataStart, dst, offset, first);
        if (first < count) {
            System.arraycopy(buffer, 0, dst, offset + first, count - first);
        }
    }
}
