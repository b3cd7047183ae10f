/*
 * Declares the Retrofit client contract for the calling service. Each method is a POST to a
 * relative path that sends its RequestBody with JSON Content-Type and Accept headers and yields a
 * Flowable of ResponseBean. Retrofit builds the implementation at runtime from these annotations,
 * and RetrofitHelper wraps that implementation behind HttpHelper. With the Rx adapter, a 2xx
 * response is converted into a single ResponseBean and the stream completes, while a non-2xx
 * status or a network failure arrives as onError. Every path is relative, so the full URL depends
 * on the base URL the Retrofit instance is built with.
 */
package com.mimevo.wificalling.appData.model.http.api;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonApis {
    /**
     * Ends with a slash so that a relative path such as signIn is appended after the api segment
     * when this string is the base URL. Retrofit rejects a base URL whose path lacks a trailing
     * slash.
     */
    public static final String HOST = "https://calls.example/api/";

    /**
     * Retrofit takes the Content-Type given here as the media type it sends for the body,
     * replacing whatever type the caller's RequestBody was created with; the same header pair
     * repeats on every method below. loginIn is served by the signIn path.
     */
    @POST("signIn")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> loginIn(@Body RequestBody paramRequestBody);

    @POST("signUp")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> signUp(@Body RequestBody paramRequestBody);

    @POST("checkNewVersion")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> checkNewVersion(@Body RequestBody paramRequestBody);

    @POST("getNotice")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchNotice(@Body RequestBody paramRequestBody);

    @POST("loadInternalAd")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchAd(@Body RequestBody paramRequestBody);

    @POST("getCallRate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getCallRate(@Body RequestBody paramRequestBody);

    /**
     * getPhoneRecord posts to cdr while createCdr posts to createCdr, so the two share no path.
     */
    @POST("cdr")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getPhoneRecord(@Body RequestBody paramRequestBody);

    @POST("finishVideo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> finishVideo(@Body RequestBody paramRequestBody);

    @POST("newUserDailyCheckIn")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> newUserDailyCheckIn(@Body RequestBody paramRequestBody);

    /**
     * fetchCreditsByScore is served by goToRate, not by a path of its own name.
     */
    @POST("goToRate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchCreditsByScore(@Body RequestBody paramRequestBody);

    @POST("getTopRates")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getTopRates(@Body RequestBody paramRequestBody);

    @POST("getDistributionPlanRate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getDistriRate(@Body RequestBody paramRequestBody);

    @POST("getDistributionPlanData")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getDistriData(@Body RequestBody paramRequestBody);

    /**
     * getDistriCredits goes to drawPoints and fetchPoint below goes to pickPoints, unlike the two
     * getDistributionPlan paths above.
     */
    @POST("drawPoints")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getDistriCredits(@Body RequestBody paramRequestBody);

    @POST("pickPoints")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchPoint(@Body RequestBody paramRequestBody);

    @POST("playWheel")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> playWheel(@Body RequestBody paramRequestBody);

    @POST("checkIn")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> checkIn(@Body RequestBody paramRequestBody);

    /**
     * updateToken is served by updateFcmToken.
     */
    @POST("updateFcmToken")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> updateToken(@Body RequestBody paramRequestBody);

    @POST("getRatesByIso")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getRatesByIso(@Body RequestBody paramRequestBody);

    @POST("clickAd")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> clickAd(@Body RequestBody paramRequestBody);

    @POST("createCdr")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> createCdr(@Body RequestBody paramRequestBody);

    /**
     * setBindPhone is served by setPhone, and setDisplayNum at the end is served by
     * setDisplayPhoneNumber.
     */
    @POST("setPhone")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> setBindPhone(@Body RequestBody paramRequestBody);

    /**
     * The path string is sent exactly as written, so it must match the server's route letter for
     * letter; renaming it changes the URL.
     */
    @POST("getFeedackReply")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchFeedbackReply(@Body RequestBody paramRequestBody);

    @POST("feedback")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> feedback(@Body RequestBody paramRequestBody);

    /**
     * fetchExtra is served by extraBonus.
     */
    @POST("extraBonus")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchExtra(@Body RequestBody paramRequestBody);

    @POST("getAdParams")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getAdParams(@Body RequestBody paramRequestBody);

    @POST("submitVoiceQuality")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> submitVoiceQuality(@Body RequestBody paramRequestBody);

    @POST("getInviteRank")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getInviteRank(@Body RequestBody paramRequestBody);

    @POST("getInviteRecommend")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getInviteRecommend(@Body RequestBody paramRequestBody);

    @POST("getMarquee")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getMarquee(@Body RequestBody paramRequestBody);

    @POST("getMyInvite")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> getMyInvite(@Body RequestBody paramRequestBody);

    @POST("setDisplayPhoneNumber")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> setDisplayNum(@Body RequestBody paramRequestBody);
}
