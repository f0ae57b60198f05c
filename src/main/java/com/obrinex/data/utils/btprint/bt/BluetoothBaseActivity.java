/*
 * Base activity that receives Bluetooth broadcasts while it is started and routes each one to the
 * matching BtInterface method. All of those methods are empty here, so subclasses override the
 * ones they need. The receiver is registered in onStart and unregistered in onStop, so callbacks
 * arrive only between those two. getLayoutId returns 0 and init does nothing.
 */
package com.obrinex.data.utils.btprint.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obrinex.data.bases.BaseActivity;

/**
 * 默认实现蓝牙相关广播
 */

public class BluetoothBaseActivity extends BaseActivity implements BtInterface {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    /**
     * Null intents and empty actions are dropped, and actions outside the chain below are ignored.
     * Which actions arrive depends on the filter that BtUtil registers.
     */
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {// 搜索开始
                btStartDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {// 搜索结束
                btFinishDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {// 蓝牙状态改变
                btStatusChanged(intent);
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {// 发现设备
                btFoundDevice(intent);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {// 设备配对状态改变
                btBondStatusChange(intent);
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {// 表示配对请求
                btPairingRequest(intent);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; a subclass overriding either method must call
        // super to keep the two balanced.
        BtUtil.registerBluetoothReceiver(mBtReceiver, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BtUtil.unregisterBluetoothReceiver(mBtReceiver, this);
    }

    /**
     * Runs on the main thread through the receiver, so long work here delays other broadcasts.
     */
    @Override
    public void btStartDiscovery(Intent intent) {

    }


    @Override
    public void btFinishDiscovery(Intent intent) {

    }

    @Override
    public void btStatusChanged(Intent intent) {

    }

    @Override
    public void btFoundDevice(Intent intent) {

    }

    @Override
    public void btBondStatusChange(Intent intent) {

    }

    @Override
    public void btPairingRequest(Intent intent) {

    }

}
