/*
 * View callback, on top of BaseView, that receives loaded points details.
 */
package app.ui.rate;

import com.mimevo.wificalling.appData.model.bean.PointsResBean;

import app.base.BaseView;

public interface PointsListener extends BaseView {

    /**
     * 返回结果
     */
    void showPointsDetail(PointsResBean data);
}
