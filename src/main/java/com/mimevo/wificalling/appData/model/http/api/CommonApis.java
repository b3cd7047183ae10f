package com.mimevo.wificalling.appData.model.http.api;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import h.a.b;

import m.j0;

import q.i0.a;
import q.i0.k_2;
import q.i0.o_2;

public interface CommonApis {
    /**
     * The paths below have no leading slash. If they are resolved against HOST as relative URLs,
     * the trailing slash must stay. Without it the last segment is replaced: ".../api" plus
     * "signIn" gives ".../signIn".
     */
    public static final String HOST = "https://calls.example/api/";

    @o_2("signIn")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> loginIn(@a j0 paramRequestBody);

    @o_2("signUp")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> signUp(@a j0 paramRequestBody);

    @o_2("checkNewVersion")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> checkNewVersion(@a j0 paramRequestBody);

    @o_2("getNotice")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchNotice(@a j0 paramRequestBody);

    /**
     * fetchAd uses "loadInternalAd" and fetchNotice uses "getNotice". When tracing a server
     * endpoint, search by the path string, not the method name.
     */
    @o_2("loadInternalAd")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchAd(@a j0 paramRequestBody);

    @o_2("getCallRate")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getCallRate(@a j0 paramRequestBody);

    /**
     * getPhoneRecord uses "cdr", which is a different path from createCdr's "createCdr".
     */
    @o_2("cdr")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getPhoneRecord(@a j0 paramRequestBody);

    /**
     * The path is spelled "finishVideo", unlike the method name.
     */
    @o_2("finishVideo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> finishVedio(@a j0 paramRequestBody);

    @o_2("newUserDailyCheckIn")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> newUserDailyCheckIn(@a j0 paramRequestBody);

    /**
     * fetchCreditsByScore uses "goToRate".
     */
    @o_2("goToRate")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchCreditsByScore(@a j0 paramRequestBody);

    @o_2("getTopRates")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getTopRates(@a j0 paramRequestBody);

    @o_2("getDistributionPlanRate")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getDistriRate(@a j0 paramRequestBody);

    @o_2("getDistributionPlanData")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getDistriData(@a j0 paramRequestBody);

    /**
     * getDistriCredits uses "drawPoints", which is a different path from fetchPoint's
     * "pickPoints".
     */
    @o_2("drawPoints")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getDistriCredits(@a j0 paramRequestBody);

    /**
     * HttpHelper declares this path and these headers again for fetchPoint, so keep both in step.
     */
    @o_2("pickPoints")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchPoint(@a j0 paramRequestBody);

    @o_2("playWheel")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> playWheel(@a j0 paramRequestBody);

    @o_2("checkIn")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> checkIn(@a j0 paramRequestBody);

    /**
     * updateToken uses "updateFcmToken".
     */
    @o_2("updateFcmToken")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> updateToken(@a j0 paramRequestBody);

    @o_2("getRatesByIso")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getRatesByIso(@a j0 paramRequestBody);

    @o_2("clickAd")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> clickAd(@a j0 paramRequestBody);

    @o_2("createCdr")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> createCdr(@a j0 paramRequestBody);

    /**
     * setBindPhone uses "setPhone".
     */
    @o_2("setPhone")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> setBindPhone(@a j0 paramRequestBody);

    @o_2("getFeedackReply")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchFeedackReply(@a j0 paramRequestBody);

    @o_2("feedback")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> feedback(@a j0 paramRequestBody);

    /**
     * fetchExtra uses "extraBonus".
     */
    @o_2("extraBonus")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchExtra(@a j0 paramRequestBody);

    @o_2("getAdParams")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getAdParams(@a j0 paramRequestBody);

    @o_2("submitVoiceQuality")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> submitVoiceQuality(@a j0 paramRequestBody);

    @o_2("getInviteRank")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getInviteRank(@a j0 paramRequestBody);

    @o_2("getInviteRecommend")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getInviteRecommend(@a j0 paramRequestBody);

    @o_2("getMarquee")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getMarquee(@a j0 paramRequestBody);

    @o_2("getMyInvite")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> getMyInvite(@a j0 paramRequestBody);

    /**
     * setDisplayNum uses "setDisplayPhoneNumber".
     */
    @o_2("setDisplayPhoneNumber")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> setDisplayNum(@a j0 paramRequestBody);
}
