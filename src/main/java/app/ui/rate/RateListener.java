/*
 * View callbacks, on top of BaseView, for showing rates and ending a rating submission.
 */
package app.ui.rate;

import com.mimevo.wificalling.appData.model.bean.RateResBean;

import app.base.BaseView;

public interface RateListener extends BaseView {

    /**
     * 展示费率
     */
    void showRate(RateResBean data);

    /**
     * 提交评论完成
     */
    void onRateDone();
}
