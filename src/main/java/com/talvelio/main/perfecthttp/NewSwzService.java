/*
 * Declares a Retrofit API for a remote JSON service in which every call is an HTTP POST with a
 * form-encoded body holding one field, param, plus an api-version:1 header. Retrofit generates the
 * implementation from these annotations, and each method returns an RxJava 1 Observable that emits
 * the response body converted to the declared type by the converter the Retrofit instance was
 * built with. Callers pack all request data into the single param string, so that string's format,
 * not the method signature, carries each endpoint's arguments. Paths are relative and resolve
 * against the Retrofit instance's base URL.
 */
package com.talvelio.main.perfecthttp;

import com.google.gson.JsonObject;
import com.talvelio.main.perfecthttp.response.Bd_Control_func;
import com.talvelio.main.perfecthttp.response.Bd_alarm_daily;
import com.talvelio.main.perfecthttp.response.Bd_alarm_mode_get;
import com.talvelio.main.perfecthttp.response.Bd_alarm_mode_put;
import com.talvelio.main.perfecthttp.response.Bd_client_control;
import com.talvelio.main.perfecthttp.response.Bd_driving_get;
import com.talvelio.main.perfecthttp.response.Bd_fence_del;
import com.talvelio.main.perfecthttp.response.Bd_fence_get;
import com.talvelio.main.perfecthttp.response.Bd_fence_post;
import com.talvelio.main.perfecthttp.response.Bd_fence_put;
import com.talvelio.main.perfecthttp.response.Bd_info_get;
import com.talvelio.main.perfecthttp.response.Bd_location_history;
import com.talvelio.main.perfecthttp.response.Bd_location_last;
import com.talvelio.main.perfecthttp.response.Bd_mileage_put;
import com.talvelio.main.perfecthttp.response.Bd_obd;
import com.talvelio.main.perfecthttp.response.Bd_overspeed_get;
import com.talvelio.main.perfecthttp.response.Bd_overspeed_post;
import com.talvelio.main.perfecthttp.response.Bd_packages_get;
import com.talvelio.main.perfecthttp.response.Bd_password_put;
import com.talvelio.main.perfecthttp.response.Bd_sms_bind_put;
import com.talvelio.main.perfecthttp.response.Bd_sms_count_get;
import com.talvelio.main.perfecthttp.response.Bd_sms_psd_get;
import com.talvelio.main.perfecthttp.response.Bd_sms_send_get;
import com.talvelio.main.perfecthttp.response.Bd_url_get;
import com.talvelio.main.perfecthttp.response.Control_func;
import com.talvelio.main.perfecthttp.response.H_Alarm_daily;
import com.talvelio.main.perfecthttp.response.H_Alarm_mode_get;
import com.talvelio.main.perfecthttp.response.H_Alarm_mode_post;
import com.talvelio.main.perfecthttp.response.H_Client_info;
import com.talvelio.main.perfecthttp.response.H_Location_history;
import com.talvelio.main.perfecthttp.response.H_Location_last;
import com.talvelio.main.perfecthttp.response.H_Overspeed_post;
import com.talvelio.main.perfecthttp.response.H_location_history_daily;
import com.talvelio.main.perfecthttp.response.H_overspeed_get;
import com.talvelio.main.perfecthttp.response.Online_get;
import com.talvelio.main.perfecthttp.response.Online_post;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface NewSwzService {
  /**
   *登录
   */
  @POST("login")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<JsonObject> login(@Field("param") String strs);

  /**
   *历史轨迹
   */
  @POST("h/location/history")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Location_history> h_location_history(@Field("param") String strs);

  /**
   * Location history under the bd/ path prefix instead of h/, with the reply parsed into
   * Bd_location_history rather than H_Location_history.
   */
  @POST("bd/location/history")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_location_history> bd_location_history(@Field("param") String strs);
  /**
   * If strs is null, Retrofit leaves the field out, so the request goes out with no param at all
   * rather than an empty one.
   */
  @POST("bd/location/last")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_location_last> bd_location_last(@Field("param") String strs);
  @POST("bd/sms/count/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_sms_count_get> bd_sms_count_get(@Field("param") String strs);
  @POST("bd/sms/send/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_sms_send_get> bd_sms_send_get(@Field("param") String strs);
  /**
   * The put, get, del and post endings in these paths are only part of the URL; the HTTP method
   * sent is POST for every endpoint here.
   */
  @POST("bd/sms/bind/put")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_sms_bind_put> bd_sms_bind_put(@Field("param") String strs);
  @POST("bd/sms/psd/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_sms_psd_get> bd_sms_psd_get(@Field("param") String strs);
  @POST("bd/password/put")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_password_put> bd_password_put(@Field("param") String strs);
  /**
   * Posts to client/control/func without the bd/ prefix, the same path control_func uses at the
   * end of the interface; the two calls differ only in the class the reply is parsed into,
   * Bd_Control_func here.
   */
  @POST("client/control/func")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_Control_func> bd_control_func(@Field("param") String strs);
  @POST("bd/client/control")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_client_control> bd_client_control(@Field("param") String strs);
  @POST("bd/mileage/put")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_mileage_put> bd_mileage_put(@Field("param") String strs);
  /**
   * Posts to bd/mileage/get, the path beside bd_mileage_put's bd/mileage/put, and parses the reply
   * as Bd_driving_get.
   */
  @POST("bd/mileage/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_driving_get> bd_driving_get(@Field("param") String strs);
  @POST("bd/fence/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_fence_get> bd_fence_get(@Field("param") String strs);
  @POST("bd/alarm/mode/put")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_alarm_mode_put> bd_alarm_mode_put(@Field("param") String strs);
  @POST("bd/fence/del")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_fence_del> bd_fence_del(@Field("param") String strs);
  @POST("bd/info/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_info_get> bd_info_get(@Field("param") String strs);
  @POST("bd/alarm/mode/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_alarm_mode_get> bd_alarm_mode_get(@Field("param") String strs);

  /**
   * With the RxJava call adapter, each subscription to the returned Observable sends its own
   * request, so subscribing twice posts this call twice.
   */
  @POST("bd/packages/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_packages_get> bd_packages_get(@Field("param") String strs);

  @POST("bd/url/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_url_get> bd_url_get(@Field("param") String strs);
  @POST("bd/obd")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_obd> bd_obd(@Field("param") String strs);
  @POST("bd/alarm/daily")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_alarm_daily> bd_alarm_daily(@Field("param") String strs);
  @POST("bd/fence/post")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_fence_post> bd_fence_post(@Field("param") String strs);
  @POST("bd/fence/put")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_fence_put> bd_fence_put(@Field("param") String strs);
  @POST("bd/overspeed/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_overspeed_get> bd_overspeed_get(@Field("param") String strs);
  @POST("bd/overspeed/post")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Bd_overspeed_post> bd_overspeed_post(@Field("param") String strs);
  /**
   * The h/ counterpart of bd/location/last, with its own response class.
   */
  @POST("h/location/last")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Location_last> h_location_last(@Field("param") String strs);

  @POST("h/alarm/daily")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Alarm_daily> h_alarm_daily(@Field("param") String strs);
  @POST("h/overspeed/post")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Overspeed_post> h_overspeed_post(@Field("param") String strs);
  @POST("h/overspeed/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_overspeed_get> h_overspeed_get(@Field("param") String strs);
  @POST("h/alarm/mode/post")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Alarm_mode_post> h_alarm_mode_post(@Field("param") String strs);
  @POST("h/alarm/mode/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Alarm_mode_get> h_alarm_mode_get(@Field("param") String strs);
  /**
   * Posts to login/log/post and, like login, returns a raw Gson JsonObject, so callers read fields
   * by name instead of through a typed response class.
   */
  @POST("login/log/post")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<JsonObject> pushToken(@Field("param") String strs);

  @POST("h/client/info")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_Client_info> h_client_info(@Field("param") String strs);
  /**
   * Posts to h/location/history/daily, a subpath of the h_location_history endpoint, and parses
   * into the separate class H_location_history_daily.
   */
  @POST("h/location/history/daily")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<H_location_history_daily> h_location_history_daily(@Field("param") String strs);
  /**
   * The online endpoints sit outside both the h/ and bd/ prefixes, directly under the base URL.
   */
  @POST("online/get")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Online_get> online_get(@Field("param") String strs);

  @POST("online/post")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Online_post > online_post (@Field("param") String strs);
  /**
   * Shares client/control/func with bd_control_func; Retrofit allows two methods on one path, and
   * here the reply is parsed as Control_func instead of Bd_Control_func.
   */
  @POST("client/control/func")
  @Headers("api-version:1")
  @FormUrlEncoded Observable<Control_func > control_func (@Field("param") String strs);
}
