package app.ui.login;

import com.mimevo.wificalling.appData.model.bean.AdsResBean;
import com.mimevo.wificalling.appData.model.bean.LoginResBean;

import app.base.BaseView;

/**
 * Desc: 接口
 */
public interface LoginListener extends BaseView {

    /**
     * 登录成功
     */
    void onLoginSuccess(LoginResBean data);

    /**
     * 广告
     */
    void showAds(AdsResBean data);

    /**
     * 等待
     */
    void setLoading(boolean loading);

    /**
     * 登录完成
     */
    void onLoginComplete();
}
