/*
 * Wraps a DistriPageBean under pageData together with a totalPoolPoints count. Both are stored and
 * returned as given, and the page reference is not copied. A page that was never set stays null
 * and prints as pageData=null.
 */
package com.mimevo.wificalling.appData.model.bean;

public class DistriDataBean {
    private int totalPoolPoints;
    private DistriPageBean pageData;

    public DistriPageBean getPageData() {
        return pageData;
    }

    public int getTotalPoolPoints() {
        return totalPoolPoints;
    }

    public void setPageData(DistriPageBean pageData) {
        this.pageData = pageData;
    }

    public void setTotalPoolPoints(int totalPoolPoints) {
        this.totalPoolPoints = totalPoolPoints;
    }

    @Override
    public String toString() {
        return "DistriDataBean{" +
                "totalPoolPoints=" + totalPoolPoints +
                ", pageData=" + pageData +
                '}';
    }
}
