/*
 * Holds the DataManager for the country-rate screens and, through BasePresenter, the CountryView
 * that both country-rate callbacks call.
 */
package presenter.countryrate;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.base.view.country.CountryView;

public class CountryRatePresenter extends BasePresenter<CountryView> implements Presenter<CountryView> {

    public DataManager dataManager;

    public CountryRatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

}
