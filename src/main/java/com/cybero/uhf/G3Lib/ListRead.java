/*
 * Keeps a list of connected reader IDs and drives tag reads across them from a background thread
 * that takes the readers in turn. AddSingleReader opens a TCP or serial connection through
 * CLReader and records the ID. StartRead sets _IsRead and starts a daemon thread that calls
 * RFID_Option.GetEPC on each reader, with that reader's dic_ReadANTParam text followed by readArg.
 * StopRead clears _IsRead and wakes the thread through _LockStep. DeleteReader and Release stop
 * and close readers and remove them from both collections. DeleteReader refuses to do so while
 * reading is active.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * UHF批量读标签帮助类
 */
public class ListRead {

    /**
     * Milliseconds each reader reads in looped mode before StopReader is sent to it.
     */
    public int _WaitTime = 300;

    /**
     * Upper limit on readerIDList size, enforced by AddSingleReader before it connects.
     */
    public int _MaxReaderCount = 5;

    /**
     * Monitor held by a read thread for each step and waited on between steps. StopRead notifies
     * on it to end the wait early.
     */
    public Object _LockStep = new Object();

    /**
     * Run flag that the read threads check at the top of each loop and that DeleteReader checks
     * before removing a reader.
     */
    public Boolean _IsRead = false;

    public ArrayList<String> readerIDList = new ArrayList<String>();
    /**
     * Antenna parameter text keyed by connection ID. It is prepended to readArg on each read and
     * removed together with its ID.
     */
    public HashMap<String, String> dic_ReadANTParam = new HashMap<String, String>() {
    };


    /**
     * 增加单个读写器连接
     *
     * @param _ConnectType 连接类型(1:TcpClient  2:SerialPort)
     * @param connectID    连接ID(TcpClient:192.168.1.1:9090;SerialPort:COM1:115200)
     */
    public Boolean AddSingleReader(int _ConnectType, String connectID, IAsynchronousMessage iMsg) {
        Boolean flag = false;
        try {
            // The do/while(false) block lets each break jump straight to the return, with flag
            // still false.
            do {
                // 连接数达到上限
                if (this.readerIDList.size() >= this._MaxReaderCount) break;

                // 连接ID不允许重复
                if (this.readerIDList.contains(connectID)) break;

                Boolean isSuc = false;
                // Connection types other than 1 and 2 leave isSuc false, so nothing is recorded.
                switch (_ConnectType) {
                    case 1:
                        isSuc = CLReader.CreateTcpConn(connectID, iMsg);
                        break;
                    case 2:
                        isSuc = CLReader.Create485Conn(connectID, iMsg);
                        break;
                }
                // Only successful connections are recorded. An exception thrown while connecting
                // is swallowed, and false is returned.
                if (isSuc == true) {
                    this.readerIDList.add(connectID);
                }
                flag = isSuc;
            } while (false);
        } catch (Exception ex) {
        }
        return flag;
    }

    /**
     * 开始批量读标签
     *
     * @param _ReadMode 读取模式：0  单次  1 循环
     * @param readArg   读取参数：读天线参数（01|01...）|TID 起始地址|TID长度|付费TID(M1卡：密码；Ultralight卡：密钥；Ntag21*卡：密钥)
     */
    public Boolean StartRead(int _ReadMode, String readArg) {
        Boolean flag = false;
        // With no readers, no thread starts and _IsRead is left unchanged.
        if (this.readerIDList.size() > 0) {
            this._IsRead = true;
            // Modes other than 0 and 1 set _IsRead but start no thread.
            switch (_ReadMode) {
                case 0: // 单次
                    this.StartSingle(readArg);
                    break;
                case 1: // 循环
                    this.StartWhile(readArg);
                    break;
            }

        }
        return flag;
    }

    /**
     * 开始单次读标签
     */
    private void StartSingle(final String readArg) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                int index = 0;
                while (_IsRead) {
                    synchronized (_LockStep) {
                        try {
                            RFID_Option.GetEPC(readerIDList.get(index), dic_ReadANTParam.get(readerIDList.get(index)) + readArg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Wraps round the list. With three readers, index runs 0, 1, 2, 0.
                        index += 1;
                        if (index >= readerIDList.size()) {
                            index = 0;
                        }

                        try {
                            // The wait releases _LockStep for up to 5 seconds before the next
                            // reader is read. StopRead's notifyAll ends it early.
                            _LockStep.wait(5000);

                        } catch (InterruptedException e) {

                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * 开始循环读标签
     */
    private void StartWhile(final String readArg) {

        Thread thread = new Thread(new Runnable() {
            public void run() {
                int index = 0;
                while (_IsRead) {
                    synchronized (_LockStep) {
                        try {
                            RFID_Option.GetEPC(readerIDList.get(index), dic_ReadANTParam.get(readerIDList.get(index)) + readArg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The next index is worked out before the wait, so index still names the
                        // reader that must be stopped afterwards.
                        int nextIndex = index + 1;
                        if (nextIndex >= readerIDList.size()) {
                            nextIndex = 0;
                        }

                        try {
                            // Lets the current reader read for _WaitTime milliseconds (300 by
                            // default), unless StopRead wakes the thread first.
                            _LockStep.wait(_WaitTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // 停止刚才读取的读写器
                        try {
                            // Stops the reader that just read, so only one reader is reading at
                            // any step. After a StopRead wakeup, the last reader is still stopped
                            // before the loop exits.
                            RFID_Option.StopReader(String.valueOf(readerIDList.get(index)));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        index = nextIndex;
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }


    /**
     * 停止批量读标签
     */
    public void StopRead() throws InterruptedException {
        // The flag is cleared before notifyAll, so a woken thread sees false when it rechecks the
        // loop condition.
        this._IsRead = false;
        synchronized (_LockStep) {
            // Wakes the read threads from their wait so they see _IsRead is false and exit.
            _LockStep.notifyAll();
        }
    }

    /**
     * 删除读写器连接
     *
     * @param connectID 连接ID
     */
    public Boolean DeleteReader(String connectID) {
        Boolean flag = false;
        try {
            do {
                if (this.readerIDList.contains(connectID) == false) break;
                // Removal is refused while a read loop is active, so the loop's index does not
                // point past a shrunken list.
                if (_IsRead) break;
                // The reader is stopped before its connection is closed, and only then is it
                // dropped from both collections.
                RFID_Option.StopReader(connectID);
                CLReader.CloseConn(connectID);
                this.readerIDList.remove(connectID);
                this.dic_ReadANTParam.remove(connectID);
                flag = true;
            } while (false);
        } catch (Exception ex) {
        }
        return flag;
    }

    /**
     * 关闭所有连接
     */
    public void Release() {
        try {
            do {
                if (this.readerIDList.size() <= 0) break;
                if (this._IsRead) {
                    // StopRead only signals the read thread and does not wait for it to exit.
                    this.StopRead();
                }
                // Iterates over a copy, because removing from readerIDList while iterating over it
                // would throw ConcurrentModificationException.
                for (String cID : new ArrayList<String>(this.readerIDList)) {
                    RFID_Option.StopReader(cID);
                    CLReader.CloseConn(cID);
                    this.readerIDList.remove(cID);
                    this.dic_ReadANTParam.remove(cID);
                }
            } while (false);

        } catch (Exception ex) {
        }
    }
}
