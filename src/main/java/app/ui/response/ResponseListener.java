/*
 * View callback, on top of BaseView, that receives a single ResponseBean result.
 */
package app.ui.response;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;

public interface ResponseListener extends BaseView {

    /**
     * 接收到响应
     */
    void onResponse(ResponseBean data);
}
