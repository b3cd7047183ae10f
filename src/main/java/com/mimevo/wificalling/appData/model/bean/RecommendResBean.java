package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of getInviteRecommend.
 */
public class RecommendResBean extends BaseResBean<RecommendBean> {
}
