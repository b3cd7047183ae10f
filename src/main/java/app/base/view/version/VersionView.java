/*
 * Screen contract for showing version data from a VersionResBean.
 */
package app.base.view.version;

import com.mimevo.wificalling.appData.model.bean.VersionResBean;

import app.base.BaseView;

public interface VersionView extends BaseView {
    void showVersion(VersionResBean versionResBean);
}
