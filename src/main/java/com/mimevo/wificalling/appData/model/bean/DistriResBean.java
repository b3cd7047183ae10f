package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of getDistributionPlanData.
 */
public class DistriResBean extends BaseResBean<DistriDataBean> {
}
