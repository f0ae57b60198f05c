/*
 * Builds and holds the single Retrofit client used for the app's POST endpoints, and keeps a
 * registry of in-flight calls grouped by a caller-chosen tag so that they can be canceled
 * together. getRetrofitInstance creates the OkHttp client and the Retrofit instance on first use,
 * and changeBaseUrl rebuilds both from the current Constants.WEB_URL. getCall, getPicCall and
 * getTvCall all go through create() and so through that shared instance. Network registers each
 * call with addCall before enqueueing it and drops it with removeCall once a callback has run,
 * while cancelRequest and cancelAllRequests cancel whatever is still registered.
 */
package com.obrinex.data.api;

import android.util.Log;

import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.ReturnCode;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class Factory {

    private static OkHttpClient client;
    /**
     * Null until the first getRetrofitInstance or changeBaseUrl call. Once set,
     * getRetrofitInstance returns it unchanged until changeBaseUrl replaces it.
     */
    private static Retrofit retrofit;

    /**
     * Timeouts are in seconds: 35 s to connect, and 25 s each for read and write. OkHttp applies
     * the read and write limits to each individual read or write, not to the whole request.
     */
    private static final long CONNECT_TIMEOUT = 35;

    private static final long WRITE_TIMEOUT = 25;//每次发送小数据包的时间
    private static final long READ_TIMEOUT = 25;//每次接收小数据包的时间

    /**
     * Maps each tag to the calls started under it. It is created lazily by addCall, so null means
     * nothing has been registered yet. Tags are matched with equals/hashCode, and removeCall
     * deletes a tag's entry once its list is empty.
     */
    private static Map<Object, List<Call<ReturnCode>>> calls;

    /**
     * Set through openDebug, which Network.openDebug forwards to. When it is false, no registry
     * logging happens and printCalls returns at once.
     */
    private static boolean isDebug;

    private static final String TAG = "call";

    /**
     * 打开或关闭debug模式
     *
     * @param debug
     */
    public static void openDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Returns a fresh NetApi proxy over the shared Retrofit instance, building that instance first
     * if needed. Because of this, a later changeBaseUrl takes effect for calls created after it.
     */
    public static NetApi create() {
        return getRetrofitInstance().create(NetApi.class);
    }

    /**
     * 改变 base url
     */
    public static void changeBaseUrl() {
        // Always replaces both the OkHttp client and the Retrofit instance with new ones built
        // from the current Constants.WEB_URL. Calls created earlier keep using the old instance.
        // The settings repeat those in getRetrofitInstance, so both paths build identical clients.
        client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.WEB_URL)
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * 获取Retrofit实例
     *
     * @return Retrofit
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit != null) {
            return retrofit;
        } else {
            client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.WEB_URL)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .client(client)
                    .build();
            return retrofit;
        }
    }

    /**
     * A null tag or null call is ignored, so such a call is never tracked and cannot be canceled
     * by tag. Adding the same call twice puts it in its list twice.
     */
    public static void addCall(Object tag, Call<ReturnCode> call) {
        if (tag == null || call == null) {
            return;
        }
        if (calls == null) {
            calls = new HashMap<>();
        }
        List<Call<ReturnCode>> callList = calls.get(tag);
        if (callList == null) {
            callList = new ArrayList<>();
            callList.add(call);
            calls.put(tag, callList);
        } else {
            callList.add(call);
        }
        if (isDebug) {
            Log.i(TAG, "新增了call后: ");
            printCalls();
        }
    }

    /**
     * Removes one occurrence of the call from its tag's list and drops the tag when the list
     * becomes empty. An unknown tag or call changes nothing.
     */
    public static void removeCall(Object tag, Call<ReturnCode> call) {
        if (tag == null || call == null || calls == null) {
            return;
        }
        List<Call<ReturnCode>> callList = calls.get(tag);
        if (callList != null && callList.size() > 0) {
            callList.remove(call);
            if (callList.size() == 0) {
                calls.remove(tag);
            }
        }
        if (isDebug) {
            Log.i(TAG, "移除了call后: ");
            printCalls();
        }
    }

    /**
     * Cancels each call under the tag that is not already canceled, then drops the tag. Canceling
     * makes Retrofit deliver onFailure with isCanceled() true, and Network's callback then calls
     * removeCall. If the tag is already gone by then, that removeCall does nothing.
     */
    public static void cancelRequest(Object tag) {
        if (tag == null || calls == null) {
            return;
        }
        List<Call<ReturnCode>> callList = calls.get(tag);
        if (callList == null || callList.size() == 0) {
            if (isDebug) {
                Log.i(TAG, "无call可取消");
            }
            return;
        }

        for (Call<ReturnCode> call : callList) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        calls.remove(tag);
        if (isDebug) {
            Log.i(TAG, "取消了call后: ");
            printCalls();
        }
    }

    public static void cancelAllRequests() {
        if (calls == null) {
            return;
        }
        // The loop cancels the calls under each tag. After it, the registry is replaced with a new
        // empty map rather than having tags removed inside the loop, which would change the key
        // set being iterated.
        Set<Object> tags = calls.keySet();
        try {
            for (Object tag : tags) {
                if (tag == null || calls == null) {
                    continue;
                }
                List<Call<ReturnCode>> callList = calls.get(tag);
                if (callList == null || callList.size() == 0) {
                    return;
                }

                for (Call<ReturnCode> call : callList) {
                    if (!call.isCanceled()) {
                        call.cancel();
                    }
                }
                if (isDebug) {
                    Log.i(TAG, "取消了call后: ");
                    printCalls();
                }
            }
        } catch (Throwable e) {
            // Anything thrown while canceling is posted to Bugly as a caught exception instead of
            // propagating, and execution continues to the reset below.
            CrashReport.postCatchedException(e);
        }

        calls = new HashMap<>();
        if (isDebug) {
            Log.i(TAG, "取消了所有call后: ");
            printCalls();
        }
    }

    /**
     * Sends a form-encoded POST to /app/index.do. The raw Map is passed unchecked to
     * NetApi.request.
     */
    public static Call<ReturnCode> getCall(Map params) {
        return create().request(params);
    }

    /**
     * Sends a multipart POST to the same /app/index.do path, with one part per map entry.
     */
    public static Call<ReturnCode> getPicCall(Map<String, RequestBody> params) {
        return create().uploadImg(params);
    }

    /**
     * Sends a form-encoded POST to /app/tv/index.do.
     */
    public static Call<ReturnCode> getTvCall(Map params) {
        return create().requestTv(params);
    }

    /**
     * Logs each tag together with its list's toString. It does nothing unless debug is on and the
     * registry exists.
     */
    public static void printCalls() {
        if (calls == null || !isDebug) {
            return;
        }
        Log.i(TAG, "  {");
        for (Object tag : calls.keySet()) {
            Log.i(TAG, "    name=" + tag + ",");
            Log.i(TAG, "    value=" + calls.get(tag) + ",");
        }
        Log.i(TAG, "  }");
    }
}
