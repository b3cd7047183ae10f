package app.ui.marquee;

import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.MarqueeResBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;

import app.base.BaseView;

/**
 * Desc: 弹幕
 */
public interface MarqueeListener extends BaseView {

    /**
     * 无数据
     */
    void onMarqueeEmpty();

    /**
     * 返回分销信息结果
     */
    void showDistri(DistriResBean data);

    /**
     * 展示弹幕
     */
    void showMarquee(MarqueeResBean data);

    /**
     * 显示积分相关
     */
    void showPointsWithCount(PointsResBean data, int count);
}
