package app.ads;

import com.mimevo.wificalling.appData.app.App;

/**
 * Listener handed to the app open ad manager.
 * */
public class AppOpenAdCallback implements App.AppListener {

    /**
     * Takes the manager but keeps no reference to it.
     */
    public AppOpenAdCallback(App.AppOpenAdManager appManager) { }
}
