/*
 * Holds one entry of the list that the file's own comment labels as internal rotation. Its field
 * set matches AdSourceFbBean exactly. Each field is only stored and returned, with no validation,
 * no defaults beyond Java's and no link to other objects.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 内部广告轮播模型
 */
public class AdSourceInternalBean {
    private String adFormatType;
    /**
     * adNumber is a String like the other text fields, so no range or format is enforced on it
     * here.
     */
    private String adNumber;
    private String adScreen;
    private int adStatus;

    private String adPlaceID;
    private String adSize;
    private String adSourceName;
    /**
     * adWeight, like adStatus, is a plain int that defaults to 0; nothing here keeps it
     * non-negative or within any bound.
     */
    private int adWeight;

    public String getAdFormatType() {
        return adFormatType;
    }

    public String getAdNumber() {
        return adNumber;
    }

    public String getAdPlaceID() {
        return adPlaceID;
    }

    public String getAdScreen() {
        return adScreen;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getAdWeight() {
        return adWeight;
    }

    public void setAdFormatType(String adFormatType) {
        this.adFormatType = adFormatType;
    }

    public void setAdNumber(String adNumber) {
        this.adNumber = adNumber;
    }

    public void setAdPlaceID(String adPlaceID) {
        this.adPlaceID = adPlaceID;
    }

    public void setAdScreen(String adScreen) {
        this.adScreen = adScreen;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setAdWeight(int adWeight) {
        this.adWeight = adWeight;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, strings in single quotes, so unset strings
        // appear as 'null'.
        return "AdSourceInternalBean{" +
                "adFormatType='" + adFormatType + '\'' +
                ", adNumber='" + adNumber + '\'' +
                ", adScreen='" + adScreen + '\'' +
                ", adStatus=" + adStatus +
                ", adPlaceID='" + adPlaceID + '\'' +
                ", adSize='" + adSize + '\'' +
                ", adSourceName='" + adSourceName + '\'' +
                ", adWeight=" + adWeight +
                '}';
    }
}
