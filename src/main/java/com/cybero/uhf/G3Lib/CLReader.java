/*
 * Keeps the table of open reader links and turns connection requests into registered BaseConnect
 * objects. The command methods pass only a connection ID and parameter text on to RFID_Option or
 * Param_Set. Create*Conn builds a link from the ID string, and Register closes any link already
 * under that ID, checks MAX_CONNCET_COUNT and opens the link. Only then does it store the link and
 * report PortConnecting; CloseConn is the matching exit. Device search is a single separate
 * instance, and GetReturnData turns "code|message" replies into numbers.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Connect.SerialConnect;
import com.cybero.uhf.G3Lib.Connect.TcpConnect;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry of the reader library. Every open link is kept in HP_CONNECT under its connection ID
 * ("ip:port" for TCP, "port:baud" for a serial/RS485 line); the command methods take that ID,
 * send one request through RFID_Option / Param_Set and return the reader's reply text.
 */
public class CLReader {

    /**
     * Open links by connection ID; Listener adds the readers that connect to this host.
     */
    public static ConcurrentHashMap<String, BaseConnect> HP_CONNECT = new ConcurrentHashMap<String, BaseConnect>();

    /**
     * Register refuses a new link once HP_CONNECT holds this many entries; an ID being replaced is
     * removed first, so re-creating an existing link at the limit still succeeds.
     */
    public static int MAX_CONNCET_COUNT = 100;

    /**
     * At most one search runs at a time; null while none runs, including after a failed start.
     */
    private static DeviceSearch deviceSearch = null;

    //region 连接

    /**
     * 创建TCP客户端连接
     *
     * @param connID "ip:port"，例如 192.168.1.116:9090
     * @param log    标签、日志和连接状态回调
     * @return 连接成功为 true
     */
    public static Boolean CreateTcpConn(String connID, IAsynchronousMessage log) {
        try {
            // A connID without ':' or with a non-numeric port throws in the constructor, lands in
            // the catch below and yields false.
            TcpConnect conn = new TcpConnect(connID);
            // Attached before Register opens the socket, so a failed connect is already reported
            // through WriteDebugMsg.
            conn.myLog = log;
            return Register(connID, conn, log);
        } catch (Exception ex) {
            if (log != null) {
                log.WriteDebugMsg("CreateTcpConn：" + ex.getMessage());
            }
            return false;
        }
    }

    /**
     * 创建串口（RS232/RS485）连接
     *
     * @param connID "port:baud"，例如 /dev/ttyS1:115200
     */
    public static Boolean Create485Conn(String connID, IAsynchronousMessage log) {
        try {
            // For "/dev/ttyS1:115200" this gives port "/dev/ttyS1" and baud 115200; a missing or
            // non-numeric baud throws and returns false.
            String[] arr = connID.split(":");
            SerialConnect conn = new SerialConnect(arr[0], Integer.parseInt(arr[1].trim()));
            conn.myLog = log;
            // 2 marks a serial link; TcpConnect uses 1 for a client and 3 for an accepted socket,
            // and reconnects only type 1.
            conn._ConnectType = 2;
            return Register(connID, conn, log);
        } catch (Exception ex) {
            if (log != null) {
                log.WriteDebugMsg("Create485Conn：" + ex.getMessage());
            }
            return false;
        } catch (LinkageError err) {
            // The serial port's native library is missing on this device.
            if (log != null) {
                log.WriteDebugMsg("Create485Conn：" + err);
            }
            return false;
        }
    }

    // An ID already in use is closed first, so the new link replaces it.
    private static Boolean Register(String connID, BaseConnect conn, IAsynchronousMessage log) {
        // Closing before the limit check means the old entry no longer counts, and its PortClosing
        // is reported before the new link's PortConnecting.
        if (HP_CONNECT.containsKey(connID)) {
            CloseConn(connID);
        }
        if (HP_CONNECT.size() >= MAX_CONNCET_COUNT) {
            return false;
        }
        // Set before opening because TcpConnect removes itself from HP_CONNECT by this name when
        // its link is lost.
        conn._ConnectName = connID;
        // On failure nothing is stored; an older link with this ID is already closed, so the ID is
        // left unused.
        if (!conn.OpenConnect()) {
            return false;
        }
        HP_CONNECT.put(connID, conn);
        if (log != null) {
            log.PortConnecting(connID);
        }
        return true;
    }

    /**
     * 关闭连接
     */
    public static void CloseConn(String connID) {
        // Removing first makes a repeated call, or an unknown ID, a no-op, so PortClosing fires at
        // most once from here.
        BaseConnect conn = HP_CONNECT.remove(connID);
        if (conn != null) {
            // For TCP this clears the receive flag first, so OnLinkLost returns early and does not
            // remove or report the link again.
            conn.CloseConnect();
            if (conn.myLog != null) {
                conn.myLog.PortClosing(connID);
            }
        }
    }

    //endregion

    //region 设备搜索

    /**
     * 开始局域网设备搜索，搜到的设备由 ISearchDevice.DeviceInfo 回调
     */
    public static boolean StartSearchDevice(ISearchDevice iSearch) {
        try {
            // A running search is kept and true is returned; the iSearch passed in is then not
            // used.
            if (deviceSearch != null) {
                return true;
            }
            deviceSearch = new DeviceSearch(iSearch);
            deviceSearch.Start();
            return true;
        } catch (Exception ex) {
            deviceSearch = null;
            return false;
        }
    }

    public static void StopSearchDevice() {
        try {
            if (deviceSearch != null) {
                deviceSearch.Stop();
            }
        } catch (Exception ex) {
        } finally {
            // Cleared even when Stop throws, so a later StartSearchDevice creates a new search.
            deviceSearch = null;
        }
    }

    //endregion

    //region 读写器命令，参数格式见对应的 Frame 类

    /**
     * 停止读写器当前操作
     */
    public static String Stop(String connID) throws InterruptedException {
        return RFID_Option.StopReader(connID);
    }

    /**
     * 读EPC，参数：Ant|ReadType|sel&tid&usr&rsv
     */
    public static ReaderReturn Read_EPC(String connID, String param) throws InterruptedException {
        // Only this command wraps the reply in a ReaderReturn; the others return the text itself.
        return new ReaderReturn(RFID_Option.GetEPC(connID, param));
    }

    public static String WriteEPC(String connID, String param) throws InterruptedException {
        return RFID_Option.WriteEPC(connID, param);
    }

    public static String LockEPC(String connID, String param) throws InterruptedException {
        return RFID_Option.LockEPC(connID, param);
    }

    public static String DestroyEPC(String connID, String param) throws InterruptedException {
        return RFID_Option.DestroyEPC(connID, param);
    }

    public static String Get6B(String connID, String param) throws InterruptedException {
        return RFID_Option.Get6B(connID, param);
    }

    public static String Write6B(String connID, String param) throws InterruptedException {
        return RFID_Option.Write6B(connID, param);
    }

    public static String Lock6B(String connID, String param) throws InterruptedException {
        return RFID_Option.Lock6B(connID, param);
    }

    public static String GetLock6B(String connID, String param) throws InterruptedException {
        return RFID_Option.GetLock6B(connID, param);
    }

    /**
     * 设置射频频段
     */
    public static String SetRF(String connID, String param) throws InterruptedException {
        return RFID_Option.SetReaderRF(connID, param);
    }

    /**
     * 设置基带参数，"1,M&2,BLF&3,TRext&4,Sel"
     */
    public static String SetBaseBand(String connID, String param) throws InterruptedException {
        return RFID_Option.SetEPCBaseBandParam(connID, param);
    }

    /**
     * 设置天线功率，"天线,功率&天线,功率"
     */
    public static String SetPower(String connID, String param) throws InterruptedException {
        return RFID_Option.SetANTPowerParam(connID, param);
    }

    public static String SetTagUpdateParam(String connID, String param) throws InterruptedException {
        return RFID_Option.SetTagUpdateParam(connID, param);
    }

    public static String SetReaderGPOState(String connID, String param) throws InterruptedException {
        return Param_Set.SetReaderGPOState(connID, param);
    }

    public static String SetReaderNetworkPortParam(String connID, String param) throws InterruptedException {
        return Param_Set.SetReaderNetworkPortParam(connID, param);
    }

    //endregion

    //region 返回值

    /**
     * 回复文本 "code|message" 中的 code；超时、参数错误等无法解析时为 -1
     */
    public static int GetReturnData(String returnData) {
        if (returnData == null) {
            return -1;
        }
        // The pipe is escaped because split takes a regex: "0|OK" gives "0" and returns 0, while
        // "Timeout" (no pipe) or "" fails to parse and gives -1.
        String code = returnData.split("\\|")[0].trim();
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    public static int GetReturnData(ReaderReturn returnData) {
        // A null ReaderReturn is passed on as null text and so returns -1.
        return GetReturnData(returnData == null ? null : returnData.GetReturnData());
    }

    //endregion
}
