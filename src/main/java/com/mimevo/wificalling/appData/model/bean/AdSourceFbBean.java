/*
 * Holds one entry of the list that the file's own comment labels as fb rotation. It has the same
 * fields as AdSourceBean plus adNumber. Every field is stored and returned as given, through plain
 * getters and setters with no checks.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * fb广告轮播模型
 */
public class AdSourceFbBean {
    private String adFormatType;
    /**
     * adNumber is kept as a String, not an int, so any numeric meaning is left to whoever reads
     * it; it stays null until set.
     */
    private String adNumber;
    private String adScreen;
    /**
     * adStatus and adWeight are ints that read 0 when never set, so a missing value and an
     * explicit 0 look the same.
     */
    private int adStatus;
    private String adPlaceID;
    private String adSize;
    private String adSourceName;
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
        // Lists all eight fields in declaration order, strings quoted and ints bare; with only
        // adStatus set to 1, the output contains adStatus=1 and adNumber='null'.
        return "AdSourceFbBean{" +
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
