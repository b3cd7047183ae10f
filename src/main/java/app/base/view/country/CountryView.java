/*
 * Screen contract for showing country rate data, both as a summary and as detail, each from a
 * CountryRateBean.
 */
package app.base.view.country;

import com.mimevo.wificalling.appData.model.bean.CountryRateBean;

import app.base.BaseView;

public interface CountryView extends BaseView {
    void showCountryRate(CountryRateBean countryRateBean);

    void showCountryRateDetail(CountryRateBean countryRateBean);
}
