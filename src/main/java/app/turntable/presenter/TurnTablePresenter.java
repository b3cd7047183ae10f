/*
 * Presenter for the turntable screen. It holds the DataManager and a busy flag that
 * WheelMessageHandler sets and clears as Integer events arrive.
 */
package app.turntable.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.Presenter;
import app.ui.marquee.MarqueeListener;

import com.mimevo.wificalling.appData.model.DataManager;

public class TurnTablePresenter extends BasePresenter implements Presenter {
    public boolean busy = false;
    public DataManager dataManager;

    public TurnTablePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override public void attachView(BaseView view) {
        // A view that is not a MarqueeListener throws here, before the event subscription is made.
        this.view = (MarqueeListener) view;
        subscribe(Integer.class, new WheelMessageHandler(this));
    }
}
