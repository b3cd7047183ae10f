/*
 * Holds a lastTime String and a list of NoticeBean entries through plain accessors; getNoticeList
 * returns the same list object given to setNoticeList, or null before that call, so callers check
 * for null before iterating.
 */
package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * 描述:
 * <p>
 * 公告能数据
 */
public class NoticeDataBean {
    /**
     * 当前时间
     */
    private String lastTime;

    /**
     * 公告条目
     */
    private List<NoticeBean> noticeList;

    public String getLastTime() {
        return lastTime;
    }

    public List<NoticeBean> getNoticeList() {
        return noticeList;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setNoticeList(List<NoticeBean> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public String toString() {
        return "NoticeDataBean{" +
                "lastTime='" + lastTime + '\'' +
                ", noticeList=" + noticeList +
                '}';
    }
}
