/*
 * Screen contract for showing points data, with a separate callback for when there are no points.
 */
package app.base.view.points;

import com.mimevo.wificalling.appData.model.bean.PointsResBean;

import app.base.BaseView;

public interface PointsView extends BaseView {
    void onPointsEmpty();

    void showPoints(PointsResBean pointsResBean);
}
