/*
 * Gson model holding just the start-up app id, typed as Object.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

public class StartUpAds {

    @SerializedName("app_id")
    private Object appId;

}
