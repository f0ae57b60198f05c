/*
 * Runs the app's three kinds of POST request on top of Factory and turns each outcome into
 * NetworkCallback calls. Each entry point builds a call, registers it in Factory under the
 * caller's tag, logs the request when debug is on, and enqueues it. The callback sends an HTTP 2xx
 * response whose ReturnCode reports success to both onSuccess overloads, and every other outcome
 * to onFail. It then unregisters the call. Only resuest also refreshes the cached login state
 * through setToLogin after a success.
 */
package com.obrinex.data.api;

import android.content.Context;
import android.util.Log;

import com.obrinex.data.app.YKApp;
import com.obrinex.data.pages.main.bean.ReturnCode;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Network {

    /**
     * Logging switch for this class. openDebug keeps it in step with Factory's own flag.
     */
    private static boolean isDebug;
    
    private static final String TAG = "request";

    /**
     * 打开或关闭debug模式
     *
     * @param debug
     */
    public static void openDebug(boolean debug) {
        isDebug = debug;

        // Forwarded so that the call-registry logs follow the same switch.
        Factory.openDebug(debug);
    }

    /**
     * 根据tag取消对应的请求
     *
     * @param tag
     */
    public static void cancelRequest(Object tag) {
        // Cancels the calls still registered under the tag. Each canceled call later reaches
        // onFailure, which reports onFail with an empty message.
        Factory.cancelRequest(tag);
    }

    /**
     * Sends a form-encoded request to /app/index.do. The call is registered before enqueue, so a
     * cancelRequest issued right after this method returns can still reach it. The same raw params
     * map is later handed to setToLogin.
     */
    public static void resuest(final Context context, final Object tag, final Map params, final NetworkCallback netListener) {
        Call<ReturnCode> call = Factory.getCall(params);
        Factory.addCall(tag, call);

        // call.request() builds the OkHttp request early only to log its method and URL, and this
        // happens only in debug mode.
        if (isDebug) {
            Log.i(TAG, " \n------------------------------begin------------------------------\n"
                    + "普通http请求\n"
                    + "请求tag: " + tag + "\n"
                    + "请求类别: " + call.request().method() + "\n"
                    + "请求地址: " + call.request().url().toString() + "\n"
                    + "请求参数:\n\n" + params + "\n");
        }

        // With Retrofit's default Android setup these callbacks run on the main thread, so the
        // listener can update UI directly.
        call.enqueue(new Callback<ReturnCode>() {

            @Override
            public void onResponse(Call<ReturnCode> call0, Response<ReturnCode> response) {
                // isSuccessful covers HTTP status 200 to 299. The body's own isSucc flag then
                // decides the app-level result.
                if (response.isSuccessful()) {
                    ReturnCode returnCode = response.body();
                    if (isDebug) {
                        if (returnCode != null) {
                            Log.i(TAG, " \n\n\n请求结果:\n\n" + returnCode.toString()
                                    + "\n\n------------------------------end------------------------------");
                        } else {
                            Log.i(TAG, " \n\n\n请求结果:\n\n响应为空"
                                    + "\n\n------------------------------end------------------------------");
                        }
                    }
                    // A 2xx response with a null body, such as the 204 or 205 responses Retrofit
                    // leaves undecoded, reaches onFail with the fixed empty-response message.
                    if (returnCode != null) {
                        if (returnCode.isSucc()) {
                            // setToLogin runs before the listener, so the cached login state is
                            // refreshed by the time onSuccess sees the data. Both onSuccess
                            // overloads then fire in this order with the same data, so a listener
                            // that overrides both receives it twice.
                            setToLogin(params);
                            netListener.onSuccess(returnCode.getDataStore());
                            netListener.onSuccess(returnCode.getMessage(), returnCode.getDataStore());
                        } else {
                            // An app-level failure passes on the message that ReturnCode maps from
                            // its code. NetworkCallback's default onFail opens the login flow only
                            // when this message equals its one fixed prompt string.
                            netListener.onFail(context, returnCode.getCodeCorrespondMsg());
                        }
                    } else {
                        netListener.onFail(context, "响应为空");
                    }
                } else {
                    try {
                        // For a non-2xx status, the raw error-body text goes to onFail. If the
                        // error body is missing or cannot be read, the catch below reports the
                        // exception's message instead.
                        String errorString = response.errorBody().string();
                        netListener.onFail(context, errorString);
                        if (isDebug) {
                            Log.i(TAG, " \n\n\n请求错误:\n\n" + errorString
                                    + "\n\n------------------------------error------------------------------");
                        }
                    } catch (Throwable e) {
                        netListener.onFail(context, e.getLocalizedMessage());
                        if (isDebug) {
                            Log.i(TAG, " \n\n\n请求错误:\n\n" + e.getLocalizedMessage()
                                    + "\n\n------------------------------error------------------------------");
                        }
                    }
                }
                // Unregisters the finished call whichever branch ran, so Factory's registry holds
                // only calls still in flight.
                Factory.removeCall(tag, call0);
            }

            @Override
            public void onFailure(Call<ReturnCode> call0, Throwable t) {
                // A call canceled through Factory arrives here with isCanceled() true. It gets
                // onFail with an empty string, which does not match NetworkCallback's login
                // prompt, and it is not reported to Bugly.
                if (call0.isCanceled()) {
                    if (isDebug) {
                        Log.i(TAG, " \n\n\n请求被取消\n\n------------------------------canceled------------------------------");
                    }
                    //用户主动取消了请求
                    netListener.onFail(context, "");
                } else {
                    if (isDebug) {
                        Log.i(TAG, " \n\n\n失败原因:\n\n" + t.toString()
                                + "\n\n------------------------------failure------------------------------");
                    }
                    // getLocalizedMessage may return null, so the listener can receive a null
                    // message. Genuine failures such as timeouts are also posted to Bugly as
                    // caught exceptions.
                    netListener.onFail(context, t.getLocalizedMessage());
                    CrashReport.postCatchedException(t);
                }
                // Runs after a cancellation as well. If cancelRequest has already dropped the tag,
                // this does nothing.
                Factory.removeCall(tag, call0);
            }
        });
    }

    /**
     * Follows the same flow as resuest but targets /app/tv/index.do. A success here does not call
     * setToLogin, so TV requests leave the cached login state unchanged.
     */
    public static void resuestTv(final Context context, final Object tag, final Map params, final NetworkCallback netListener) {
        Call<ReturnCode> call = Factory.getTvCall(params);
        Factory.addCall(tag, call);

        if (isDebug) {
            Log.i(TAG, " \n------------------------------begin------------------------------\n"
                    + "普通http请求\n"
                    + "请求tag: " + tag + "\n"
                    + "请求类别: " + call.request().method() + "\n"
                    + "请求地址: " + call.request().url().toString() + "\n"
                    + "请求参数:\n\n" + params + "\n");
        }

        // The branching, messages and final removeCall match resuest's callback exactly.
        call.enqueue(new Callback<ReturnCode>() {

            @Override
            public void onResponse(Call<ReturnCode> call0, Response<ReturnCode> response) {
                if (response.isSuccessful()) {
                    ReturnCode returnCode = response.body();
                    if (isDebug) {
                        if (returnCode != null) {
                            Log.i(TAG, " \n\n\n请求结果:\n\n" + returnCode.toString()
                                    + "\n\n------------------------------end------------------------------");
                        } else {
                            Log.i(TAG, " \n\n\n请求结果:\n\n响应为空"
                                    + "\n\n------------------------------end------------------------------");
                        }
                    }
                    if (returnCode != null) {
                        if (returnCode.isSucc()) {
                            netListener.onSuccess(returnCode.getDataStore());
                            netListener.onSuccess(returnCode.getMessage(), returnCode.getDataStore());
                        } else {
                            netListener.onFail(context, returnCode.getCodeCorrespondMsg());
                        }
                    } else {
                        netListener.onFail(context, "响应为空");
                    }
                } else {
                    try {
                        // A null errorBody() throws here and falls into the catch, so onFail still
                        // runs exactly once for this response.
                        String errorString = response.errorBody().string();
                        netListener.onFail(context, errorString);
                        if (isDebug) {
                            Log.i(TAG, " \n\n\n请求错误:\n\n" + errorString
                                    + "\n\n------------------------------error------------------------------");
                        }
                    } catch (Throwable e) {
                        netListener.onFail(context, e.getLocalizedMessage());
                        if (isDebug) {
                            Log.i(TAG, " \n\n\n请求错误:\n\n" + e.getLocalizedMessage()
                                    + "\n\n------------------------------error------------------------------");
                        }
                    }
                }
                Factory.removeCall(tag, call0);
            }

            @Override
            public void onFailure(Call<ReturnCode> call0, Throwable t) {
                // Cancellation is told apart from network failure by the call's own flag, not by
                // the Throwable's type.
                if (call0.isCanceled()) {
                    if (isDebug) {
                        Log.i(TAG, " \n\n\n请求被取消\n\n------------------------------canceled------------------------------");
                    }
                    //用户主动取消了请求
                    netListener.onFail(context, "");
                } else {
                    if (isDebug) {
                        Log.i(TAG, " \n\n\n失败原因:\n\n" + t.toString()
                                + "\n\n------------------------------failure------------------------------");
                    }
                    netListener.onFail(context, t.getLocalizedMessage());
                    CrashReport.postCatchedException(t);
                }
                // Unregisters the call after either a cancellation or a failure.
                Factory.removeCall(tag, call0);
            }
        });
    }

    /**
     * 图片上传
     */
    public static void updateImage(final Context context, final Object tag, final Map<String, RequestBody> params, final NetworkCallback netListener) {
        // Sends a multipart upload to /app/index.do using the RequestBody parts the caller built.
        // The debug log prints the map's toString, which shows the RequestBody objects rather than
        // the uploaded bytes.
        Call<ReturnCode> call = Factory.getPicCall(params);
        Factory.addCall(tag, call);

        if (isDebug) {
            Log.i(TAG, " \n------------------------------begin------------------------------\n"
                    + "图片请求\n"
                    + "请求tag: " + tag + "\n"
                    + "请求类别: " + call.request().method() + "\n"
                    + "请求地址: " + call.request().url().toString() + "\n"
                    + "请求参数:\n\n" + params + "\n");
        }

        call.enqueue(new Callback<ReturnCode>() {

            @Override
            public void onResponse(Call<ReturnCode> call0, Response<ReturnCode> response) {
                if (response.isSuccessful()) {
                    ReturnCode returnCode = response.body();
                    if (isDebug) {
                        if (returnCode != null) {
                            Log.i(TAG, " \n\n\n请求结果:\n\n" + returnCode.toString()
                                    + "\n\n------------------------------end------------------------------");
                        } else {
                            Log.i(TAG, " \n\n\n请求结果:\n\n响应为空"
                                    + "\n\n------------------------------end------------------------------");
                        }
                    }
                    if (returnCode != null) {
                        // Like resuestTv, a successful upload does not refresh the login state.
                        if (returnCode.isSucc()) {
                            netListener.onSuccess(returnCode.getDataStore());
                            netListener.onSuccess(returnCode.getMessage(), returnCode.getDataStore());
                        } else {
                            netListener.onFail(context, returnCode.getCodeCorrespondMsg());
                        }
                    } else {
                        netListener.onFail(context, "响应为空");
                    }
                } else {
                    try {
                        // A non-2xx upload reports the server's raw error text, just as the other
                        // two requests do.
                        String errorString = response.errorBody().string();
                        netListener.onFail(context, errorString);
                        if (isDebug) {
                            Log.i(TAG, " \n\n\n请求错误:\n\n" + errorString
                                    + "\n\n------------------------------error------------------------------");
                        }
                    } catch (Throwable e) {
                        netListener.onFail(context, e.getLocalizedMessage());
                        if (isDebug) {
                            Log.i(TAG, " \n\n\n请求错误:\n\n" + e.getLocalizedMessage()
                                    + "\n\n------------------------------error------------------------------");
                        }
                    }
                }
                Factory.removeCall(tag, call0);
            }

            @Override
            public void onFailure(Call<ReturnCode> call0, Throwable t) {
                // A canceled upload ends with an empty onFail message, the same as in the other
                // two methods.
                if (call0.isCanceled()) {
                    if (isDebug) {
                        Log.i(TAG, " \n\n\n请求被取消\n\n------------------------------canceled------------------------------");
                    }
                    //用户主动取消了请求
                    netListener.onFail(context, "");
                } else {
                    if (isDebug) {
                        Log.i(TAG, " \n\n\n失败原因:\n\n" + t.toString()
                                + "\n\n------------------------------failure------------------------------");
                    }
                    netListener.onFail(context, t.getLocalizedMessage());
                    CrashReport.postCatchedException(t);
                }
                // Unregisters the upload call on every failure path, matching onResponse.
                Factory.removeCall(tag, call0);
            }
        });
    }

    /**
     * Called only from resuest after an app-level success. Unless the request's command parameter
     * equals one of the three listed values, it tells the app cache to update its login state. A
     * null params map or a missing command skips the update entirely.
     */
    private static void setToLogin(Map params) {
        if (params == null || params.get("command") == null) {
            return;
        }
        if (params.get("command").equals("10002")
                || params.get("command").equals("10003")
                || params.get("command").equals("10009")) {
            return;
        }
        // The update goes through the application-wide cache API reached via YKApp.app.
        YKApp.app.getCacheApi().updateLogin();
    }

}
