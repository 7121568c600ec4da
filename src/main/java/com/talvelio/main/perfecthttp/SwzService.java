/*
 * Retrofit interface of three form-encoded POST calls to endpoints under h/, each sending a single
 * field named param with the header api-version 1 and emitting the parsed reply through an RxJava
 * Observable. A call runs only once its Observable is subscribed.
 */
package com.talvelio.main.perfecthttp;

import com.talvelio.main.perfecthttp.response.H_Client_control;
import com.talvelio.main.perfecthttp.response.H_Obd_get;
import com.talvelio.main.perfecthttp.response.H_driving_get;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface SwzService {
  /**
   *远程控制
   */
  @POST("h/client/control")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Client_control> h_client_control(@Field("param") String strs);

  /**
   *行车统计
   */
  @POST("h/driving/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_driving_get> h_driving_get(@Field("param") String strs);

  /**
   *OBD 数据
   */
  @POST("h/obd/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Obd_get> h_obd_get(@Field("param") String strs);
}
