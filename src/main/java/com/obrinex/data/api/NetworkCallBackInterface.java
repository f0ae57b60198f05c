package com.obrinex.data.api;

import android.content.Context;

/**
 * Network always calls both onSuccess overloads on success. onFail covers server errors, transport
 * failures and cancellation.
 */
public interface NetworkCallBackInterface {

    /**
     * 请求失败
     * @param context 上下文
     * @param errorJson 错误信息
     */
    void onFail(Context context, String errorJson);

    /**
     * 请求成功
     *
     * @param resultBeanS 返回结果
     */
    void onSuccess(String resultBeanS);

    /**
     * 请求成功
     *
     * @param returnMsg   返回信息
     * @param resultBeanS 返回结果
     */
    void onSuccess(String returnMsg, String resultBeanS);

}
