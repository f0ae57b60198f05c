package com.obrinex.data.api;

import android.content.Context;

import com.obrinex.data.app.YKApp;

/**
 * Default no-op success handlers let subclasses override only what they need. Subclasses
 * overriding onFail should call super to keep the login redirect.
 */
public abstract class NetworkCallback implements NetworkCallBackInterface {

    /**
     * 请求失败
     * @param context 上下文
     * @param errorJson 错误信息
     */
    @Override
    public void onFail(Context context, String errorJson) {
        // Only this exact message triggers the redirect to login. It is skipped when the app
        // instance is not yet set.
        if("请先登录".equals(errorJson)){
            if(YKApp.app!=null){
                YKApp.app.toLogin(errorJson,context);
            }
        }
    }

    /**
     * 请求成功
     *
     * @param resultBeanS 返回结果
     */
    @Override
    public void onSuccess(String resultBeanS) {

    }

    /**
     * 请求成功
     *
     * @param returnMsg   返回信息
     * @param resultBeanS 返回结果
     */
    @Override
    public void onSuccess(String returnMsg, String resultBeanS) {

    }
}
