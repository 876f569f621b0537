/*
 * Declares the shop server's five HTTP calls for Retrofit: two GETs with query parameters and
 * three form-encoded POSTs, each returning an RxJava Observable of its result type.
 */
package com.zenvitra.mui.api;

import com.zenvitra.mui.entity.GetPopUpAdResult;
import com.zenvitra.mui.entity.GetReplaceMemberResult;
import com.zenvitra.mui.entity.GetTemplateResult;
import com.zenvitra.mui.entity.SetPointDataResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The shop server's calls; the first argument is the path under BASE_URL.
 */
public interface ApiInterface {

    @GET
    Observable<GetTemplateResult> getTemplate(@Url String url,
            @Query("os_version") String osVersion, @Query("api_level") int apiLevel,
            @Query("design_version") int designVersion, @Query("shop_id") String shopId,
            @Query("txt_version") String txtVersion, @Query("img_version") String imgVersion,
            @Query("device_info") String deviceInfo, @Query("device_id") String deviceId,
            @Query("app_version") String appVersion);

    @FormUrlEncoded
    @POST
    Observable<SetPointDataResult> setPoint(@Url String url,
            @Field("beacon_major") String beaconMajor, @Field("beacon_minor") String beaconMinor,
            @Field("felicasound_no") String felicasoundNo, @Field("device_id") String deviceId,
            @Field("ext") String ext, @Field("url") String checkinUrl,
            @Field("shop_id") Integer shopId, @Field("stat") String stat);

    /**
     * The same form as setPoint with an extra ssid field.
     */
    @FormUrlEncoded
    @POST
    Observable<SetPointDataResult> setPointWifi(@Url String url,
            @Field("beacon_major") String beaconMajor, @Field("beacon_minor") String beaconMinor,
            @Field("felicasound_no") String felicasoundNo, @Field("device_id") String deviceId,
            @Field("ext") String ext, @Field("url") String checkinUrl,
            @Field("shop_id") Integer shopId, @Field("stat") String stat,
            @Field("ssid") String ssid);

    /**
     * shop_id is a String here and an Integer in setPoint, but both reach the server as text.
     */
    @GET
    Observable<GetPopUpAdResult> getPopUpAdInfo(@Url String url,
            @Query("device_id") String deviceId, @Query("shop_id") String shopId);

    @FormUrlEncoded
    @POST
    Observable<GetReplaceMemberResult> getReplaceMember(@Url String url,
            @Field("device_id") String deviceId, @Field("shop_id") String shopId,
            @Field("replace_id") String replaceId);
}
