/*
 * Screen contract for showing a points list from a PointsResBean.
 */
package app.base.view.pointslist;

import com.mimevo.wificalling.appData.model.bean.PointsResBean;

import app.base.BaseView;

public interface PointsListView extends BaseView {
    void showPointsList(PointsResBean pointsResBean);
}
