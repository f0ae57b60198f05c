/*
 * Runs the parent's speak and stop on one background HandlerThread, so the calling thread returns
 * at once instead of waiting for synthesis. The thread and its Handler are made on first use and
 * shared by both calls, so requests run one after another in the order they were posted. release
 * runs the parent's release on the caller's thread, then quits the worker.
 */
package com.obrinex.data.libs.baidutts.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * 不阻塞调用线程的语音合成：朗读和停止交给后台线程执行
 */
public class NonBlockSyntherizer extends MySyntherizer {

    private HandlerThread hThread;
    private Handler tHandler;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, initConfig, mainHandler);
    }

    /**
     * Synchronized so that two first calls from different threads cannot each start a thread.
     * After release, the next call builds a new one.
     */
    private synchronized Handler handler() {
        if (tHandler == null) {
            hThread = new HandlerThread("NonBlockSyntherizer-thread");
            hThread.start();
            tHandler = new Handler(hThread.getLooper());
        }
        return tHandler;
    }

    @Override
    public int speak(final String text) {
        handler().post(new Runnable() {
            @Override
            public void run() {
                NonBlockSyntherizer.super.speak(text);
            }
        });
        // Returns 0 at once; the parent's own result is dropped on the worker thread.
        return 0;
    }

    @Override
    public int stop() {
        handler().post(new Runnable() {
            @Override
            public void run() {
                NonBlockSyntherizer.super.stop();
            }
        });
        return 0;
    }

    @Override
    public void release() {
        super.release();
        synchronized (this) {
            if (hThread != null) {
                // quitSafely lets messages that are already due, such as a queued speak, run
                // before the looper stops.
                hThread.quitSafely();
                hThread = null;
                tHandler = null;
            }
        }
    }
}
