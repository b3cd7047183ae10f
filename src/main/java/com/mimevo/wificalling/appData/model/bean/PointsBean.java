/*
 * Holds a points result as plain values, with int point totals, a wheel count and three
 * daily-limit flags; each has a getter and a setter that store and return values unchanged.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 描述:
 * <p>
 * 积分信息
 */
public class PointsBean {
    private int drawPoints; //已领取的积分
    private int points;//获取的积分
    /**
     * Stored on its own: nothing here adds points or drawPoints into totalPoints, so whoever sets
     * these keeps them consistent.
     */
    private int totalPoints ;//总的积分
    private int todayWheels;//今天已转过的次数
    private boolean videoExceed; //是否超过每日视频最大播放量(false 未超过，true超过)
    private boolean adClickExceed;// 是否超过每日广告最大点击量(false 未超过，true超过)
    /**
     * The field keeps the is prefix while its accessors are isPickExceed and setPickExceed, so the
     * JavaBeans property is pickExceed but reflection on the field sees isPickExceed.
     */
    private boolean isPickExceed; //是否超过每日动画最大播放量(false 未超过，true超过)

    public int getDrawPoints() {
        return drawPoints;
    }

    public int getPoints() {
        return points;
    }

    public int getTodayWheels() {
        return todayWheels;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public boolean isAdClickExceed() {
        return adClickExceed;
    }

    public boolean isPickExceed() {
        return isPickExceed;
    }

    public boolean isVideoExceed() {
        return videoExceed;
    }

    public void setAdClickExceed(boolean adClickExceed) {
        this.adClickExceed = adClickExceed;
    }

    public void setDrawPoints(int drawPoints) {
        this.drawPoints = drawPoints;
    }

    public void setPickExceed(boolean pickExceed) {
        // No this. is needed because the parameter pickExceed differs from the field name
        // isPickExceed.
        isPickExceed = pickExceed;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTodayWheels(int todayWheels) {
        this.todayWheels = todayWheels;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setVideoExceed(boolean videoExceed) {
        this.videoExceed = videoExceed;
    }

    @Override
    public String toString() {
        // drawPoints and isPickExceed are left out of this text.
        return "PointsBean{" +
                "points=" + points +
                ", totalPoints=" + totalPoints +
                ", todayWheels=" + todayWheels +
                ", videoExceed=" + videoExceed +
                ", adClickExceed=" + adClickExceed +
                '}';
    }
}
