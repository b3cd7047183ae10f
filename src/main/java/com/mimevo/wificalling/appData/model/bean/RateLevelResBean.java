package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * Reply of getDistributionPlanRate.
 */
public class RateLevelResBean extends BaseResBean<List<RateBean>> {
}
