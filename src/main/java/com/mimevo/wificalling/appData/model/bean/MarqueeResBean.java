package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of getMarquee.
 */
public class MarqueeResBean extends BaseResBean<MarqueeDataBean> {
}
