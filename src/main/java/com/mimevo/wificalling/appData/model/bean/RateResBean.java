package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of getCallRate.
 */
public class RateResBean extends BaseResBean<RateBean> {
}
