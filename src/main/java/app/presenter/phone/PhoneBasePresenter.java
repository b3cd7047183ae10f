/*
 * Presenter base bound to PointsListener views; it only keeps the DataManager handed to its
 * constructor, in a public field for subclasses and callers.
 */
package app.presenter.phone;

import app.base.BasePresenter;
import app.base.Presenter;
import app.ui.rate.PointsListener;

import com.mimevo.wificalling.appData.model.DataManager;

public class PhoneBasePresenter extends BasePresenter<PointsListener> implements Presenter<PointsListener> {

    public DataManager dataManager;

    public PhoneBasePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

}
