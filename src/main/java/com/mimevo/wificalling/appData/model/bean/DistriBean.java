/*
 * Holds a friendSip string and three int point counts, all stored as given. The class computes no
 * sums and checks nothing between them, so totalPoints and poolPoints need not agree with
 * totalPoolPoints.
 */
package com.mimevo.wificalling.appData.model.bean;

public class DistriBean {
    private String friendSip;
    private int totalPoints;
    private int poolPoints;

    /**
     * DistriDataBean also has a totalPoolPoints field; the two are independent, and nothing here
     * copies one into the other.
     */
    private int totalPoolPoints;

    public String getFriendSip() {
        return friendSip;
    }

    public int getPoolPoints() {
        return poolPoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getTotalPoolPoints() {
        return totalPoolPoints;
    }

    public void setFriendSip(String friendSip) {
        this.friendSip = friendSip;
    }

    public void setPoolPoints(int poolPoints) {
        this.poolPoints = poolPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setTotalPoolPoints(int totalPoolPoints) {
        this.totalPoolPoints = totalPoolPoints;
    }

    @Override
    public String toString() {
        // The debug string lists friendSip, totalPoints and poolPoints, with friendSip quoted.
        return "DistriBean{" +
                "friendSip='" + friendSip + '\'' +
                ", totalPoints=" + totalPoints +
                ", poolPoints=" + poolPoints +
                '}';
    }
}
