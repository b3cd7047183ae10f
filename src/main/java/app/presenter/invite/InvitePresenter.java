/*
 * Holds the DataManager and the RecommendInviteListener view that InviteListObserver,
 * InviteStatusObserver and RecommendObserver deliver their results to.
 */
package app.presenter.invite;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.ui.recommend.RecommendInviteListener;

public class InvitePresenter extends BasePresenter<RecommendInviteListener> implements Presenter<RecommendInviteListener> {

    public DataManager dataManager;

    public InvitePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

}
