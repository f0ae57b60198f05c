/*
 * Declares the Retrofit POST endpoints that Factory calls, each answered with a ReturnCode body.
 */
package com.obrinex.data.api;

import com.obrinex.data.pages.main.bean.ReturnCode;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface NetApi {

    /**
     * Because the path starts with '/', Retrofit resolves it from the host root and ignores any
     * path part of the base URL.
     */
    @FormUrlEncoded
    @POST("/app/index.do")
    Call<ReturnCode> request(@FieldMap Map<String, String> params);


    @Multipart
    @POST("/app/index.do")
    Call<ReturnCode> uploadImg(@PartMap Map<String, RequestBody> params);


    @FormUrlEncoded
    @POST("/app/tv/index.do")
    Call<ReturnCode> requestTv(@FieldMap Map<String, String> params);


}
