package app.ui.recommend;

import com.mimevo.wificalling.appData.model.bean.InviteResBean;
import com.mimevo.wificalling.appData.model.bean.RecommendResBean;

import app.base.BaseView;

/**
 * Desc: 界面接口
 */
public interface RecommendInviteListener extends BaseView {

    /**
     * 展示推荐
     */
    void showRecommend(RecommendResBean data);

    /**
     * 展示邀请
     */
    void onInviteLoaded(InviteResBean data);

    /**
     * 展示邀请结果
     */
    void onInviteResult(InviteResBean data);
}
