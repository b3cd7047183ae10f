package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of getAdParams.
 */
public class AdsResBean extends BaseResBean<AdsBean> {
}
