package com.mimevo.wificalling.appData.model.http;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.http.api.CommonApis;

import h.a.b;

import m.j0;

/**
 * Pure pass-through: each HttpHelper method returns the CommonApis result for the same argument,
 * with no handling of its own.
 */
public class RetrofitHelper implements HttpHelper {
  private CommonApis mCommonApis;

  /**
   * The argument is not checked. A null CommonApis throws a NullPointerException on the first
   * forwarded call, not here.
   */
  public RetrofitHelper(CommonApis paramCommonApis) {
    this.mCommonApis = paramCommonApis;
  }

  /**
   * Methods are in alphabetic order, not interface order. A method name and its server path can
   * differ, so check CommonApis before renaming.
   */
  public b<ResponseBean> checkIn(j0 paramRequestBody) {
    return this.mCommonApis.checkIn(paramRequestBody);
  }

  public b<ResponseBean> checkNewVersion(j0 paramRequestBody) {
    return this.mCommonApis.checkNewVersion(paramRequestBody);
  }

  public b<ResponseBean> clickAd(j0 paramRequestBody) {
    return this.mCommonApis.clickAd(paramRequestBody);
  }

  public b<ResponseBean> createCdr(j0 paramRequestBody) {
    return this.mCommonApis.createCdr(paramRequestBody);
  }

  public b<ResponseBean> feedback(j0 paramRequestBody) {
    return this.mCommonApis.feedback(paramRequestBody);
  }

  public b<ResponseBean> fetchAd(j0 paramRequestBody) {
    return this.mCommonApis.fetchAd(paramRequestBody);
  }

  public b<ResponseBean> fetchCreditsByScore(j0 paramRequestBody) {
    return this.mCommonApis.fetchCreditsByScore(paramRequestBody);
  }

  public b<ResponseBean> fetchExtra(j0 paramRequestBody) {
    return this.mCommonApis.fetchExtra(paramRequestBody);
  }

  public b<ResponseBean> fetchFeedackReply(j0 paramRequestBody) {
    return this.mCommonApis.fetchFeedackReply(paramRequestBody);
  }

  public b<ResponseBean> fetchNotice(j0 paramRequestBody) {
    return this.mCommonApis.fetchNotice(paramRequestBody);
  }

  public b<ResponseBean> fetchPoint(j0 paramRequestBody) {
    return this.mCommonApis.fetchPoint(paramRequestBody);
  }

  public b<ResponseBean> finishVedio(j0 paramRequestBody) {
    return this.mCommonApis.finishVedio(paramRequestBody);
  }

  public b<ResponseBean> getAdParams(j0 paramRequestBody) {
    return this.mCommonApis.getAdParams(paramRequestBody);
  }

  public b<ResponseBean> getCallRate(j0 paramRequestBody) {
    return this.mCommonApis.getCallRate(paramRequestBody);
  }

  public b<ResponseBean> getDistriCredits(j0 paramRequestBody) {
    return this.mCommonApis.getDistriCredits(paramRequestBody);
  }

  public b<ResponseBean> getDistriData(j0 paramRequestBody) {
    return this.mCommonApis.getDistriData(paramRequestBody);
  }

  public b<ResponseBean> getDistriRate(j0 paramRequestBody) {
    return this.mCommonApis.getDistriRate(paramRequestBody);
  }

  public b<ResponseBean> getInviteRank(j0 paramRequestBody) {
    return this.mCommonApis.getInviteRank(paramRequestBody);
  }

  public b<ResponseBean> getInviteRecommend(j0 paramRequestBody) {
    return this.mCommonApis.getInviteRecommend(paramRequestBody);
  }

  public b<ResponseBean> getMarquee(j0 paramRequestBody) {
    return this.mCommonApis.getMarquee(paramRequestBody);
  }

  public b<ResponseBean> getMyInvite(j0 paramRequestBody) {
    return this.mCommonApis.getMyInvite(paramRequestBody);
  }

  /**
   * Goes to the "cdr" path, while createCdr goes to "createCdr". The two are easy to swap by
   * mistake.
   */
  public b<ResponseBean> getPhoneRecord(j0 paramRequestBody) {
    return this.mCommonApis.getPhoneRecord(paramRequestBody);
  }

  public b<ResponseBean> getRatesByIso(j0 paramRequestBody) {
    return this.mCommonApis.getRatesByIso(paramRequestBody);
  }

  public b<ResponseBean> getTopRates(j0 paramRequestBody) {
    return this.mCommonApis.getTopRates(paramRequestBody);
  }

  /**
   * Forwards to the "signIn" path, despite the method name.
   */
  public b<ResponseBean> loginIn(j0 paramRequestBody) {
    return this.mCommonApis.loginIn(paramRequestBody);
  }

  public b<ResponseBean> newUserDailyCheckIn(j0 paramRequestBody) {
    return this.mCommonApis.newUserDailyCheckIn(paramRequestBody);
  }

  public b<ResponseBean> playWheel(j0 paramRequestBody) {
    return this.mCommonApis.playWheel(paramRequestBody);
  }

  public b<ResponseBean> setBindPhone(j0 paramRequestBody) {
    return this.mCommonApis.setBindPhone(paramRequestBody);
  }

  public b<ResponseBean> setDisplayNum(j0 paramRequestBody) {
    return this.mCommonApis.setDisplayNum(paramRequestBody);
  }

  public b<ResponseBean> signUp(j0 paramRequestBody) {
    return this.mCommonApis.signUp(paramRequestBody);
  }

  public b<ResponseBean> submitVoiceQuality(j0 paramRequestBody) {
    return this.mCommonApis.submitVoiceQuality(paramRequestBody);
  }

  /**
   * Forwards to the "updateFcmToken" path.
   */
  public b<ResponseBean> updateToken(j0 paramRequestBody) {
    return this.mCommonApis.updateToken(paramRequestBody);
  }
}
