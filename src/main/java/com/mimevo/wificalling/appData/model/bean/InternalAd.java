/*
 * Holds one ad record as ten fields: an int id and nine strings for the title, description, image,
 * adUrl, place id, source name, platform and two time stamps. Each value is stored and returned as
 * given, so the times remain raw text and are never parsed or compared here.
 */
package com.mimevo.wificalling.appData.model.bean;

public class InternalAd {

    private String adDescription;
    private String adImg;
    private String createTime;
    private String adTitle;
    /**
     * Spelled adPlaceId, with a lowercase d, unlike adPlaceID in the ad source beans, so code
     * matching the two must use each class's own accessor.
     */
    private String adPlaceId;
    private String adUrl;
    private String updateTime;
    /**
     * id is an int that defaults to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private int id;
    private String adSourceName;
    private String platform;

    public String getAdDescription() {
        return adDescription;
    }

    public String getAdImg() {
        return adImg;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, strings in single quotes and id bare; an
        // unset adUrl, for example, shows as adUrl='null'.
        return "InternalAd{" +
                "adDescription='" + adDescription + '\'' +
                ", adImg='" + adImg + '\'' +
                ", createTime='" + createTime + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", adPlaceId='" + adPlaceId + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", id=" + id +
                ", adSourceName='" + adSourceName + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
