/*
 * Holds one friendSip and points pair with plain accessors and no checks; points reads 0 and
 * friendSip null until set, and toString prints friendSip in quotes followed by points.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 描述:
 * <p>
 * 首页滚动的用户一次 bean
 */
public class MarqueeBean {
    /**
     * 好友 账号
     */
    private String friendSip;
    /**
     * 积分
     */
    private int points;

    public String getFriendSip() {
        return friendSip;
    }

    public int getPoints() {
        return points;
    }

    public void setFriendSip(String friendSip) {
        this.friendSip = friendSip;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    @Override
    public String toString() {
        return "MarqueeBean{" +
                "friendSip='" + friendSip + '\'' +
                ", points=" + points +
                '}';
    }
}
