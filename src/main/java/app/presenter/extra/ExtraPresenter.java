/*
 * Presenter for the points-list view; ExtraCreditsObserver reads its view and its public
 * dataManager to show points and update stored credit counts.
 */
package app.presenter.extra;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.base.view.pointslist.PointsListView;

public class ExtraPresenter extends BasePresenter<PointsListView> implements Presenter<PointsListView> {

    public DataManager dataManager;

    public ExtraPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

}
