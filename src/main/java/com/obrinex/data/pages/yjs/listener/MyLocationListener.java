/*
 * Receives location callbacks from the Baidu location SDK and ignores every update it gets.
 */
package com.obrinex.data.pages.yjs.listener;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

public class MyLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
    }

}
