package app.di.component;

import com.mimevo.wificalling.appData.model.DataManager;

/**
 * The activity-level graph: the shared data component it was built on.
 */
public abstract class ActivityComponent {
    public DataComponent appComponent;

    public DataManager getDataManager() {
        return appComponent.getDataManager();
    }
}
