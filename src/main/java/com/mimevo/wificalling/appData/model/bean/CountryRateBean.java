package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * Reply of getTopRates and getRatesByIso: rows of [iso, rate, image url, name].
 */
public class CountryRateBean extends BaseResBean<List<List<String>>> {
}
