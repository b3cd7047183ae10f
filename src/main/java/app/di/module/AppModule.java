/*
 * Holds the App instance that AppProvider returns to the graph.
 */
package app.di.module;

import com.mimevo.wificalling.appData.app.App;

public class AppModule {
    public App app;

    public AppModule(App app) {
        this.app = app;
    }

}
