/*
 * Retrofit interface listing the app's main server calls, each a POST with an api-version header
 * of 1. Methods marked form-urlencoded send one field named param, built as a string by the
 * caller; the others send no body. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the implementation. Each Observable sends a fresh request per subscription
 * and emits the parsed response object. Returning rx.Observable requires an RxJava 1 call adapter
 * on that Retrofit instance.
 */
package com.talvelio.main.pdperfecthttp;

import com.talvelio.main.pdperfecthttp.response.ActivateInfo_add;
import com.talvelio.main.pdperfecthttp.response.AdImage;
import com.talvelio.main.pdperfecthttp.response.Adviser;
import com.talvelio.main.pdperfecthttp.response.CarClubActivity;
import com.talvelio.main.pdperfecthttp.response.CarClubAppointInfo;
import com.talvelio.main.pdperfecthttp.response.CusFeedBack;
import com.talvelio.main.pdperfecthttp.response.Exchange;
import com.talvelio.main.pdperfecthttp.response.GiftInfo;
import com.talvelio.main.pdperfecthttp.response.GiftRecord;
import com.talvelio.main.pdperfecthttp.response.GiftRecord_Exchange_manager;
import com.talvelio.main.pdperfecthttp.response.GiftRecord_cancel;
import com.talvelio.main.pdperfecthttp.response.InsContactNum;
import com.talvelio.main.pdperfecthttp.response.Login_password;
import com.talvelio.main.pdperfecthttp.response.MaintainInfo;
import com.talvelio.main.pdperfecthttp.response.MaintainInfo_advice;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd_cartype;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd_price;
import com.talvelio.main.pdperfecthttp.response.News;
import com.talvelio.main.pdperfecthttp.response.Password_reset;
import com.talvelio.main.pdperfecthttp.response.Pd_login;
import com.talvelio.main.pdperfecthttp.response.Post_RepairEvaluate;
import com.talvelio.main.pdperfecthttp.response.Post_UserMainBind;
import com.talvelio.main.pdperfecthttp.response.Repair;
import com.talvelio.main.pdperfecthttp.response.Rescue;
import com.talvelio.main.pdperfecthttp.response.StorePoint;
import com.talvelio.main.pdperfecthttp.response.Surance_Record;
import com.talvelio.main.pdperfecthttp.response.UpdateAndroid;
import com.talvelio.main.pdperfecthttp.response.UserMainBind;
import com.talvelio.main.pdperfecthttp.response.Userinfo_exam;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface PdService {
    /**
     * There are no fields, so there is no form encoding and the POST goes out with an empty body.
     */
    @Headers("api-version:1")
    @POST("InsContactNum/get")
    Observable<InsContactNum> insContactNum();

    /**
     * Form-encoded: Retrofit URL-encodes the caller's params string and sends it as the single
     * field param.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("CarClubActivity/get")
    Observable<CarClubActivity> carClubActivity(@Field("param") String params);

    /**
     * Posts to CarClubAppointInfo itself rather than a /get subpath, so it is a separate endpoint
     * from the read calls around it.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("CarClubAppointInfo")
    Observable<CarClubAppointInfo> carClubAppointInfo(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("userinfo/exam/get")
    Observable<Userinfo_exam> userinfo_exam(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("StorePoint/get")
    Observable<StorePoint> getStorePointbyUseridAndStore(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("CusFeedBack")
    Observable<CusFeedBack> CusFeedBack(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("Surance/Record/get")
    Observable<Surance_Record> surance_Record(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("MaintainInfo/get")
    Observable<MaintainInfo> maintainInfo(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("MaintainInfo/advice/get")
    Observable<MaintainInfo_advice> maintainInfo_advice(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("UserMainBind/get")
    Observable<UserMainBind> userMainBind(@Field("param") String params);

    /**
     * Same base path as userMainBind but without the /get suffix, and parsed into its own
     * Post_UserMainBind type.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("UserMainBind")
    Observable<Post_UserMainBind> post_userMainBind(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("NewCarRecommd/get")
    Observable<NewCarRecommd> newCarRecommd(@Field("param") String params);

    /**
     * Sends no parameters; the response body is parsed into NewCarRecommd_price.
     */
    @Headers("api-version:1")
    @POST("NewCarRecommd/price/get")
    Observable<NewCarRecommd_price> newCarRecommd_price();

    @Headers("api-version:1")
    @POST("NewCarRecommd/cartype/get")
    Observable<NewCarRecommd_cartype> newCarRecommd_cartype();

    /**
     * Uses the same ActivateInfo prefix as the AdminService lookups, but with the add subpath.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("ActivateInfo/add")
    Observable<ActivateInfo_add> activateInfo_add(@Field("param") String params);

    @Headers("api-version:1")
    @POST("AdImage/get")
    Observable<AdImage> adImage();

    /**
     * The login values travel inside the param string, whose format the caller sets, not this
     * interface.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("Login")
    Observable<Pd_login> pd_login(@Field("param") String params);

    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("Login/password")
    Observable<Login_password> changePassword(@Field("param") String params);


    /**
     * updateAndroid, getUpdate and update_get all POST to UpdateAndroid/get with no body; they
     * differ only in name or return type.
     */
    @Headers("api-version:1")
    @POST("UpdateAndroid/get")
    Observable<UpdateAndroid> updateAndroid();

    /**
     * Returns a Retrofit Call instead of an Observable, so it needs no RxJava adapter. The caller
     * runs it with execute() off the main thread or with enqueue() for a callback, and a Call can
     * run only once unless it is cloned.
     */
    @Headers("api-version:1")
    @POST("UpdateAndroid/get")
    Call<UpdateAndroid> getUpdate();

    @Headers("api-version:1")
    @POST("UpdateAndroid/get")
    Observable<UpdateAndroid> update_get();


    @Headers("api-version:1")
    @POST("Adviser/get")
    Observable<Adviser> adviser();


    @Headers("api-version:1")
    @POST("Rescue/get")
    Observable<Rescue> rescue();

    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("Repair/get")
    Observable<Repair> repair(@Field("param") String params);

    /**
     * A write call, parsed into Post_RepairEvaluate rather than the Repair type that the read
     * above uses.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("RepairEvaluate")
    Observable<Post_RepairEvaluate> repairEvaluate(@Field("param") String params);


    /**
     * Form-encoded like the other lookups; any paging or filtering is whatever the param string
     * carries.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("News/get")
    Observable<News> news(@Field("param") String params);

    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("GiftRecord/Exchange/manager")
    Observable<GiftRecord_Exchange_manager> giftRecordExchangemanager(@Field("param") String params);

    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("GiftRecord/cancel")
    Observable<GiftRecord_cancel> giftRecordCancel(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("GiftRecord/get")
    Observable<GiftRecord> giftRecord(@Field("param") String params);


    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("GiftRecord/Exchange")
    Observable<Exchange> exchange(@Field("param") String params);

    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("GiftInfo/get")
    Observable<GiftInfo> giftInfo(@Field("param") String params);

    /**
     * The path starts with LoginApp, not the Login prefix that pd_login and changePassword use, so
     * it is a different endpoint.
     */
    @FormUrlEncoded
    @Headers("api-version:1")
    @POST("LoginApp/password/reset")
    Observable<Password_reset> resetPwd(@Field("param") String params);
}
