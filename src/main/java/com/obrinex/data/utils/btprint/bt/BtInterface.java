package com.obrinex.data.utils.btprint.bt;

import android.content.Intent;

/**
 * 蓝牙状态改变监听器
 */

public interface BtInterface {

    /**
     * 搜索开始
     * BluetoothAdapter.ACTION_DISCOVERY_STARTED
     */
    void btStartDiscovery(Intent intent);

    /**
     * 搜索结束
     * BluetoothAdapter.ACTION_DISCOVERY_FINISHED
     */
    void btFinishDiscovery(Intent intent);

    /**
     * 蓝牙状态改变
     * BluetoothAdapter.ACTION_STATE_CHANGED
     */
    void btStatusChanged(Intent intent);

    /**
     * 发现设备
     * BluetoothDevice.ACTION_FOUND
     */
    void btFoundDevice(Intent intent);

    /**
     * 配对状态改变
     * BluetoothDevice.ACTION_BOND_STATE_CHANGED
     */
    void btBondStatusChange(Intent intent);

    /**
     * 表示配对请求
     * BluetoothDevice.ACTION_PAIRING_REQUEST
     */
    void btPairingRequest(Intent intent);

}
