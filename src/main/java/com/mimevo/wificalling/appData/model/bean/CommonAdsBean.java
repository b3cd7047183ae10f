/*
 * Describes one ad placement: an id and a name, three typed source lists, and int settings whose
 * meanings are not interpreted here. AdsBean holds fifteen of these, one per slot. Every member is
 * a plain getter or setter, so the object neither checks nor derives anything. Lists are stored
 * and returned as the same List instance, and an unset list stays null rather than empty.
 */
package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

public class CommonAdsBean {
    private String adPlace;
    private String adPlaceID;
    /**
     * Each list is typed to its own source bean, and nothing ties the three together; no
     * initializer supplies an empty list, so a reader must null-check each one.
     */
    private List<AdSourceBean> adSource;
    private List<AdSourceFbBean> adSourceFb;//fb广告列表
    private List<AdSourceInternalBean> adSourceInternal;//内部广告列表
    /**
     * The int settings all read 0 on an object where they were never set; a fresh instance, for
     * example, has cacheCount 0 and limit 0.
     */
    private int adStatus;
    private int adStyle;
    private int cacheCount;
    private int cacheMode;
    private int limit;
    private int priorMode;
    private int showCloseSize;
    private int showTime;
    /**
     * isBack is an int, not a boolean, so any value is stored, not only 0 and 1.
     */
    private int isBack;
    /**
     * backGroundColor is kept as raw text; no parsing or format check happens here.
     */
    private String backGroundColor;

    public String getAdPlace() {
        return adPlace;
    }

    public String getAdPlaceID() {
        return adPlaceID;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this bean.
     */
    public List<AdSourceBean> getAdSource() {
        return adSource;
    }

    public List<AdSourceFbBean> getAdSourceFb() {
        return adSourceFb;
    }

    public List<AdSourceInternalBean> getAdSourceInternal() {
        return adSourceInternal;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public int getIsBack() {
        return isBack;
    }

    public int getLimit() {
        return limit;
    }

    public int getPriorMode() {
        return priorMode;
    }

    public int getShowCloseSize() {
        return showCloseSize;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setAdPlace(String adPlace) {
        this.adPlace = adPlace;
    }

    public void setAdPlaceID(String adPlaceID) {
        this.adPlaceID = adPlaceID;
    }

    public void setAdSource(List<AdSourceBean> adSource) {
        this.adSource = adSource;
    }

    public void setAdSourceFb(List<AdSourceFbBean> adSourceFb) {
        this.adSourceFb = adSourceFb;
    }

    public void setAdSourceInternal(List<AdSourceInternalBean> adSourceInternal) {
        this.adSourceInternal = adSourceInternal;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setCacheCount(int cacheCount) {
        this.cacheCount = cacheCount;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPriorMode(int priorMode) {
        this.priorMode = priorMode;
    }

    public void setShowCloseSize(int showCloseSize) {
        this.showCloseSize = showCloseSize;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields, in an order different from the declarations and starting with
        // isBack; nested lists print each element inside brackets, such as
        // adSource=[AdSourceBean{...}], or adSource=null when unset.
        return "CommonAdsBean{" +
                "isBack=" + isBack +
                ", cacheCount=" + cacheCount +
                ", priorMode=" + priorMode +
                ", backGroundColor='" + backGroundColor + '\'' +
                ", adStatus=" + adStatus +
                ", adStyle=" + adStyle +
                ", showTime=" + showTime +
                ", cacheMode=" + cacheMode +
                ", limit=" + limit +
                ", adPlaceID='" + adPlaceID + '\'' +
                ", showCloseSize=" + showCloseSize +
                ", adSource=" + adSource +
                ", adPlace='" + adPlace + '\'' +
                ", adSourceFb=" + adSourceFb +
                ", adSourceInternal=" + adSourceInternal +
                '}';
    }
}
