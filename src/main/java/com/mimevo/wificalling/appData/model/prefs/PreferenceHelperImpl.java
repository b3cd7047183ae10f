/*
 * Implements PreferenceHelper over a single private SharedPreferences file opened from the
 * application context. Each setter opens an editor, puts one value under a fixed string key and
 * applies it. Each getter reads that key back with a hard-coded default. getTotalCredits is the
 * one exception: it combines the stored total with the available minutes reported by
 * UserDataManager and clamps the result at zero. Some method pairs share one key, so writing
 * through one method changes what another returns. Renaming any key string drops values that were
 * already saved under the old name.
 */
package com.mimevo.wificalling.appData.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mimevo.wificalling.appData.app.App;

import app.ads.UserDataManager;

public class PreferenceHelperImpl implements PreferenceHelper {


    /**
     * The field is static, so every instance opens the same named preferences file and sees the
     * same values.
     */
    private static String SHAREDPREFERENCES_NAME;

    /**
     * Every read and write in this class goes through this one handle.
     */
    private final SharedPreferences mPreference;

    /**
     * Calls getSharedPreferences on App.getInstance(), so that call must already return a usable
     * Context when the class is constructed.
     */
    public PreferenceHelperImpl()
    {
        mPreference = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so later
     * getters see the value even before it is persisted.
     */
    public void setPhone(String phone) {
        mPreference.edit().putString("phone", phone).apply();
    }

    public void setSipAccount(String sipAccount) {
        // The stored key is "sip", not a name derived from the method, so any other code reading
        // this entry directly must use that exact string.
        mPreference.edit().putString("sip", sipAccount).apply();
    }

    public void setPassword(String password) {
        mPreference.edit().putString("password", password).apply();
    }

    public void setInviteCode(String inviteCode) {
        mPreference.edit().putString("inviteCode", inviteCode).apply();
    }

    public void setUUid(String uuid) {
        mPreference.edit().putString("uuid", uuid).apply();
    }

    public void setFavorite(String favorite) {
        // The key is spelled "favourites", and getFavorite must keep that spelling or the saved
        // list is lost.
        mPreference.edit().putString("favourites", favorite).apply();
    }

    public void setSensor(boolean isSensor) {
        mPreference.edit().putBoolean("sensor", isSensor).apply();
    }

    public void setKeypadTone(boolean keypadTone) {
        mPreference.edit().putBoolean("keypad_tone", keypadTone).apply();
    }

    public void setSkipSetPhone(boolean skipSetPhone) {
        // The key "skip" is shared by isSkipSetPhone, which returns false until something has been
        // written here.
        mPreference.edit().putBoolean("skip", skipSetPhone).apply();
    }

    public void setCountryCode(String countryCode) {
        mPreference.edit().putString("countryCode", countryCode).apply();
    }

    public void setCountryName(String countryName) {
        mPreference.edit().putString("countryName", countryName).apply();
    }

    public String getPhone() {
        // Returns an empty string when no phone has been stored.
        return mPreference.getString("phone", "");
    }

    public String getSipAccount() {
        return mPreference.getString("sip", "");
    }

    public String getPassword() {
        return mPreference.getString("password", "");
    }

    public String getUUid() {
        return mPreference.getString("uuid", "");
    }

    public String getFavorite() {
        return mPreference.getString("favourites", "");
    }

    public String getInviteCode() {
        return mPreference.getString("inviteCode", "");
    }

    public boolean isSensor() {
        // Defaults to true, so the sensor setting counts as on until a caller explicitly stores
        // false.
        return mPreference.getBoolean("sensor", true);
    }

    public boolean isKeypadTone() {
        return mPreference.getBoolean("keypad_tone", true);
    }

    public boolean isSkipSetPhone() {
        return mPreference.getBoolean("skip", false);
    }

    /**
     * Defaults to true, so the guide counts as pending until setShowDistriGuide(false) is called.
     */
    public boolean isShowDistriGuide() { return  mPreference.getBoolean("show_distri_guide", true);}

    public void setShowDistriGuide(boolean isShow) { mPreference.edit().putBoolean("show_distri_guide", isShow).apply();}

    public String getCountryCode() {
        // The defaults "91" and "India" here and "IN" in getIso describe the same country. Each is
        // replaced independently when its own setter runs.
        return mPreference.getString("countryCode", "91");
    }

    public String getCountryName() {
        return mPreference.getString("countryName", "India");
    }

    @Override
    public int getPickPointsTime() {
        // Returns 0 when no time has been recorded.
        return mPreference.getInt("pick_points_time", 0);
    }

    public void setPickPointsTime(int time) {
        mPreference.edit().putInt("pick_points_time", time).apply();
    }

    @Override
    public String getSignList() {
        return mPreference.getString("sign_list", "");
    }

    @Override
    public void setSignList(String list) {
        mPreference.edit().putString("sign_list", list).apply();
    }

    @Override
    public long getFreezingTime() {
        return mPreference.getLong("freezing_time", 0);
    }

    @Override
    public void setFreezingTime(long freeze) {
        mPreference.edit().putLong("freezing_time", freeze).apply();
    }

    @Override
    public int getCheckInPoint() {
        // Defaults to 10 points rather than 0 when the server has not supplied a value.
        return mPreference.getInt("checkInPoints", 10);
    }

    @Override
    public void setCheckInPoint(int point) {
        mPreference.edit().putInt("checkInPoints", point).apply();
    }

    @Override
    public String getExtraCreditsType() {
        return mPreference.getString("extra_credits_type","");
    }

    @Override
    public void setExtraCreditsType(String type) {
        mPreference.edit().putString("extra_credits_type", type).apply();
    }

    @Override
    public String getCheckInDay() {
        // The default is the string "0", not an empty string, so parsing it as a number works even
        // before the first write.
        return mPreference.getString("checkInDay", "0");
    }

    @Override
    public void setCheckInDay(String checkInDay) {
        mPreference.edit().putString("checkInDay", checkInDay).apply();
    }

    @Override
    public long getDateCache() {
        return mPreference.getLong("date_cache", 0);
    }

    @Override
    public void setDateCache(long dateCache) {
        mPreference.edit().putLong("date_cache", dateCache).apply();
    }

    @Override
    public String getIso() {
        return mPreference.getString("iso", "IN");
    }

    @Override
    public void setIso(String iso) {
        mPreference.edit().putString("iso", iso).apply();
    }

    @Override
    public String getReferrer() {
        return mPreference.getString("referrer","");
    }

    @Override
    public void setReferrer(String referrer) {
        mPreference.edit().putString("referrer", referrer).apply();
    }

    @Override
    public int getIsDistributionPlan() {
        // Stored as an int flag; 0 when never set.
        return mPreference.getInt("isDistributionPlan",0);
    }

    @Override
    public void setIsDistributionPlan(int isDistributionPlan) {
        mPreference.edit().putInt("isDistributionPlan", isDistributionPlan).apply();
    }

    @Override
    public int getIsDisplayNum() {
        return mPreference.getInt("isDisplayNumber",0);
    }

    @Override
    public void setIsDisplayNum(int isDisplayNum) {
        mPreference.edit().putInt("isDisplayNumber", isDisplayNum).apply();
    }

    @Override
    public String getMyInviteCode() {
        return mPreference.getString("myInviteCode", "");
    }

    @Override
    public void setMyInviteCode(String myInviteCode) {
        mPreference.edit().putString("myInviteCode", myInviteCode).apply();
    }

    @Override
    public int getMaxRate() {
        return mPreference.getInt("maxRate", 0);
    }

    @Override
    public void setMaxRate(int maxRate) {
        mPreference.edit().putInt("maxRate", maxRate).apply();
    }


    @Override
    public int getCredits() {
        // Returns the stored value as-is, with no adjustment.
        return mPreference.getInt("credits", 0);
    }

    @Override
    public void setCredits(int credits) {
        mPreference.edit().putInt("credits", credits).apply();
    }

    @Override
    public int getTodayCredits() {
        return mPreference.getInt("today_credits", 0);
    }

    @Override
    public void setTodayCredits(int todayCredits) {
        mPreference.edit().putInt("today_credits", todayCredits).apply();
    }

    @Override
    public int getTotalCredits() {
        Log.e("TAG", "getTotalCredits: "+UserDataManager.instance.getAvailableMinutes());
        int newValue = mPreference.getInt("total_credits", 0)-UserDataManager.instance.getAvailableMinutes();
        Log.e("isdfhkfkjksd", "="+mPreference.getInt("total_credits", 0)+"=="+newValue);
        return newValue<0?0:newValue;
    }

    @Override
    public void setTotalCredits(int totalCredits) {
        // Logs and stores the raw total, so the value written here is not what getTotalCredits
        // returns later.
        Log.e("isdfhkfkjksd", "=set="+totalCredits);
        mPreference.edit().putInt("total_credits", totalCredits).apply();
    }

    @Override
    public int getWithholdingCredits() {
        return mPreference.getInt("withholding_credits", 0);
    }

    @Override
    public void setWithholdingCredits(int withholdingCredits) {
        mPreference.edit().putInt("withholding_credits", withholdingCredits).apply();
    }

    @Override
    public String getShowCheckIn() {
        // Defaults to the string "0" when nothing has been written.
        return mPreference.getString("showCheckIn", "0");
    }

    @Override
    public void setShowCheckIn(String showCheckIn) {
        mPreference.edit().putString("showCheckIn", showCheckIn).apply();
    }

    @Override
    public boolean isShowScore() {
        // Defaults to false until a caller stores true.
        return mPreference.getBoolean("isShowScore", false);
    }

    @Override
    public void setIsShowScore(boolean isShowScore) { mPreference.edit().putBoolean("isShowScore", isShowScore).apply();}

    @Override
    public long getShowScoreTime() {
        return mPreference.getLong("showScoreTime", 0);
    }

    @Override
    public void setShowScoreTime(long showScoreTime) {
        mPreference.edit().putLong("showScoreTime", showScoreTime).apply();
    }

    @Override
    public String getLeaveWheelAds() {
        // Reads the key "leaveWheelAds2", the same one getLeaveWheelAds2 reads, so the two methods
        // always return the same string.
        return mPreference.getString("leaveWheelAds2", "");
    }

    @Override
    public void setLeaveWheelAds(String leaveWheelAds) {
        // Writes "leaveWheelAds2", so this call overwrites whatever setLeaveWheelAds2 stored, and
        // the reverse also holds.
        mPreference.edit().putString("leaveWheelAds2", leaveWheelAds).apply();
    }

    @Override
    public String getLeaveCheckInAds() {
        // Shares the key "leaveCheckInAds2" with getLeaveCheckInAds2, so both return the same
        // value.
        return mPreference.getString("leaveCheckInAds2", "");
    }

    @Override
    public void setLeaveCheckInAds(String leaveCheckInAds) {
        // Writes the same entry that setLeaveCheckInAds2 writes; the last call wins.
        mPreference.edit().putString("leaveCheckInAds2", leaveCheckInAds).apply();
    }

    @Override
    public int getCallFailureTime() {
        return mPreference.getInt("call_failure_time", 0);
    }

    @Override
    public void setCallFailureTime(int callFailureTime) {
        mPreference.edit().putInt("call_failure_time", callFailureTime).apply();
    }


    @Override
    public int getAdsWheelPosition() {
        // The four ad position getters each default to 0 when unset.
        return mPreference.getInt("adsWheelPosition", 0);
    }

    @Override
    public int getAdsVideoPosition() {
        return mPreference.getInt("adsVideoPosition", 0);
    }

    @Override
    public int getAdsStartPosition() {
        return mPreference.getInt("adsStartPosition", 0);
    }

    @Override
    public int getAdsEndCallPosition() {
        return mPreference.getInt("adsEndCallPosition", 0);
    }

    /**
     * Writes only the wheel position; the other three positions keep their own keys.
     */
    @Override
    public void setAdsWheelPosition(int position) {
        mPreference.edit().putInt("adsWheelPosition", position).apply();
    }

    @Override
    public void setAdsVideoPosition(int position) {
        mPreference.edit().putInt("adsVideoPosition", position).apply();
    }

    @Override
    public void setAdsStartPosition(int position) {
        mPreference.edit().putInt("adsStartPosition", position).apply();
    }

    @Override
    public void setAdsEndCallPosition(int position) {
        mPreference.edit().putInt("adsEndCallPosition", position).apply();
    }


    @Override
    public int getLeaveWheelInTime() {
        // The key is "leaveWheelAdsFrequency", and the value defaults to 3 when unset.
        return mPreference.getInt("leaveWheelAdsFrequency", 3);
    }

    @Override
    public int getLeaveCheckInTime() {
        // Defaults to 3 under the key "leaveCheckInAdsFrequency", which setLeaveCheckInTime
        // writes.
        return mPreference.getInt("leaveCheckInAdsFrequency", 3);
    }

    @Override
    public String getNoticeLastTime() {
        // The key is "lastTime"; returns an empty string until setNoticeLastTime runs.
        return mPreference.getString("lastTime", "");
    }

    @Override
    public String getReturnTime() {
        return mPreference.getString("returnTime", "");
    }

    @Override
    public void setLeaveWheelInTime(int time) {
        mPreference.edit().putInt("leaveWheelAdsFrequency", time).apply();
    }

    @Override
    public void setLeaveCheckInTime(int time) {
        mPreference.edit().putInt("leaveCheckInAdsFrequency", time).apply();
    }

    @Override
    public void setNoticeLastTime(String time) {
        mPreference.edit().putString("lastTime", time).apply();
    }

    @Override
    public void setReturnTime(String returnTime) {
        mPreference.edit().putString("returnTime", returnTime).apply();
    }

    @Override
    public int getMinVersion() {
        // Returns 0 when no minimum version has been stored.
        return mPreference.getInt("minVersion",0);
    }

    @Override
    public void setMinVersion(int minVersion) {
        mPreference.edit().putInt("minVersion", minVersion).apply();
    }

    @Override
    public String getKeyboardAds() {
        // Each ad getter returns an empty string when its key has never been written, which
        // callers can treat as "no configuration".
        return mPreference.getString("keyboardAds", "");
    }

    @Override
    public String getCloseWheelAds() {
        // Reads the key "closeWheelPointAds", which is the name setCloseWheelAds writes.
        return mPreference.getString("closeWheelPointAds", "");
    }

    @Override
    public String getVoiceQualtityAds() {
        return mPreference.getString("voiceQualtityAds", "");
    }

    @Override
    public String getCloseVoiceQualtityAds() {
        return mPreference.getString("closeVoiceQualtityAds", "");
    }

    @Override
    public String getKeyboardAds2() {
        return mPreference.getString("keyboardAds2", "");
    }

    @Override
    public String getWheel2Ads() {
        // The key "wheelAds2" is separate from "wheelAds", so getWheelAds and getWheel2Ads hold
        // independent values.
        return mPreference.getString("wheelAds2", "");
    }

    @Override
    public String getLeaveWheelAds2() {
        // Same key as getLeaveWheelAds, so both getters return identical strings.
        return mPreference.getString("leaveWheelAds2","");
    }

    @Override
    public String getLeaveCheckInAds2() {
        // Same key as getLeaveCheckInAds.
        return mPreference.getString("leaveCheckInAds2", "");
    }

    @Override
    public String getInternalAd() {
        return mPreference.getString("internalAd", "");
    }

    @Override
    public String getVideoAds() {
        return mPreference.getString("videoAds", "");
    }

    @Override
    public String getWheelAds() {
        return mPreference.getString("wheelAds", "");
    }

    @Override
    public String getStartAds() {
        return mPreference.getString("startAds", "");
    }

    @Override
    public String getCloseAds() {
        return mPreference.getString("closeAds", "");
    }

    @Override
    public String getAccountAds() {
        return mPreference.getString("accountAds", "");
    }

    @Override
    public void setKeyboardAds(String keyboardAds) {
        mPreference.edit().putString("keyboardAds", keyboardAds).apply();
    }

    @Override
    public void setCloseWheelAds(String closeWheelAds) {
        // Stores under "closeWheelPointAds" to match getCloseWheelAds.
        mPreference.edit().putString("closeWheelPointAds", closeWheelAds).apply();
    }

    @Override
    public void setVoiceQualtityAds(String ads) {
        mPreference.edit().putString("voiceQualtityAds", ads).apply();
    }

    @Override
    public void setCloseVoiceQualtityAds(String ads) {
        mPreference.edit().putString("closeVoiceQualtityAds", ads).apply();
    }

    @Override
    public void setKeyboardAds2(String keyboardAds2) {
        mPreference.edit().putString("keyboardAds2", keyboardAds2).apply();
    }

    @Override
    public void setWheel2Ads(String wheel2Ads) {
        mPreference.edit().putString("wheelAds2", wheel2Ads).apply();
    }

    @Override
    public void setLeaveWheelAds2(String leaveWheelAds2) {
        // Writing here also changes what getLeaveWheelAds returns, because both use
        // "leaveWheelAds2".
        mPreference.edit().putString("leaveWheelAds2", leaveWheelAds2).apply();
    }

    @Override
    public void setLeaveCheckInAds2(String leaveCheckInAds2) {
        // Writing here also changes what getLeaveCheckInAds returns.
        mPreference.edit().putString("leaveCheckInAds2", leaveCheckInAds2).apply();
    }

    @Override
    public void setInternalAd(String internalAd) {
        mPreference.edit().putString("internalAd", internalAd).apply();
    }

    @Override
    public void setVideoAds(String videoAds) {
        mPreference.edit().putString("videoAds", videoAds).apply();
    }

    @Override
    public void setWheelAds(String wheelAds) {
        mPreference.edit().putString("wheelAds", wheelAds).apply();
    }

    @Override
    public void setStartAds(String startAds) {
        mPreference.edit().putString("startAds", startAds).apply();
    }

    @Override
    public void setCloseAds(String closeAds) {
        mPreference.edit().putString("closeAds", closeAds).apply();
    }

    @Override
    public void setAccountAds(String accountAds) {
        mPreference.edit().putString("accountAds", accountAds).apply();
    }

    @Override
    public int getHasShowDistriPlan() {
        // The key starts with a capital letter, "HasShowDistributionPlan". Returns 0 when unset.
        return mPreference.getInt("HasShowDistributionPlan", 0);
    }

    @Override
    public void setHasShowDistriPlan(int hasShowDistriPlan) {
        mPreference.edit().putInt("HasShowDistributionPlan", hasShowDistriPlan).apply();
    }

    @Override
    public int getDailyWheels() {
        // The daily counters and limits in this group all default to 0.
        return mPreference.getInt("dailyWheels", 0);
    }

    @Override
    public int getMaxDailyWheels() {
        return mPreference.getInt("maxDailyWheels", 0);
    }

    @Override
    public int getVideoInterval() {
        return mPreference.getInt("videoInterval", 0);
    }

    @Override
    public int getWheelInterval() {
        return mPreference.getInt("wheelInterval", 0);
    }

    @Override
    public int getMaxDailyVideoClicks() {
        // The key is "maxDailyVideos", which differs from the method name and is also used by
        // setMaxDailyVideoClicks.
        return mPreference.getInt("maxDailyVideos", 0);
    }

    @Override
    public int getDailyAdmobClicks() {
        return mPreference.getInt("dailyAdmobClicks", 0);
    }

    @Override
    public int getMaxDailyAdmobClicks() {
        return mPreference.getInt("maxDailyAdmobClicks", 0);
    }

    @Override
    public int getDailyVideoClicks() {
        // Reads "daily_videos", the same key setDailyVideoClicks writes.
        return mPreference.getInt("daily_videos", 0);
    }

    @Override
    public int getDailyAdFbClicks() {
        // Reads "dailyAdmobClicks", so the value equals getDailyAdmobClicks.
        return mPreference.getInt("dailyAdmobClicks", 0);
    }

    @Override
    public int getMaxDailyFbClicks() {
        // Reads "maxDailyAdmobClicks", so the value equals getMaxDailyAdmobClicks.
        return mPreference.getInt("maxDailyAdmobClicks", 0);
    }

    @Override
    public void setDailyWheels(int dailyWheels) {
        mPreference.edit().putInt("dailyWheels", dailyWheels).apply();
    }

    @Override
    public void setMaxDailyWheels(int maxDailyWheels) {
        mPreference.edit().putInt("maxDailyWheels", maxDailyWheels).apply();
    }

    @Override
    public void setVideoInterval(int videoInterval) {
        mPreference.edit().putInt("videoInterval", videoInterval).apply();
    }

    @Override
    public void setWheelInterval(int whellInterval) {
        mPreference.edit().putInt("wheelInterval", whellInterval).apply();
    }

    @Override
    public void setMaxDailyVideoClicks(int maxDailyVideoClicks) {
        mPreference.edit().putInt("maxDailyVideos", maxDailyVideoClicks).apply();
    }

    @Override
    public void setDailyAdmobClicks(int dailyAdmobClicks) {
        mPreference.edit().putInt("dailyAdmobClicks", dailyAdmobClicks).apply();
    }

    @Override
    public void setMaxDailyAdmobClicks(int maxDailyAdmobClicks) {
        mPreference.edit().putInt("maxDailyAdmobClicks", maxDailyAdmobClicks).apply();
    }

    @Override
    public void setDailyVideoClicks(int dailyVideoClicks) {
        mPreference.edit().putInt("daily_videos", dailyVideoClicks).apply();
    }

    @Override
    public void setDailyAdFbClicks(int dailyAdFbClicks) {
        // Writes "dailyAdmobClicks"; a later setDailyAdmobClicks call replaces this value, and the
        // reverse also holds.
        mPreference.edit().putInt("dailyAdmobClicks", dailyAdFbClicks).apply();
    }

    @Override
    public void setMaxDailyFbClicks(int maxDailyFbClicks) {
        // Shares "maxDailyAdmobClicks" with setMaxDailyAdmobClicks, so the most recent of the two
        // calls decides both limits.
        mPreference.edit().putInt("maxDailyAdmobClicks", maxDailyFbClicks).apply();
    }

    @Override
    public String getAppId() {
        // Returns an empty string when no app id has been stored.
        return mPreference.getString("appId", "");
    }

    @Override
    public void setAppId(String appId) {
        mPreference.edit().putString("appId", appId).apply();
    }
}
