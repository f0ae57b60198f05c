/*
 * Receives one result per send job: SUCCESS or FAIL with a message.
 */
package com.obrinex.data.utils.usb;

/**
 * 发送打印指令的结果：code 0 成功，1 失败，message 为说明
 */
public interface SendCallback {
    int SUCCESS = 0;
    int FAIL = 1;

    void onCallback(int code, String message);
}
