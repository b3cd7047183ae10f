/*
 * Holds one ranking entry: counts, points and rownum as ints, and the invite time and sip as
 * Strings, with plain accessors. No ordering or ranking is computed here; rownum holds whatever
 * position the setter was given.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 描述:
 * <p>
 * 排行榜的bean
 */

public class RankBean {
    /**
     * 邀请人数
     */
    private int inviteCount;
    /**
     * 邀请时间
     */
    private String inviteTime;
    /**
     * 邀请人的积分
     */
    private int points;
    /**
     * 排行
     */
    private int rownum;
    /**
     * 邀请人名
     */
    private String sip;
    /**
     * 当前总积分
     */
    private int totalPoints;

    public int getInviteCount() {
        return inviteCount;
    }

    /**
     * Returned as the raw String set on it; no date parsing or format check happens here.
     */
    public String getInviteTime() {
        return inviteTime;
    }

    public int getPoints() {
        return points;
    }

    public int getRownum() {
        return rownum;
    }

    public String getSip() {
        return sip;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    @Override
    public String toString() {
        // Prints inviteCount, totalPoints, sip, points and inviteTime in that order; rownum is not
        // included, so the rank does not show when this object is logged.
        return "RankBean{" +
                "inviteCount=" + inviteCount +
                ", totalPoints=" + totalPoints +
                ", sip='" + sip + '\'' +
                ", points=" + points +
                ", inviteTime='" + inviteTime + '\'' +
                '}';
    }
}
