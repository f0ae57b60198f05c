/*
 * When run, builds an InitConfig from the activity's ttsMode and getParams_2() map and stores a
 * new NonBlockSyntherizer made from it in the activity's synthesizer field.
 */
package com.obrinex.data.pages.box.ui;

import com.obrinex.data.libs.baidutts.control.InitConfig;
import com.obrinex.data.libs.baidutts.control.NonBlockSyntherizer;

import java.util.Map;

class SynthesizerInitTask implements Runnable {

    final YKBoxZXIntActivity activity;
    /**
     * Only holds the activity; run reads its fields and writes its synthesizer.
     */
    SynthesizerInitTask(YKBoxZXIntActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Map<String, String> params_2 = activity.getParams_2();
        InitConfig initConfig=new InitConfig("YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_SECRET_KEY", activity.ttsMode, params_2, null);
        activity.synthesizer = new NonBlockSyntherizer(activity, initConfig, null);
    }
}
