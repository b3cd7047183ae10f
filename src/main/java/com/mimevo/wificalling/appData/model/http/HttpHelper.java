/*
 * Declares the app's server calls as one abstraction: each method takes a prepared request body
 * and returns a Flowable of ResponseBean, so callers depend on this interface rather than on
 * Retrofit. RetrofitHelper implements it by handing each call to the same-named CommonApis method,
 * which carries the actual POST path and JSON headers. Adding an endpoint means adding a method
 * here, in CommonApis and in RetrofitHelper together, because RetrofitHelper must implement every
 * method declared here.
 */
package com.mimevo.wificalling.appData.model.http;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HttpHelper {
    /**
     * The body passes through unchanged, so the caller builds the whole JSON payload. With
     * RetrofitHelper as the implementation, the request goes out only when the returned Flowable
     * is subscribed.
     */
    Flowable<ResponseBean> loginIn(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> signUp(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> checkNewVersion(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> fetchNotice(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> fetchAd(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getCallRate(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getPhoneRecord(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> finishVideo(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> newUserDailyCheckIn(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> fetchCreditsByScore(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getTopRates(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getDistriRate(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getDistriData(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getDistriCredits(@Body RequestBody paramRequestBody);

    /**
     * fetchPoint alone repeats the route and header annotations found on CommonApis.fetchPoint.
     * RetrofitHelper's override carries none of them and simply delegates, so the request that
     * goes out is defined by CommonApis.
     */
    @POST("pickPoints")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Flowable<ResponseBean> fetchPoint(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> playWheel(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> checkIn(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> updateToken(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getRatesByIso(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> clickAd(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> createCdr(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> setBindPhone(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> fetchFeedbackReply(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> feedback(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> fetchExtra(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getAdParams(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> submitVoiceQuality(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getInviteRank(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getInviteRecommend(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getMarquee(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> getMyInvite(@Body RequestBody paramRequestBody);

    Flowable<ResponseBean> setDisplayNum(@Body RequestBody paramRequestBody);
}
