/*
 * Presenter that attaches an EmptyView and registers ViewEventConsumer for Integer events, which
 * turn event 6 into an empty-state display.
 */
package app.presenter.root;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.Presenter;
import app.base.view.empty.EmptyView;

public class EventPresenter extends BasePresenter implements Presenter {

    public EventPresenter(DataManager manager) {

    }

    @Override
    public void attachView(BaseView baseView) {
        view = (EmptyView) baseView;
        subscribe(Integer.class, new ViewEventConsumer(this));
    }

}
