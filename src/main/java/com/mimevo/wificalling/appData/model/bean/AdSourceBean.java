/*
 * Holds one ad source entry as plain mutable data. Each of its seven fields is read and written
 * only through its own getter and setter. There is no validation or derived value, so any string
 * or int, null included, is stored exactly as given.
 */
package com.mimevo.wificalling.appData.model.bean;

public class AdSourceBean {
    private String adFormatType;
    private String adScreen;
    /**
     * Int fields start at 0 and string fields at null until a setter runs, so an unset status or
     * weight reads as 0.
     */
    private int adStatus;
    private String adPlaceID;
    private String adSize;
    private String adSourceName;
    private int adWeight;

    public String getAdFormatType() {
        return adFormatType;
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
        // Builds a debug string of all seven fields in declaration order, with strings in single
        // quotes; an unset adSize, for example, prints as adSize='null'.
        return "AdSourceBean{" +
                "adFormatType='" + adFormatType + '\'' +
                ", adScreen='" + adScreen + '\'' +
                ", adStatus=" + adStatus +
                ", adPlaceID='" + adPlaceID + '\'' +
                ", adSize='" + adSize + '\'' +
                ", adSourceName='" + adSourceName + '\'' +
                ", adWeight=" + adWeight +
                '}';
    }
}
