package com.obrinex.data.utils.btprint.print;

/**
 * 蓝牙连接返回类型
 */
public class PrinterMsgType {

    // 设备状态改变
    public static final int MESSAGE_STATE_CHANGE = 1;
    // 返回消息显示
    public static final int MESSAGE_TOAST = 2;
}
