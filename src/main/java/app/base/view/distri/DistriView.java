/*
 * Screen contract for showing distribution data from a DistriResBean.
 */
package app.base.view.distri;

import com.mimevo.wificalling.appData.model.bean.DistriResBean;

import app.base.BaseView;

public interface DistriView extends BaseView {
    void showDistri(DistriResBean bean);
}
