/*
 * View callbacks, on top of BaseView, through which a notice screen receives its loaded notices,
 * points and replies, unread counts, messages and progress, and is told to refresh its list.
 */
package app.ui.notice;

import com.mimevo.wificalling.appData.model.bean.NoticeResBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ReplyResBean;

import app.base.BaseView;

public interface NoticePointsListener extends BaseView {

    /**
     * 展示公告
     */
    void showNotice(NoticeResBean data);

    /**
     * 通知未读数
     */
    void onCountChanged(int count);

    /**
     * 显示积分相关
     */
    void showPoints(PointsResBean data);

    /**
     * 显示提示信息
     */
    void showMessage(String msg);

    /**
     * 提交评论返回
     */
    void showReply(ReplyResBean data);

    /**
     * 进度条
     */
    void onProgress(int progress);

    /**
     * 刷新列表
     */
    void onRefresh();
}
