/*
 * Pairs a returnTime String with a list of MarqueeBean entries; nothing is copied or checked, so
 * getList hands back the very list passed to setList, or null if none was set, and an empty list
 * stays empty.
 */
package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * 描述:
 * <p>
 * 首页滚动的用户
 */
public class MarqueeDataBean {
    /**
     * 中奖名单返回的当前时间
     */
    private String returnTime;
    /**
     * 中奖名单
     */
    private List<MarqueeBean> list;

    public String getReturnTime() {
        return returnTime;
    }

    public List<MarqueeBean> getList() {
        return list;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setList(List<MarqueeBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MarqueeDataBean{" +
                "returnTime='" + returnTime + '\'' +
                ", list=" + list +
                '}';
    }
}
