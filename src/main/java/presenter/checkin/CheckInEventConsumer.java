package presenter.checkin;

import app.base.view.points.PointsView;

public class CheckInEventConsumer implements h.a.m.b {

    public final CheckInPresenter presenter;

    public CheckInEventConsumer(CheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object i) {
        int type = (int) i;
        if(10 == type) {
            ((PointsView) presenter.view).onPointsEmpty();
        }
    }
}
