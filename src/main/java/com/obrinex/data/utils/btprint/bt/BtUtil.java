/*
 * Registers one BroadcastReceiver for Bluetooth discovery start and finish, adapter state changes,
 * found devices, bond-state changes and pairing requests, and unregisters it later. Both methods
 * return without doing anything when the receiver or the context is null.
 */
package com.obrinex.data.utils.btprint.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 蓝牙广播的注册和注销 (搜索开始/结束、状态改变、发现设备、配对状态、配对请求)
 */
public class BtUtil {

    public static void registerBluetoothReceiver(BroadcastReceiver receiver, Context context) {
        if (receiver == null || context == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // The caller must later pass the same receiver to unregisterBluetoothReceiver, through a
        // context that reaches the same registration.
        context.registerReceiver(receiver, intentFilter);
    }

    public static void unregisterBluetoothReceiver(BroadcastReceiver receiver, Context context) {
        if (receiver == null || context == null) {
            return;
        }
        // Catching IllegalArgumentException lets unregister run on a receiver that was never
        // registered, or already removed, without throwing.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册
        }
    }
}
