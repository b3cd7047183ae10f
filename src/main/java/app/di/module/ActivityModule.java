/*
 * Holds the activity that ActivityProvider hands to the graph.
 */
package app.di.module;

import android.app.Activity;

public class ActivityModule {


    public Activity activity;


    public ActivityModule(Activity activity) {
        this.activity = activity;
    }


}
