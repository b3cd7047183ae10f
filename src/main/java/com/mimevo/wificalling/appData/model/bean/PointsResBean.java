package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of the calls that award or draw credits.
 */
public class PointsResBean extends BaseResBean<PointsBean> {
}
