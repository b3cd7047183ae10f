package com.mimevo.wificalling.appData.model.http;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import h.a.b;

import m.j0;

import q.i0.a;
import q.i0.k_2;
import q.i0.o_2;

/**
 * Mirrors CommonApis method for method, with the same names and single paramRequestBody argument,
 * so RetrofitHelper can forward each call unchanged. A call added here needs a matching CommonApis
 * method too.
 */
public interface HttpHelper {
    b<ResponseBean> loginIn(@a j0 paramRequestBody);

    b<ResponseBean> signUp(@a j0 paramRequestBody);

    b<ResponseBean> checkNewVersion(@a j0 paramRequestBody);

    b<ResponseBean> fetchNotice(@a j0 paramRequestBody);

    b<ResponseBean> fetchAd(@a j0 paramRequestBody);

    b<ResponseBean> getCallRate(@a j0 paramRequestBody);

    b<ResponseBean> getPhoneRecord(@a j0 paramRequestBody);

    b<ResponseBean> finishVedio(@a j0 paramRequestBody);

    b<ResponseBean> newUserDailyCheckIn(@a j0 paramRequestBody);

    b<ResponseBean> fetchCreditsByScore(@a j0 paramRequestBody);

    b<ResponseBean> getTopRates(@a j0 paramRequestBody);

    b<ResponseBean> getDistriRate(@a j0 paramRequestBody);

    b<ResponseBean> getDistriData(@a j0 paramRequestBody);

    b<ResponseBean> getDistriCredits(@a j0 paramRequestBody);

    /**
     * Only this declaration repeats a path and headers here. They match CommonApis.fetchPoint, so
     * change both together if the path changes.
     */
    @o_2("pickPoints")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    b<ResponseBean> fetchPoint(@a j0 paramRequestBody);

    b<ResponseBean> playWheel(@a j0 paramRequestBody);

    b<ResponseBean> checkIn(@a j0 paramRequestBody);

    b<ResponseBean> updateToken(@a j0 paramRequestBody);

    b<ResponseBean> getRatesByIso(@a j0 paramRequestBody);

    b<ResponseBean> clickAd(@a j0 paramRequestBody);

    b<ResponseBean> createCdr(@a j0 paramRequestBody);

    b<ResponseBean> setBindPhone(@a j0 paramRequestBody);

    b<ResponseBean> fetchFeedackReply(@a j0 paramRequestBody);

    b<ResponseBean> feedback(@a j0 paramRequestBody);

    b<ResponseBean> fetchExtra(@a j0 paramRequestBody);

    b<ResponseBean> getAdParams(@a j0 paramRequestBody);

    b<ResponseBean> submitVoiceQuality(@a j0 paramRequestBody);

    b<ResponseBean> getInviteRank(@a j0 paramRequestBody);

    b<ResponseBean> getInviteRecommend(@a j0 paramRequestBody);

    b<ResponseBean> getMarquee(@a j0 paramRequestBody);

    b<ResponseBean> getMyInvite(@a j0 paramRequestBody);

    b<ResponseBean> setDisplayNum(@a j0 paramRequestBody);
}
