/*
 * Check-in presenter that clears the per-day state whenever a view is attached on a new calendar
 * date. After that it subscribes to Integer events handled by CheckInEventConsumer.
 */
package presenter.checkin;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.Presenter;
import app.base.view.points.PointsView;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class CheckInPresenter extends BasePresenter implements Presenter {

    public DataManager dataManager;

    public CheckInPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast means the attached view must be a PointsView, or attachView throws
        // ClassCastException.
        this.view =  (PointsView) view;

        long cacheTime = dataManager.getDateCache();
        long curTime = System.currentTimeMillis();
        String date = CommonUtils.formatDate(cacheTime);
        String current = CommonUtils.formatDate(curTime);
        LogUtils.log("","---------------date---------------"+date);
        LogUtils.log("","---------------current---------------"+current);

        // The dates are compared as formatted strings. When they differ, the sign list and today's
        // credits are cleared and the cache time moves to now. Later attaches on the same day
        // therefore skip this reset.
        if(!current.equals(date)) {
            dataManager.setSignList("");
            dataManager.setDateCache(System.currentTimeMillis());
            dataManager.setTodayCredits(0);
        }

        // Every attach registers a new consumer through BasePresenter.subscribe.
        subscribe(Integer.class, new CheckInEventConsumer(this));
    }
}
