package app.ui.refresh;

import app.base.BaseView;

/**
 * Desc: 重新加载视图
 */
public interface RefreshListener extends BaseView {

    /**
     * 刷新完成
     */
    void onRefreshDone();
}
