/*
 * Acts as a single entry point that implements the network, phone-record database and preference
 * interfaces at once, forwarding each call to one of three helpers given to the constructor.
 * Network calls go to mHttpHelper and return its Flowable of ResponseBean untouched. Record
 * queries and updates go to mDBHelper, and every preference getter and setter goes to
 * mPreferenceHelper. The class keeps no state of its own beyond these three references, so
 * results, threading and storage are decided entirely by the helpers. Calls made through it
 * therefore need no particular order.
 */
package com.mimevo.wificalling.appData.model;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.http.HttpHelper;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelper;

import app.db.phone.PhoneRecord;
import app.db.phone.PhoneRecordDao;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Because it implements all three interfaces, a DataManager can be passed wherever a HttpHelper,
 * PhoneRecordDao or PreferenceHelper is expected. Adding a method to any of those interfaces also
 * needs a matching forwarding method here, or this non-abstract class no longer compiles.
 */
public class DataManager implements HttpHelper, PhoneRecordDao, PreferenceHelper {

    /**
     * Public and non-final, so code holding this DataManager can replace the network helper at run
     * time, and every later network call then goes to the new object.
     */
    public HttpHelper mHttpHelper;
    /**
     * Typed as the PhoneRecordDao interface, so any implementation of that interface can serve all
     * the record calls below.
     */
    public PhoneRecordDao mDBHelper;
    /**
     * Serves every preference getter and setter. Values read back come from this object alone, and
     * nothing is cached in DataManager between a set and a get.
     */
    public PreferenceHelper mPreferenceHelper;


    /**
     * The three references are stored as given, with no null check. A null helper is only noticed
     * as a NullPointerException when the first method that forwards to it runs, not at
     * construction.
     */
    public DataManager(HttpHelper httpHelper, PhoneRecordDao dBHelper, PreferenceHelper preferenceHelper) {
        mHttpHelper = httpHelper;
        mDBHelper = dBHelper;
        mPreferenceHelper = preferenceHelper;
    }


    @Override
    public Flowable<ResponseBean> signUp(RequestBody body) {
        // The body is forwarded without inspection, and the returned Flowable is the helper's own
        // object. No scheduler, retry or error mapping is added here, so callers set those up when
        // they subscribe.
        return mHttpHelper.signUp(body);
    }

    @Override
    public Flowable<ResponseBean> checkNewVersion(RequestBody body) {
        // As with every network method in this class, the caller must build the request body
        // beforehand. DataManager neither serialises parameters nor adds fields to it.
        return mHttpHelper.checkNewVersion(body);
    }

    @Override
    public Flowable<ResponseBean> checkIn(RequestBody body) {
        // Results come back as the same generic ResponseBean used by all the network calls, so
        // each caller decides how to read the payload for its own endpoint.
        return mHttpHelper.checkIn(body);
    }

    @Override
    public Flowable<ResponseBean> playWheel(RequestBody body) {
        return mHttpHelper.playWheel(body);
    }

    @Override
    public Flowable<ResponseBean> setBindPhone(RequestBody body) {
        // Only mHttpHelper is reached here. The locally held phone value is not touched, so a
        // caller that wants it kept must also call setPhone.
        return mHttpHelper.setBindPhone(body);
    }

    @Override
    public Flowable<ResponseBean> loginIn(RequestBody body) {
        // Stored credentials are not read by this method. If the body should carry the saved phone
        // and password, the caller has to fetch them with getPhone and getPassword and put them
        // into the body.
        return mHttpHelper.loginIn(body);
    }

    @Override
    public Flowable<ResponseBean> getMarquee(RequestBody body) {
        return mHttpHelper.getMarquee(body);
    }

    @Override
    public Flowable<ResponseBean> getInviteRecommend(RequestBody body) {
        return mHttpHelper.getInviteRecommend(body);
    }

    @Override
    public Flowable<ResponseBean> getInviteRank(RequestBody body) {
        return mHttpHelper.getInviteRank(body);
    }

    @Override
    public Flowable<ResponseBean> getMyInvite(RequestBody body) {
        return mHttpHelper.getMyInvite(body);
    }

    @Override
    public Flowable<ResponseBean> getPhoneRecord(RequestBody body) {
        // Shares its name stem with the local record queries further down, but this one goes over
        // the network to mHttpHelper and neither reads nor writes mDBHelper.
        return mHttpHelper.getPhoneRecord(body);
    }

    @Override
    public Flowable<ResponseBean> setDisplayNum(RequestBody body) {
        // Only the remote request is made. The local value returned by getIsDisplayNum changes
        // only through setIsDisplayNum.
        return mHttpHelper.setDisplayNum(body);
    }

    @Override
    public Flowable<ResponseBean> getTopRates(RequestBody body) {
        return mHttpHelper.getTopRates(body);
    }

    @Override
    public Flowable<ResponseBean> getRatesByIso(RequestBody body) {
        return mHttpHelper.getRatesByIso(body);
    }

    @Override
    public Flowable<ResponseBean> getCallRate(RequestBody body) {
        return mHttpHelper.getCallRate(body);
    }

    @Override
    public Flowable<ResponseBean> feedback(RequestBody body) {
        return mHttpHelper.feedback(body);
    }

    @Override
    public Flowable<ResponseBean> fetchExtra(RequestBody body) {
        return mHttpHelper.fetchExtra(body);
    }


    @Override
    public Flowable<ResponseBean> finishVideo(RequestBody body) {
        return mHttpHelper.finishVideo(body);
    }

    @Override
    public Flowable<ResponseBean> fetchAd(RequestBody body) {
        return mHttpHelper.fetchAd(body);
    }

    @Override
    public Flowable<ResponseBean> getDistriCredits(RequestBody body) {
        return mHttpHelper.getDistriCredits(body);
    }

    @Override
    public Flowable<ResponseBean> getDistriRate(RequestBody body) {
        return mHttpHelper.getDistriRate(body);
    }

    @Override
    public Flowable<ResponseBean> fetchPoint(RequestBody body) {
        return mHttpHelper.fetchPoint(body);
    }

    @Override
    public Flowable<ResponseBean> fetchFeedbackReply(RequestBody body) {
        return mHttpHelper.fetchFeedbackReply(body);
    }

    @Override
    public Flowable<ResponseBean> fetchCreditsByScore(RequestBody body) {
        return mHttpHelper.fetchCreditsByScore(body);
    }

    @Override
    public Flowable<ResponseBean> getDistriData(RequestBody body) {
        return mHttpHelper.getDistriData(body);
    }

    @Override
    public Flowable<ResponseBean> clickAd(RequestBody body) {
        return mHttpHelper.clickAd(body);
    }

    @Override
    public Flowable<ResponseBean> getAdParams(RequestBody body) {
        return mHttpHelper.getAdParams(body);
    }

    @Override
    public Flowable<ResponseBean> createCdr(RequestBody body) {
        // Sending this request does not insert or update anything in mDBHelper. Local rows are
        // written separately through insertPhoneRecord and the update methods.
        return mHttpHelper.createCdr(body);
    }

    @Override
    public Flowable<ResponseBean> newUserDailyCheckIn(RequestBody body) {
        return mHttpHelper.newUserDailyCheckIn(body);
    }

    @Override
    public Flowable<ResponseBean> submitVoiceQuality(RequestBody body) {
        return mHttpHelper.submitVoiceQuality(body);
    }

    @Override
    public Flowable<ResponseBean> fetchNotice(RequestBody body) {
        return mHttpHelper.fetchNotice(body);
    }

    @Override
    public Flowable<ResponseBean> updateToken(RequestBody body) {
        // The body is sent as given. This method neither reads a token from the preference helper
        // nor saves one to it.
        return mHttpHelper.updateToken(body);
    }


    /**
     * Records are looked up by the uuid and phone pair. This method forwards both values as given,
     * with no trimming or case change, so callers must pass them in the form the records were
     * stored with.
     */
    @Override
    public PhoneRecord getFirstPhoneRecord(String uuid, String phone) {
        return mDBHelper.getFirstPhoneRecord(uuid, phone);
    }

    /**
     * The arguments form the same uuid and phone pair used by getFirstPhoneRecord.
     */
    @Override
    public List<PhoneRecord> getPhoneRecordByPhone(String uuid, String phone) {
        return mDBHelper.getPhoneRecordByPhone(uuid, phone);
    }

    @Override
    public void insertPhoneRecord(PhoneRecord record) {
        // The record object is handed on as is. Whether a record with an existing key is replaced,
        // duplicated or rejected is decided by mDBHelper.
        mDBHelper.insertPhoneRecord(record);
    }

    /**
     * This update is keyed by uuid and room id, not by uuid and phone like the neighbouring
     * calls, so callers need the call's room id here.
     */
    @Override
    public void updateFeeStatus(String uuid, String roomId, int feeStatus) {
        // The status int is passed through with no check on its value, so any mapping of numbers
        // to meanings lives with the DAO and its callers.
        mDBHelper.updateFeeStatus(uuid, roomId, feeStatus);
    }

    /**
     * Keyed by uuid and room id. The int is forwarded unchanged, and no range or sign check
     * is made here.
     */
    @Override
    public void updateWithholding(String uuid, String roomId, int withholdingCredits){
        mDBHelper.updateWithholding(uuid, roomId, withholdingCredits);
    }

    @Override
    public void deletePhoneRecordByPhone(String uuid, String phone) {
        // Keyed by the same uuid and phone pair as the lookups. Like them, it forwards both
        // strings unchanged.
        mDBHelper.deletePhoneRecordByPhone(uuid, phone);
    }

    @Override
    public void updateConversationTime(String id, long duration) {
        // Unlike the other updates, this one takes a single id rather than uuid plus room id or
        // phone. The long duration is forwarded with no unit conversion.
        mDBHelper.updateConversationTime(id, duration);
    }

    /**
     * Unlike the phone-based queries, this one takes only the uuid.
     */
    @Override
    public List<PhoneRecord> getAllPhoneRecord(String uuid) {
        // Returns whatever list the DAO produces, with no filtering, sorting or copying added
        // here.
        return mDBHelper.getAllPhoneRecord(uuid);
    }

    @Override
    public String getPhone() {
        // Each preference getter in this class returns the helper's value directly with no default
        // substituted. A value that was never set comes back as whatever the helper yields for a
        // missing entry.
        return mPreferenceHelper.getPhone();
    }

    @Override
    public void setPhone(String phone) {
        mPreferenceHelper.setPhone(phone);
    }

    @Override
    public String getPassword() {
        // Passed straight through from the helper. DataManager does no encoding of its own, so the
        // form returned is whatever form the helper keeps.
        return mPreferenceHelper.getPassword();
    }

    @Override
    public void setPassword(String password) {
        mPreferenceHelper.setPassword(password);
    }

    @Override
    public String getShowCheckIn() {
        // Held as a String rather than a boolean, and nothing here converts it, so callers compare
        // the text themselves.
        return mPreferenceHelper.getShowCheckIn();
    }

    @Override
    public void setShowCheckIn(String showCheckIn) {
        mPreferenceHelper.setShowCheckIn(showCheckIn);
    }

    @Override
    public int getCheckInPoint() {
        return mPreferenceHelper.getCheckInPoint();
    }

    @Override
    public void setCheckInPoint(int point) {
        mPreferenceHelper.setCheckInPoint(point);
    }

    @Override
    public String getUUid() {
        // The record methods above do not read this value themselves. A caller that wants to key
        // records by the stored uuid has to fetch it here and pass it in.
        return mPreferenceHelper.getUUid();
    }

    @Override
    public void setUUid(String uuid) {
        mPreferenceHelper.setUUid(uuid);
    }

    @Override
    public String getSipAccount() {
        return mPreferenceHelper.getSipAccount();
    }

    @Override
    public void setSipAccount(String sipAccount) {
        mPreferenceHelper.setSipAccount(sipAccount);
    }

    @Override
    public String getCountryCode() {
        return mPreferenceHelper.getCountryCode();
    }

    @Override
    public void setCountryCode(String countryCode) {
        mPreferenceHelper.setCountryCode(countryCode);
    }

    @Override
    public int getCredits() {
        // Credits, withholding credits, total credits and today's credits are four separate
        // preference values. Setting one does not recompute the others here, so a caller that
        // changes one must update the related ones itself.
        return mPreferenceHelper.getCredits();
    }

    @Override
    public void setCredits(int credits) {
        mPreferenceHelper.setCredits(credits);
    }

    @Override
    public String getCheckInDay() {
        // Stored as a String with no date parsing here, so comparing it with the current day is up
        // to the caller.
        return mPreferenceHelper.getCheckInDay();
    }

    @Override
    public void setCheckInDay(String day) {
        mPreferenceHelper.setCheckInDay(day);
    }

    @Override
    public String getCountryName() {
        return mPreferenceHelper.getCountryName();
    }

    @Override
    public void setCountryName(String countryName) {
        mPreferenceHelper.setCountryName(countryName);
    }

    @Override
    public int getWithholdingCredits() {
        return mPreferenceHelper.getWithholdingCredits();
    }

    @Override
    public void setWithholdingCredits(int credit) {
        // This local value is separate from the per-record withholding written by
        // updateWithholding, and neither call updates the other.
        mPreferenceHelper.setWithholdingCredits(credit);
    }

    @Override
    public int getTotalCredits() {
        return mPreferenceHelper.getTotalCredits();
    }

    @Override
    public void setTotalCredits(int credit) {
        mPreferenceHelper.setTotalCredits(credit);
    }

    @Override
    public String getAccountAds() {
        return mPreferenceHelper.getAccountAds();
    }

    @Override
    public void setAccountAds(String accountAds) {
        mPreferenceHelper.setAccountAds(accountAds);
    }

    @Override
    public int getAdsEndCallPosition() {
        // The ad position getters return plain ints with no range check, so the meaning of each
        // number is settled by the code that reads them.
        return mPreferenceHelper.getAdsEndCallPosition();
    }

    @Override
    public void setAdsEndCallPosition(int adsEndCallPosition) {
        mPreferenceHelper.setAdsEndCallPosition(adsEndCallPosition);
    }

    @Override
    public int getAdsStartPosition() {
        return mPreferenceHelper.getAdsStartPosition();
    }

    @Override
    public void setAdsStartPosition(int adsStartPosition) {
        mPreferenceHelper.setAdsStartPosition(adsStartPosition);
    }

    @Override
    public int getAdsVideoPosition() {
        return mPreferenceHelper.getAdsVideoPosition();
    }

    @Override
    public void setAdsVideoPosition(int adsVideoPosition) {
        mPreferenceHelper.setAdsVideoPosition(adsVideoPosition);
    }

    @Override
    public int getAdsWheelPosition() {
        return mPreferenceHelper.getAdsWheelPosition();
    }

    @Override
    public void setAdsWheelPosition(int adsWheelPosition) {
        mPreferenceHelper.setAdsWheelPosition(adsWheelPosition);
    }

    @Override
    public String getAppId() {
        return mPreferenceHelper.getAppId();
    }

    @Override
    public void setAppId(String appId) {
        mPreferenceHelper.setAppId(appId);
    }

    @Override
    public String getInternalAd() {
        return mPreferenceHelper.getInternalAd();
    }

    @Override
    public void setInternalAd(String internalAd) {
        mPreferenceHelper.setInternalAd(internalAd);
    }

    @Override
    public String getStartAds() {
        return mPreferenceHelper.getStartAds();
    }

    @Override
    public void setStartAds(String ads) {
        mPreferenceHelper.setStartAds(ads);
    }

    @Override
    public String getVideoAds() {
        return mPreferenceHelper.getVideoAds();
    }

    @Override
    public void setVideoAds(String videoAds) {
        mPreferenceHelper.setVideoAds(videoAds);
    }

    @Override
    public String getKeyboardAds() {
        return mPreferenceHelper.getKeyboardAds();
    }

    /**
     * The 2-suffixed variant below is a separate call with its own value.
     */
    @Override
    public void setKeyboardAds(String ads) {
        mPreferenceHelper.setKeyboardAds(ads);
    }

    @Override
    public String getKeyboardAds2() {
        return mPreferenceHelper.getKeyboardAds2();
    }

    @Override
    public void setKeyboardAds2(String ads) {
        mPreferenceHelper.setKeyboardAds2(ads);
    }

    @Override
    public String getWheelAds() {
        return mPreferenceHelper.getWheelAds();
    }

    @Override
    public void setWheelAds(String wheelAds) {
        mPreferenceHelper.setWheelAds(wheelAds);
    }

    @Override
    public String getWheel2Ads() {
        // A separate value from getWheelAds. The two are kept and returned independently.
        return mPreferenceHelper.getWheel2Ads();
    }

    @Override
    public void setWheel2Ads(String ads) {
        mPreferenceHelper.setWheel2Ads(ads);
    }

    @Override
    public String getCloseAds() {
        return mPreferenceHelper.getCloseAds();
    }

    @Override
    public void setCloseAds(String ads) {
        mPreferenceHelper.setCloseAds(ads);
    }

    @Override
    public String getCloseWheelAds() {
        return mPreferenceHelper.getCloseWheelAds();
    }

    @Override
    public void setCloseWheelAds(String ads) {
        mPreferenceHelper.setCloseWheelAds(ads);
    }

    @Override
    public String getLeaveCheckInAds() {
        return mPreferenceHelper.getLeaveCheckInAds();
    }

    @Override
    public void setLeaveCheckInAds(String ads) {
        mPreferenceHelper.setLeaveCheckInAds(ads);
    }

    @Override
    public String getLeaveCheckInAds2() {
        // Independent of getLeaveCheckInAds. Each has its own getter and setter pair.
        return mPreferenceHelper.getLeaveCheckInAds2();
    }

    @Override
    public void setLeaveCheckInAds2(String ads) {
        mPreferenceHelper.setLeaveCheckInAds2(ads);
    }

    @Override
    public String getLeaveWheelAds() {
        return mPreferenceHelper.getLeaveWheelAds();
    }

    @Override
    public void setLeaveWheelAds(String ads) {
        mPreferenceHelper.setLeaveWheelAds(ads);
    }

    @Override
    public String getLeaveWheelAds2() {
        return mPreferenceHelper.getLeaveWheelAds2();
    }

    @Override
    public void setLeaveWheelAds2(String ads) {
        mPreferenceHelper.setLeaveWheelAds2(ads);
    }

    @Override
    public String getCloseVoiceQualtityAds() {
        return mPreferenceHelper.getCloseVoiceQualtityAds();
    }

    @Override
    public void setCloseVoiceQualtityAds(String ads) {
        mPreferenceHelper.setCloseVoiceQualtityAds(ads);
    }

    @Override
    public String getVoiceQualtityAds() {
        return mPreferenceHelper.getVoiceQualtityAds();
    }

    @Override
    public void setVoiceQualtityAds(String ads) {
        mPreferenceHelper.setVoiceQualtityAds(ads);
    }

    @Override
    public int getVideoInterval() {
        // Interval values are forwarded as raw ints with no unit conversion, so the setter and
        // every reader must agree on the unit.
        return mPreferenceHelper.getVideoInterval();
    }

    @Override
    public void setVideoInterval(int videoInterval) {
        mPreferenceHelper.setVideoInterval(videoInterval);
    }

    @Override
    public int getWheelInterval() {
        return mPreferenceHelper.getWheelInterval();
    }

    @Override
    public void setWheelInterval(int wheelInterval) {
        mPreferenceHelper.setWheelInterval(wheelInterval);
    }

    @Override
    public int getLeaveCheckInTime() {
        return mPreferenceHelper.getLeaveCheckInTime();
    }

    @Override
    public void setLeaveCheckInTime(int leaveCheckInTime) {
        mPreferenceHelper.setLeaveCheckInTime(leaveCheckInTime);
    }

    @Override
    public int getLeaveWheelInTime() {
        return mPreferenceHelper.getLeaveWheelInTime();
    }

    @Override
    public void setLeaveWheelInTime(int leaveWheelInTime) {
        mPreferenceHelper.setLeaveWheelInTime(leaveWheelInTime);
    }

    @Override
    public int getCallFailureTime() {
        return mPreferenceHelper.getCallFailureTime();
    }

    @Override
    public void setCallFailureTime(int callFailureTime) {
        mPreferenceHelper.setCallFailureTime(callFailureTime);
    }

    @Override
    public String getExtraCreditsType() {
        return mPreferenceHelper.getExtraCreditsType();
    }

    @Override
    public void setExtraCreditsType(String extraCreditsType) {
        mPreferenceHelper.setExtraCreditsType(extraCreditsType);
    }

    @Override
    public long getFreezingTime() {
        // Kept as a long, unlike the int time values around it, and forwarded without conversion.
        return mPreferenceHelper.getFreezingTime();
    }

    @Override
    public void setFreezingTime(long freezingTime) {
        mPreferenceHelper.setFreezingTime(freezingTime);
    }

    @Override
    public int getPickPointsTime() {
        return mPreferenceHelper.getPickPointsTime();
    }

    @Override
    public void setPickPointsTime(int pickPointsTime) {
        mPreferenceHelper.setPickPointsTime(pickPointsTime);
    }

    @Override
    public boolean isShowScore() {
        // This flag and the long from getShowScoreTime are set by separate calls, and setting one
        // does not change the other here.
        return mPreferenceHelper.isShowScore();
    }

    @Override
    public void setIsShowScore(boolean isShowScore) {
        mPreferenceHelper.setIsShowScore(isShowScore);
    }

    @Override
    public long getShowScoreTime() {
        return mPreferenceHelper.getShowScoreTime();
    }

    @Override
    public void setShowScoreTime(long showScoreTime) {
        mPreferenceHelper.setShowScoreTime(showScoreTime);
    }

    @Override
    public void setDailyWheels(int dailyWheels) {
        // Daily counters and their maximums, such as setMaxDailyWheels, are stored independently.
        // No count is compared against or clamped to its maximum here: with a maximum of 5,
        // setDailyWheels(6) is still forwarded as 6, so callers must enforce the limit.
        mPreferenceHelper.setDailyWheels(dailyWheels);
    }

    @Override
    public int getDailyWheels() {
        return mPreferenceHelper.getDailyWheels();
    }

    @Override
    public void setDailyAdmobClicks(int dailyAdmobClicks) {
        mPreferenceHelper.setDailyAdmobClicks(dailyAdmobClicks);
    }

    @Override
    public int getDailyAdmobClicks() {
        return mPreferenceHelper.getDailyAdmobClicks();
    }

    @Override
    public void setDailyAdFbClicks(int dailyAdFbClicks) {
        mPreferenceHelper.setDailyAdFbClicks(dailyAdFbClicks);
    }

    @Override
    public int getDailyAdFbClicks() {
        return mPreferenceHelper.getDailyAdFbClicks();
    }

    @Override
    public void setDailyVideoClicks(int dailyVideoClicks) {
        mPreferenceHelper.setDailyVideoClicks(dailyVideoClicks);
    }

    @Override
    public int getDailyVideoClicks() {
        return mPreferenceHelper.getDailyVideoClicks();
    }

    @Override
    public void setDateCache(long dateCache) {
        // Kept as a long. The daily counters are not reset here when this value changes, so any
        // per-day reset is the caller's job.
        mPreferenceHelper.setDateCache(dateCache);
    }

    @Override
    public long getDateCache() {
        return mPreferenceHelper.getDateCache();
    }

    @Override
    public void setTodayCredits(int todayCredits) {
        // Independent of setCredits and setTotalCredits. Writing today's credits does not add to
        // either of them.
        mPreferenceHelper.setTodayCredits(todayCredits);
    }

    @Override
    public int getTodayCredits() {
        return mPreferenceHelper.getTodayCredits();
    }

    @Override
    public void setMaxDailyWheels(int maxDailyWheels) {
        // Only the limit is stored. The current count set through setDailyWheels is left as it is,
        // even if it now exceeds the new maximum.
        mPreferenceHelper.setMaxDailyWheels(maxDailyWheels);
    }

    @Override
    public int getMaxDailyWheels() {
        return mPreferenceHelper.getMaxDailyWheels();
    }

    @Override
    public void setMaxDailyAdmobClicks(int maxDailyAdmobClicks) {
        mPreferenceHelper.setMaxDailyAdmobClicks(maxDailyAdmobClicks);
    }

    @Override
    public int getMaxDailyAdmobClicks() {
        return mPreferenceHelper.getMaxDailyAdmobClicks();
    }

    @Override
    public void setMaxDailyFbClicks(int maxDailyFbClicks) {
        mPreferenceHelper.setMaxDailyFbClicks(maxDailyFbClicks);
    }

    @Override
    public int getMaxDailyFbClicks() {
        return mPreferenceHelper.getMaxDailyFbClicks();
    }

    @Override
    public void setMaxDailyVideoClicks(int maxDailyVideoClicks) {
        mPreferenceHelper.setMaxDailyVideoClicks(maxDailyVideoClicks);
    }

    @Override
    public int getMaxDailyVideoClicks() {
        return mPreferenceHelper.getMaxDailyVideoClicks();
    }

    @Override
    public int getMaxRate() {
        return mPreferenceHelper.getMaxRate();
    }

    @Override
    public void setMaxRate(int maxRate) {
        mPreferenceHelper.setMaxRate(maxRate);
    }

    @Override
    public String getFavorite() {
        return mPreferenceHelper.getFavorite();
    }

    @Override
    public void setFavorite(String favorite) {
        mPreferenceHelper.setFavorite(favorite);
    }

    @Override
    public String getReferrer() {
        return mPreferenceHelper.getReferrer();
    }

    @Override
    public void setReferrer(String referrer) {
        mPreferenceHelper.setReferrer(referrer);
    }

    @Override
    public int getIsDisplayNum() {
        // Returned as an int rather than a boolean, and nothing here maps it to true or false.
        return mPreferenceHelper.getIsDisplayNum();
    }

    @Override
    public void setIsDisplayNum(int isDisplayNum) {
        mPreferenceHelper.setIsDisplayNum(isDisplayNum);
    }

    @Override
    public boolean isShowDistriGuide() {
        return mPreferenceHelper.isShowDistriGuide();
    }

    @Override
    public void setShowDistriGuide(boolean showDistriGuide) {
        mPreferenceHelper.setShowDistriGuide(showDistriGuide);
    }

    @Override
    public int getHasShowDistriPlan() {
        // An int, unlike the boolean isShowDistriGuide beside it. The two are stored and read
        // separately.
        return mPreferenceHelper.getHasShowDistriPlan();
    }

    @Override
    public void setHasShowDistriPlan(int plan) {
        mPreferenceHelper.setHasShowDistriPlan(plan);
    }

    @Override
    public int getIsDistributionPlan() {
        // Separate from getHasShowDistriPlan. Setting one does not change the other.
        return mPreferenceHelper.getIsDistributionPlan();
    }

    @Override
    public void setIsDistributionPlan(int isDistributionPlan) {
        mPreferenceHelper.setIsDistributionPlan(isDistributionPlan);
    }

    @Override
    public boolean isSkipSetPhone() {
        // Only the flag is forwarded. Nothing here checks whether a phone has actually been stored
        // with setPhone.
        return mPreferenceHelper.isSkipSetPhone();
    }

    @Override
    public void setSkipSetPhone(boolean skipSetPhone) {
        mPreferenceHelper.setSkipSetPhone(skipSetPhone);
    }

    @Override
    public String getNoticeLastTime() {
        return mPreferenceHelper.getNoticeLastTime();
    }

    @Override
    public void setNoticeLastTime(String noticeLastTime) {
        mPreferenceHelper.setNoticeLastTime(noticeLastTime);
    }

    @Override
    public boolean isKeypadTone() {
        return mPreferenceHelper.isKeypadTone();
    }

    @Override
    public void setKeypadTone(boolean keypadTone) {
        mPreferenceHelper.setKeypadTone(keypadTone);
    }

    @Override
    public boolean isSensor() {
        return mPreferenceHelper.isSensor();
    }

    @Override
    public void setSensor(boolean sensor) {
        mPreferenceHelper.setSensor(sensor);
    }

    @Override
    public String getInviteCode() {
        // A separate value from getMyInviteCode. The two codes have their own getter and setter
        // pairs and are never copied between each other here.
        return mPreferenceHelper.getInviteCode();
    }

    @Override
    public void setInviteCode(String inviteCode) {
        mPreferenceHelper.setInviteCode(inviteCode);
    }

    @Override
    public String getReturnTime() {
        return mPreferenceHelper.getReturnTime();
    }

    @Override
    public void setReturnTime(String returnTime) {
        mPreferenceHelper.setReturnTime(returnTime);
    }

    @Override
    public int getMinVersion() {
        // Returned as stored. checkNewVersion does not update it, so a caller that wants it
        // current must call setMinVersion with the value it reads from the response.
        return mPreferenceHelper.getMinVersion();
    }

    @Override
    public void setMinVersion(int minVersion) {
        mPreferenceHelper.setMinVersion(minVersion);
    }

    @Override
    public String getSignList() {
        // Held as one String. Any splitting into a list is left to the caller.
        return mPreferenceHelper.getSignList();
    }

    @Override
    public void setSignList(String signList) {
        mPreferenceHelper.setSignList(signList);
    }

    @Override
    public String getMyInviteCode() {
        return mPreferenceHelper.getMyInviteCode();
    }

    @Override
    public void setMyInviteCode(String myInviteCode) {
        mPreferenceHelper.setMyInviteCode(myInviteCode);
    }

    @Override
    public String getIso() {
        // Separate from getCountryCode and getCountryName. The three are set by three different
        // calls, and none is derived from the others here.
        return mPreferenceHelper.getIso();
    }

    @Override
    public void setIso(String iso) {
        mPreferenceHelper.setIso(iso);
    }
}
