/*
 * Detail screen contract for points detail, rate level data and distribution detail, each shown
 * from its own response bean.
 */
package app.base.view.distri;

import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.RateLevelResBean;

import app.base.BaseView;

public interface DistriDetailView extends BaseView {
    void showPointsDetail(PointsResBean bean);

    void showRateLevel(RateLevelResBean bean);

    void showDistriDetail(DistriResBean bean);
}
