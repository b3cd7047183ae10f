/*
 * Groups the ad placement settings into fifteen named slots, each a CommonAdsBean that carries its
 * own source lists and options. The class only stores and returns these references. It copies
 * nothing and creates no defaults, so any slot never set stays null and must be checked before
 * use. Slots with a 2 suffix are separate fields with no tie to their unsuffixed counterparts, and
 * setting one never changes the other.
 */
package com.mimevo.wificalling.appData.model.bean;

public class AdsBean {
    /**
     * The fifteen fields are independent of each other; this declaration order is the order
     * toString prints them in, which differs from the alphabetical order of the accessors.
     */
    private CommonAdsBean startAds;
    private CommonAdsBean videoAds;
    private CommonAdsBean closeAds;
    private CommonAdsBean wheelAds;
    private CommonAdsBean keyboardAds;
    private CommonAdsBean keyboardAds2;
    private CommonAdsBean accountAds;
    private CommonAdsBean leaveCheckInAds;
    private CommonAdsBean leaveWheelAds;
    private CommonAdsBean closeVoiceQualtityAds;
    private CommonAdsBean voiceQualtityAds;
    private CommonAdsBean closeWheelPointAds;
    private CommonAdsBean wheelAds2;
    private CommonAdsBean leaveWheelAds2;
    private CommonAdsBean leaveCheckInAds2;

    /**
     * Each getter returns the stored reference itself, so changes a caller makes to the returned
     * CommonAdsBean are seen through this holder too.
     */
    public CommonAdsBean getAccountAds() {
        return accountAds;
    }

    public CommonAdsBean getCloseAds() {
        return closeAds;
    }

    public CommonAdsBean getCloseVoiceQualtityAds() {
        return closeVoiceQualtityAds;
    }

    public CommonAdsBean getCloseWheelPointAds() {
        return closeWheelPointAds;
    }

    public CommonAdsBean getKeyboardAds() {
        return keyboardAds;
    }

    public CommonAdsBean getKeyboardAds2() {
        return keyboardAds2;
    }

    public CommonAdsBean getLeaveCheckInAds() {
        return leaveCheckInAds;
    }

    public CommonAdsBean getLeaveCheckInAds2() {
        return leaveCheckInAds2;
    }

    public CommonAdsBean getLeaveWheelAds() {
        return leaveWheelAds;
    }

    public CommonAdsBean getLeaveWheelAds2() {
        return leaveWheelAds2;
    }

    public CommonAdsBean getStartAds() {
        return startAds;
    }

    public CommonAdsBean getVideoAds() {
        return videoAds;
    }

    public CommonAdsBean getVoiceQualtityAds() {
        return voiceQualtityAds;
    }

    public CommonAdsBean getWheelAds() {
        return wheelAds;
    }

    public CommonAdsBean getWheelAds2() {
        return wheelAds2;
    }

    /**
     * Each setter stores the given reference with no null check, so passing null clears that slot.
     */
    public void setAccountAds(CommonAdsBean accountAds) {
        this.accountAds = accountAds;
    }

    public void setCloseAds(CommonAdsBean closeAds) {
        this.closeAds = closeAds;
    }

    public void setCloseVoiceQualtityAds(CommonAdsBean closeVoiceQualtityAds) {
        this.closeVoiceQualtityAds = closeVoiceQualtityAds;
    }

    public void setCloseWheelPointAds(CommonAdsBean closeWheelPointAds) {
        this.closeWheelPointAds = closeWheelPointAds;
    }

    public void setKeyboardAds(CommonAdsBean keyboardAds) {
        this.keyboardAds = keyboardAds;
    }

    public void setKeyboardAds2(CommonAdsBean keyboardAds2) {
        this.keyboardAds2 = keyboardAds2;
    }

    public void setLeaveCheckInAds(CommonAdsBean leaveCheckInAds) {
        this.leaveCheckInAds = leaveCheckInAds;
    }

    public void setLeaveCheckInAds2(CommonAdsBean leaveCheckInAds2) {
        this.leaveCheckInAds2 = leaveCheckInAds2;
    }

    public void setLeaveWheelAds(CommonAdsBean leaveWheelAds) {
        this.leaveWheelAds = leaveWheelAds;
    }

    public void setLeaveWheelAds2(CommonAdsBean leaveWheelAds2) {
        this.leaveWheelAds2 = leaveWheelAds2;
    }

    public void setStartAds(CommonAdsBean startAds) {
        this.startAds = startAds;
    }

    public void setVideoAds(CommonAdsBean videoAds) {
        this.videoAds = videoAds;
    }

    public void setVoiceQualtityAds(CommonAdsBean voiceQualtityAds) {
        this.voiceQualtityAds = voiceQualtityAds;
    }

    public void setWheelAds(CommonAdsBean wheelAds) {
        this.wheelAds = wheelAds;
    }

    public void setWheelAds2(CommonAdsBean wheelAds2) {
        this.wheelAds2 = wheelAds2;
    }

    @Override
    public String toString() {
        // Nests each slot's own toString, so the output includes every source list of every slot;
        // an unset slot prints as, for example, wheelAds=null.
        return "AdsBean{" +
                "startAds=" + startAds +
                ", videoAds=" + videoAds +
                ", closeAds=" + closeAds +
                ", wheelAds=" + wheelAds +
                ", keyboardAds=" + keyboardAds +
                ", keyboardAds2=" + keyboardAds2 +
                ", accountAds=" + accountAds +
                ", leaveCheckInAds=" + leaveCheckInAds +
                ", leaveWheelAds=" + leaveWheelAds +
                ", closeVoiceQualtityAds=" + closeVoiceQualtityAds +
                ", voiceQualtityAds=" + voiceQualtityAds +
                ", closeWheelPointAds=" + closeWheelPointAds +
                ", wheelAds2=" + wheelAds2 +
                ", leaveWheelAds2=" + leaveWheelAds2 +
                ", leaveCheckInAds2=" + leaveCheckInAds2 +
                '}';
    }


}
