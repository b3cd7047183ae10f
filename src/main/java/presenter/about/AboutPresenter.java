/*
 * Holds the DataManager for the about screen and, through BasePresenter, the VersionView that
 * AboutCallback calls when a version response arrives.
 */
package presenter.about;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.base.view.version.VersionView;

public class AboutPresenter extends BasePresenter<VersionView> implements Presenter<VersionView> {

    public DataManager dataManager;

    public AboutPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

}
