/*
 * Declares paired getters and setters for account identity, dialer settings, country defaults,
 * check-in and wheel rewards, credit counters, ad slot settings and daily ad limits.
 * PreferenceHelperImpl stores each value under a string key in one SharedPreferences file. Callers
 * write through a setter and read the value back through the matching getter.
 */
package com.mimevo.wificalling.appData.model.prefs;

/**
 * Storage contract for app settings, account data, credit counters and ad configuration. Each
 * getter returns what its paired setter last wrote, or a fixed default when nothing has been
 * written.
 */
public interface PreferenceHelper {
    /**
     * In PreferenceHelperImpl these identity getters return an empty string until their setter
     * runs, so callers should test for "" rather than for null.
     */
    String getPhone();
    String getSipAccount();
    String getPassword();
    String getUUid();
    String getInviteCode();

    String getFavorite();
    /**
     * In PreferenceHelperImpl isSensor and isKeypadTone default to true, while isSkipSetPhone
     * defaults to false.
     */
    boolean isSensor();
    boolean isKeypadTone();
    boolean isSkipSetPhone();
    /**
     * Country code, country name and getIso are stored under separate keys with matching
     * one-country defaults ("91", "India", "IN"), so setting one does not update the others.
     */
    String getCountryCode();
    String getCountryName();
    int getPickPointsTime();
    String getSignList();
    long getFreezingTime();
    /**
     * getCheckInPoint defaults to 10 in PreferenceHelperImpl. getCheckInDay and getShowCheckIn
     * return strings that default to "0" rather than to an empty string.
     */
    int getCheckInPoint();
    String getExtraCreditsType();
    String getCheckInDay();
    long getDateCache();
    String getIso();
    String getReferrer();
    /**
     * These int flags read as 0 when nothing has been stored.
     */
    int getIsDistributionPlan();
    int getIsDisplayNum();
    String getMyInviteCode();
    int getMaxRate();
    /**
     * getCredits, getTodayCredits and getWithholdingCredits return the stored int unchanged, or 0
     * when unset.
     */
    int getCredits();
    int getTodayCredits();
    /**
     * Not a plain read of what setTotalCredits stored: the implementation subtracts the available
     * minutes and never returns less than zero.
     */
    int getTotalCredits();
    int getWithholdingCredits();
    String getShowCheckIn();
    boolean isShowScore();
    long getShowScoreTime();
    /**
     * In PreferenceHelperImpl getLeaveWheelAds and getLeaveWheelAds2 read the same entry, and so
     * do the two leave-check-in getters. A write through either setter of a pair is therefore seen
     * by both getters.
     */
    String getLeaveWheelAds();
    String getLeaveCheckInAds();
    int getCallFailureTime();

    /**
     * Both of these counts default to 3 when unset.
     */
    int getLeaveWheelInTime();
    int getLeaveCheckInTime();
    String getNoticeLastTime();
    String getReturnTime();

    int getMinVersion();
    String getKeyboardAds();
    String getCloseWheelAds();
    String getVoiceQualtityAds();
    String getCloseVoiceQualtityAds();
    String getKeyboardAds2();
    String getWheel2Ads();
    String getLeaveWheelAds2();
    String getLeaveCheckInAds2();
    String getInternalAd();
    String getVideoAds();
    String getWheelAds();
    String getStartAds();
    String getCloseAds();
    String getAccountAds();

    int getHasShowDistriPlan();
    boolean isShowDistriGuide();

    /**
     * In PreferenceHelperImpl getDailyAdFbClicks and getMaxDailyFbClicks read the same entries as
     * the Admob click getters. Writing either counter changes both.
     */
    int getDailyWheels();
    int getMaxDailyWheels();
    int getVideoInterval();
    int getWheelInterval();
    int getMaxDailyVideoClicks();
    int getDailyAdmobClicks();
    int getMaxDailyAdmobClicks();
    int getDailyVideoClicks();
    int getDailyAdFbClicks();
    int getMaxDailyFbClicks();
    String getAppId();

    /**
     * Setters return nothing. In PreferenceHelperImpl they commit with apply, so a getter called
     * right after on the same store sees the new value.
     */
    void setPhone(String phone);
    void setSipAccount(String sipAccount);
    void setPassword(String password);
    void setInviteCode(String inviteCode);
    void setUUid(String uuid);

    void setFavorite(String favorite);
    void setSensor(boolean isSensor);
    void setKeypadTone(boolean keypadTone);
    void setSkipSetPhone(boolean skipSetPhone);
    void setCountryCode(String countryCode);
    void setCountryName(String countryName);
    void setPickPointsTime(int time);
    void setSignList(String list);
    void setFreezingTime(long freeze);
    void setCheckInPoint(int point);
    void setExtraCreditsType(String type);
    void setCheckInDay(String checkInDay);
    void setDateCache(long dateCache);
    void setIso(String iso);
    void setReferrer(String referrer);
    void setIsDistributionPlan(int isDistributionPlan);
    void setIsDisplayNum(int isDisplayNum);
    void setMyInviteCode(String myInviteCode);
    void setMaxRate(int maxRate);
    void setCredits(int credits);
    void setTodayCredits(int todayCredits);
    void setTotalCredits(int totalCredits);
    void setWithholdingCredits(int withholdingCredits);
    void setShowCheckIn(String showCheckIn);
    void setIsShowScore(boolean isShowScore);
    void setShowScoreTime(long showScoreTime);
    void setLeaveWheelAds(String leaveWheelAds);
    void setLeaveCheckInAds(String leaveCheckInAds);
    void setCallFailureTime(int callFailureTime);

    void setLeaveWheelInTime(int time);
    void setLeaveCheckInTime(int time);
    void setNoticeLastTime(String time);
    void setReturnTime(String returnTime);

    void setMinVersion(int version);
    void setKeyboardAds(String keyboardAds);
    void setCloseWheelAds(String ads);
    void setVoiceQualtityAds(String ads);
    void setCloseVoiceQualtityAds(String ads);
    void setKeyboardAds2(String keyboardAds);
    void setWheel2Ads(String ads);
    void setLeaveWheelAds2(String ads);
    void setLeaveCheckInAds2(String ads);
    void setInternalAd(String ads);
    void setVideoAds(String ads);
    void setWheelAds(String ads);
    void setStartAds(String ads);
    void setCloseAds(String ads);
    void setAccountAds(String ads);

    void setHasShowDistriPlan(int hasShowDistriPlan);
    void setShowDistriGuide(boolean showDistriGuide);

    void setDailyWheels(int dailyWheels);
    void setMaxDailyWheels(int maxDailyWheels);
    void setVideoInterval(int videoInterval);
    void setWheelInterval(int whellInterval);
    void setMaxDailyVideoClicks(int maxDailyVideoClicks);
    void setDailyAdmobClicks(int dailyAdmobClicks);
    void setMaxDailyAdmobClicks(int maxDailyAdmobClicks);
    void setDailyVideoClicks(int dailyVideoClicks);
    void setDailyAdFbClicks(int dailyAdFbClicks);
    void setMaxDailyFbClicks(int maxDailyFbClicks);
    void setAppId(String appId);

    /**
     * Ad position values default to 0 until a setter writes them.
     */
    int getAdsStartPosition();
    int getAdsEndCallPosition();
    int getAdsWheelPosition();
    int getAdsVideoPosition();
    void setAdsStartPosition(int startAds);
    void setAdsEndCallPosition(int startAds);
    void setAdsWheelPosition(int startAds);
    void setAdsVideoPosition(int startAds);

}
