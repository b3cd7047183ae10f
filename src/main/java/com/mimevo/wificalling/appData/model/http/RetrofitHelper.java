/*
 * Implements HttpHelper by forwarding each call, with its request body unchanged, to the matching
 * CommonApis method and returning that Flowable as is. No scheduling, retries, error mapping or
 * caching happen here, so threading and error handling are left to whoever subscribes. The only
 * state is the CommonApis reference supplied at construction; all calls share it, and nothing
 * reassigns it after the constructor. Retrofit's Rx streams are cold, so nothing is sent until a
 * subscriber attaches, and each new subscription issues the request again.
 */
package com.mimevo.wificalling.appData.model.http;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.http.api.CommonApis;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class RetrofitHelper implements HttpHelper {
  /**
   * Client that performs the HTTP work. Every method dereferences it without a check, so a null
   * here only surfaces as a NullPointerException on the first call, not at construction.
   */
  private CommonApis mCommonApis;

  /**
   * RetrofitHelper_Factory calls this with a CommonApis taken from its provider.
   */
  public RetrofitHelper(CommonApis paramCommonApis) {
    this.mCommonApis = paramCommonApis;
  }

  public Flowable<ResponseBean> checkIn(RequestBody paramRequestBody) {
    return this.mCommonApis.checkIn(paramRequestBody);
  }

  public Flowable<ResponseBean> checkNewVersion(RequestBody paramRequestBody) {
    return this.mCommonApis.checkNewVersion(paramRequestBody);
  }

  public Flowable<ResponseBean> clickAd(RequestBody paramRequestBody) {
    return this.mCommonApis.clickAd(paramRequestBody);
  }

  /**
   * Posts to createCdr, whereas getPhoneRecord below posts to cdr, so the two names reach
   * different server paths.
   */
  public Flowable<ResponseBean> createCdr(RequestBody paramRequestBody) {
    return this.mCommonApis.createCdr(paramRequestBody);
  }

  public Flowable<ResponseBean> feedback(RequestBody paramRequestBody) {
    return this.mCommonApis.feedback(paramRequestBody);
  }

  public Flowable<ResponseBean> fetchAd(RequestBody paramRequestBody) {
    return this.mCommonApis.fetchAd(paramRequestBody);
  }

  /**
   * Maps to the goToRate path rather than to a path named after this method.
   */
  public Flowable<ResponseBean> fetchCreditsByScore(RequestBody paramRequestBody) {
    return this.mCommonApis.fetchCreditsByScore(paramRequestBody);
  }

  public Flowable<ResponseBean> fetchExtra(RequestBody paramRequestBody) {
    return this.mCommonApis.fetchExtra(paramRequestBody);
  }

  public Flowable<ResponseBean> fetchFeedbackReply(RequestBody paramRequestBody) {
    return this.mCommonApis.fetchFeedbackReply(paramRequestBody);
  }

  public Flowable<ResponseBean> fetchNotice(RequestBody paramRequestBody) {
    return this.mCommonApis.fetchNotice(paramRequestBody);
  }

  public Flowable<ResponseBean> fetchPoint(RequestBody paramRequestBody) {
    return this.mCommonApis.fetchPoint(paramRequestBody);
  }

  public Flowable<ResponseBean> finishVideo(RequestBody paramRequestBody) {
    return this.mCommonApis.finishVideo(paramRequestBody);
  }

  public Flowable<ResponseBean> getAdParams(RequestBody paramRequestBody) {
    return this.mCommonApis.getAdParams(paramRequestBody);
  }

  public Flowable<ResponseBean> getCallRate(RequestBody paramRequestBody) {
    return this.mCommonApis.getCallRate(paramRequestBody);
  }

  /**
   * getDistriCredits posts to drawPoints, while getDistriRate and getDistriData post to the
   * getDistributionPlan paths.
   */
  public Flowable<ResponseBean> getDistriCredits(RequestBody paramRequestBody) {
    return this.mCommonApis.getDistriCredits(paramRequestBody);
  }

  public Flowable<ResponseBean> getDistriData(RequestBody paramRequestBody) {
    return this.mCommonApis.getDistriData(paramRequestBody);
  }

  public Flowable<ResponseBean> getDistriRate(RequestBody paramRequestBody) {
    return this.mCommonApis.getDistriRate(paramRequestBody);
  }

  public Flowable<ResponseBean> getInviteRank(RequestBody paramRequestBody) {
    return this.mCommonApis.getInviteRank(paramRequestBody);
  }

  public Flowable<ResponseBean> getInviteRecommend(RequestBody paramRequestBody) {
    return this.mCommonApis.getInviteRecommend(paramRequestBody);
  }

  public Flowable<ResponseBean> getMarquee(RequestBody paramRequestBody) {
    return this.mCommonApis.getMarquee(paramRequestBody);
  }

  public Flowable<ResponseBean> getMyInvite(RequestBody paramRequestBody) {
    return this.mCommonApis.getMyInvite(paramRequestBody);
  }

  public Flowable<ResponseBean> getPhoneRecord(RequestBody paramRequestBody) {
    return this.mCommonApis.getPhoneRecord(paramRequestBody);
  }

  public Flowable<ResponseBean> getRatesByIso(RequestBody paramRequestBody) {
    return this.mCommonApis.getRatesByIso(paramRequestBody);
  }

  public Flowable<ResponseBean> getTopRates(RequestBody paramRequestBody) {
    return this.mCommonApis.getTopRates(paramRequestBody);
  }

  /**
   * loginIn posts to the signIn path in CommonApis; the method name and the path differ.
   */
  public Flowable<ResponseBean> loginIn(RequestBody paramRequestBody) {
    return this.mCommonApis.loginIn(paramRequestBody);
  }

  public Flowable<ResponseBean> newUserDailyCheckIn(RequestBody paramRequestBody) {
    return this.mCommonApis.newUserDailyCheckIn(paramRequestBody);
  }

  public Flowable<ResponseBean> playWheel(RequestBody paramRequestBody) {
    return this.mCommonApis.playWheel(paramRequestBody);
  }

  /**
   * setBindPhone posts to setPhone and setDisplayNum posts to setDisplayPhoneNumber, so look up
   * CommonApis by method name, not by path.
   */
  public Flowable<ResponseBean> setBindPhone(RequestBody paramRequestBody) {
    return this.mCommonApis.setBindPhone(paramRequestBody);
  }

  public Flowable<ResponseBean> setDisplayNum(RequestBody paramRequestBody) {
    return this.mCommonApis.setDisplayNum(paramRequestBody);
  }

  public Flowable<ResponseBean> signUp(RequestBody paramRequestBody) {
    return this.mCommonApis.signUp(paramRequestBody);
  }

  public Flowable<ResponseBean> submitVoiceQuality(RequestBody paramRequestBody) {
    return this.mCommonApis.submitVoiceQuality(paramRequestBody);
  }

  /**
   * Sends the body to the updateFcmToken path.
   */
  public Flowable<ResponseBean> updateToken(RequestBody paramRequestBody) {
    return this.mCommonApis.updateToken(paramRequestBody);
  }
}
