/*
 * Holds the DataManager and, through BasePresenter, the DistriDetailView that DistriCallback,
 * DistriCreditsCallback and RateLevelCallback call with their results.
 */
package presenter.distribution;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.base.view.distri.DistriDetailView;

public class DistributionPresenter extends BasePresenter<DistriDetailView> implements Presenter<DistriDetailView> {

    public DataManager dataManager;

    public DistributionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

}
