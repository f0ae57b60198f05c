/*
 * Reports a printer search: onStart first, onFound for each printer, then onFinished with all
 * printers found.
 */
package com.obrinex.data.utils.usb;

import java.util.List;

/**
 * 查找打印机的回调：开始、找到一台、查找结束 (全部找到的打印机)
 */
public interface PrinterFinderCallback<T> {
    void onStart();

    void onFound(T printer);

    void onFinished(List<T> printers);
}
