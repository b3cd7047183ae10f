/*
 * Handles the Integer events that CheckInPresenter subscribes to on attach. Only the value 10
 * calls onPointsEmpty on the view; all other values are ignored.
 */
package presenter.checkin;

import app.base.view.points.PointsView;
import io.reactivex.functions.Consumer;

public class CheckInEventConsumer implements Consumer<Integer> {

    public final CheckInPresenter presenter;

    public CheckInEventConsumer(CheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer i) {
        int type = i;
        if(10 == type) {
            ((PointsView) presenter.view).onPointsEmpty();
        }
    }
}
