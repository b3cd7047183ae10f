/*
 * Home screen presenter with no fields of its own; all its behavior comes from BasePresenter.
 */
package presenter.home;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;

public class HomePresenter extends BasePresenter implements Presenter {

    public HomePresenter(DataManager mRepo) {
    }
}
