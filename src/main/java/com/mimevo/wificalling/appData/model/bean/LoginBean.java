/*
 * Carries account, points, invite and daily-limit values as a plain mutable bean: each private
 * field has a getter and a setter that store and return the value unchanged, with no validation,
 * defaults or cross-field rules. Until a setter runs, int fields read 0, boolean fields false, and
 * String, List and CheckInBean fields null, so readers of the reference fields must allow for
 * null. Related values such as dailyWheels and maxDailyWheels are held side by side, but nothing
 * here compares them; any limit check happens in the code that reads them. toString renders a
 * one-line summary of part of the state.
 */
package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

public class LoginBean {
    private int offerPoints;
    private String country;
    private int dailyAdclicks;
    /**
     * Kept as the raw String it was given; no date parsing happens in this class, so any format
     * expectations sit with the code that sets and reads it.
     */
    private String installTime;
    private int maxWheelPoints;
    private String uuid;
    private String deviceId;
    private int invitePoints;
    private String fromInviteCode;
    private String password;
    private String phone;
    private String inviteCode;
    private String voip;
    private int totalPoints;
    private int id;
    private String sip;
    private String pk;
    private int dailyWheels;
    private int totalAdClicks;
    private String appId;
    /**
     * wheelInterval, like videoInterval and pickInterval, is a bare int with no unit recorded
     * here; the setter and the reader must agree on the unit themselves.
     */
    private int wheelInterval;
    private int maxDailyWheels;
    private String iso;
    private int maxDailyVideos;
    private String platform;
    private int inviteCount;
    /**
     * isLocked is an int, not a boolean, as are isDisplayNumber and isDistributionPlan; any int
     * value is stored and returned as given, and callers alone decide what 0, 1 or any other value
     * means.
     */
    private int isLocked;
    private int maxDailyAdmobClicks;
    private int maxDailyFbClicks;
    /**
     * minVersion is an int while version below is a String, so comparing the two needs a
     * conversion done outside this class.
     */
    private int minVersion;
    private int maxRate;
    private String version;
    private int wheelPoints;
    private int videoInterval;
    private String newUserCheckInStatus;
    /**
     * Each entry is a String, so callers parse entries before any arithmetic. The list is null
     * until setNewUserCheckInPoints runs, and the getter and setter pass the same List object back
     * and forth without copying, so edits through one reference show through the other.
     */
    private List<String> newUserCheckInPoints;
    private int isDisplayNumber;
    /**
     * Both ad-frequency values are plain ints stored without bounds; a 0 or negative value is kept
     * as given, and any special handling is left to the reader.
     */
    private int leaveWheelAdsFrequency;
    private int leaveCheckInAdsFrequency;
    private int isDistributionPlan;

    public int getLeaveWheelAdsFrequency() {
        return leaveWheelAdsFrequency;
    }

    public void setLeaveWheelAdsFrequency(int leaveWheelAdsFrequency) {
        this.leaveWheelAdsFrequency = leaveWheelAdsFrequency;
    }

    public int getLeaveCheckInAdsFrequency() {
        return leaveCheckInAdsFrequency;
    }

    public void setLeaveCheckInAdsFrequency(int leaveCheckInAdsFrequency) {
        this.leaveCheckInAdsFrequency = leaveCheckInAdsFrequency;
    }

    public int getIsDistributionPlan() {
        return isDistributionPlan;
    }

    public void setIsDistributionPlan(int isDistributionPlan) {
        this.isDistributionPlan = isDistributionPlan;
    }

    public int getIsDisplayNumber() {
        return isDisplayNumber;
    }

    public void setIsDisplayNumber(int isDisplayNumber) {
        this.isDisplayNumber = isDisplayNumber;
    }

    public List<String> getNewUserCheckInPoints() {
        return newUserCheckInPoints;
    }

    public String getNewUserCheckInStatus() {
        return newUserCheckInStatus;
    }

    public void setNewUserCheckInStatus(String newUserCheckInStatus) {
        this.newUserCheckInStatus = newUserCheckInStatus;
    }

    public void setNewUserCheckInPoints(List<String> newUserCheckInPoints) {
        this.newUserCheckInPoints = newUserCheckInPoints;
    }

    /**
     * Setters from here on assign their argument directly, with no range checks, so negative
     * points or counts are stored unchanged and a null String simply clears the field.
     */
    public void setOfferPoints(int offerPoints) {
        this.offerPoints = offerPoints;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDailyAdclicks(int dailyAdclicks) {
        this.dailyAdclicks = dailyAdclicks;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setMaxWheelPoints(int maxWheelPoints) {
        this.maxWheelPoints = maxWheelPoints;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInvitePoints(int invitePoints) {
        this.invitePoints = invitePoints;
    }

    public void setFromInviteCode(String fromInviteCode) {
        this.fromInviteCode = fromInviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setVoip(String voip) {
        this.voip = voip;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setDailyWheels(int dailyWheels) {
        this.dailyWheels = dailyWheels;
    }

    public void setTotalAdClicks(int totalAdClicks) {
        this.totalAdClicks = totalAdClicks;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setWheelInterval(int wheelInterval) {
        this.wheelInterval = wheelInterval;
    }

    public void setMaxDailyWheels(int maxDailyWheels) {
        this.maxDailyWheels = maxDailyWheels;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setMaxDailyVideos(int maxDailyVideos) {
        this.maxDailyVideos = maxDailyVideos;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public void setMaxDailyAdmobClicks(int maxDailyAdmobClicks) {
        this.maxDailyAdmobClicks = maxDailyAdmobClicks;
    }

    public void setMaxDailyFbClicks(int maxDailyFbClicks) {
        this.maxDailyFbClicks = maxDailyFbClicks;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setMaxRate(int maxRate) {
        this.maxRate = maxRate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWheelPoints(int wheelPoints) {
        this.wheelPoints = wheelPoints;
    }

    public void setVideoInterval(int videoInterval) {
        this.videoInterval = videoInterval;
    }

    /**
     * Getters from here on return the current field value with no computation; for example,
     * getTotalPoints does not add offerPoints, invitePoints or wheelPoints but returns only what
     * setTotalPoints last stored.
     */
    public int getOfferPoints() {
        return offerPoints;
    }

    public String getCountry() {
        return country;
    }

    public int getDailyAdclicks() {
        return dailyAdclicks;
    }

    public String getInstallTime() {
        return installTime;
    }

    public int getMaxWheelPoints() {
        return maxWheelPoints;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getInvitePoints() {
        return invitePoints;
    }

    public String getFromInviteCode() {
        return fromInviteCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getVoip() {
        return voip;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getId() {
        return id;
    }

    public String getSip() {
        return sip;
    }

    public String getPk() {
        return pk;
    }

    public int getDailyWheels() {
        return dailyWheels;
    }

    public int getTotalAdClicks() {
        return totalAdClicks;
    }

    public String getAppId() {
        return appId;
    }

    public int getWheelInterval() {
        return wheelInterval;
    }

    public int getMaxDailyWheels() {
        return maxDailyWheels;
    }

    public String getIso() {
        return iso;
    }

    public int getMaxDailyVideos() {
        return maxDailyVideos;
    }

    public String getPlatform() {
        return platform;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public int getMaxDailyAdmobClicks() {
        return maxDailyAdmobClicks;
    }

    public int getMaxDailyFbClicks() {
        return maxDailyFbClicks;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public String getVersion() {
        return version;
    }

    public int getWheelPoints() {
        return wheelPoints;
    }

    public int getVideoInterval() {
        return videoInterval;
    }

    /**
     * These flags are independent of the counters: nothing here derives adClickExceed from
     * totalAdClicks or dailyAdclicks, videoExceed from maxDailyVideos, or pickExceed from
     * maxDailyPicks, so each reflects only what its setter last stored.
     */
    private boolean adClickExceed;
    private boolean pickExceed;
    private boolean videoExceed;
    /**
     * Declared after the methods, but these are ordinary instance fields with no initializer, so
     * they start at 0 like the others.
     */
    private int maxDailyPicks;
    private int pickInterval;

    /**
     * The check-in award exists in two separate forms, a CheckInBean and an int; setting one never
     * updates the other, so code that reads both must set both.
     */
    private CheckInBean checkInPointsV2;
    private int checkInPoints;

    public int getCheckInPoints() {
        return checkInPoints;
    }

    public CheckInBean getCheckInPointsV2() {
        return checkInPointsV2;
    }

    /**
     * Despite the parameter name checkInPoints, the value goes only into checkInPointsV2; the int
     * field checkInPoints is left untouched.
     */
    public void setCheckInPointsV2(CheckInBean checkInPoints) {
        this.checkInPointsV2 = checkInPoints;
    }

    public void setCheckInPoints(int checkInPoints) {
        this.checkInPoints = checkInPoints;
    }

    public void setMaxDailyPicks(int maxDailyPicks) {
        this.maxDailyPicks = maxDailyPicks;
    }

    public int getMaxDailyPicks() {
        return maxDailyPicks;
    }

    public void setPickInterval(int pickInterval) {
        this.pickInterval = pickInterval;
    }

    public int getPickInterval() {
        return pickInterval;
    }

    /**
     * The is-prefixed getters pair with setAdClickExceed, setPickExceed and setVideoExceed,
     * following the usual JavaBeans naming for boolean properties.
     */
    public boolean isAdClickExceed() {
        return adClickExceed;
    }

    public boolean isPickExceed() {
        return pickExceed;
    }

    public boolean isVideoExceed() {
        return videoExceed;
    }

    public void setAdClickExceed(boolean adClickExceed) {
        this.adClickExceed = adClickExceed;
    }

    public void setPickExceed(boolean pickExceed) {
        this.pickExceed = pickExceed;
    }

    public void setVideoExceed(boolean videoExceed) {
        this.videoExceed = videoExceed;
    }

    /**
     * Renders offerPoints through videoInterval in declaration order, then adClickExceed and
     * videoExceed; every other field declared after videoInterval is left out, so a field missing
     * from the output may still be set.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and booleans are not, so an
        // unset country prints as country='null' and an unset id prints as id=0.
        return "LoginBean{" +
                "offerPoints=" + offerPoints +
                ", country='" + country + '\'' +
                ", dailyAdclicks=" + dailyAdclicks +
                ", installTime='" + installTime + '\'' +
                ", maxWheelPoints=" + maxWheelPoints +
                ", uuid='" + uuid + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", invitePoints=" + invitePoints +
                ", fromInviteCode='" + fromInviteCode + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", voip='" + voip + '\'' +
                ", totalPoints=" + totalPoints +
                ", id=" + id +
                ", sip='" + sip + '\'' +
                ", pk='" + pk + '\'' +
                ", dailyWheels=" + dailyWheels +
                ", totalAdClicks=" + totalAdClicks +
                ", appId='" + appId + '\'' +
                ", wheelInterval=" + wheelInterval +
                ", maxDailyWheels=" + maxDailyWheels +
                ", iso='" + iso + '\'' +
                ", maxDailyVideos=" + maxDailyVideos +
                ", platform='" + platform + '\'' +
                ", inviteCount=" + inviteCount +
                ", isLocked=" + isLocked +
                ", maxDailyAdmobClicks=" + maxDailyAdmobClicks +
                ", maxDailyFbClicks=" + maxDailyFbClicks +
                ", minVersion=" + minVersion +
                ", maxRate=" + maxRate +
                ", version='" + version + '\'' +
                ", wheelPoints=" + wheelPoints +
                ", videoInterval=" + videoInterval +
                ", adClickExceed=" + adClickExceed +
                ", videoExceed=" + videoExceed +
                '}';
    }
}
