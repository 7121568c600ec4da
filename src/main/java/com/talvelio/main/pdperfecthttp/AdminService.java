/*
 * Retrofit interface for three admin lookups, each a POST that sends one form field named param
 * and an api-version header of 1. Each method returns an RxJava Observable that sends the request
 * when it is subscribed to. The two activation methods hit the same path and differ only in the
 * response class the body is parsed into.
 */
package com.talvelio.main.pdperfecthttp;

import com.talvelio.main.pdperfecthttp.response.ActivateAllInfo;
import com.talvelio.main.pdperfecthttp.response.ActivateInfo;
import com.talvelio.main.pdperfecthttp.response.UserInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface AdminService {

    /**
     * 通过卡的cannum获取用户的信息
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("userinfo/password/get")
    Observable<UserInfo> getUserInfoByCannum(@Field("param") String params);

    /**
     * 获取激活信息
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("ActivateInfo/get")
    Observable<ActivateInfo> getActivateInfo(@Field("param") String params);

    /**
     * 获取全部激活信息
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("ActivateInfo/get")
    Observable<ActivateAllInfo> getActivateAllInfo(@Field("param") String params);
}
