/*
 * The result is a Parceler wrapper, not JSON text, and modelData is left out because it is marked
 * Transient.
 */
package common.json;

import android.os.Parcelable;

import com.mimevo.wificalling.model.Datalist;

import org.parceler.Parcels;

/**
 * Packs a Datalist for the "dataList" extra; WifiCallingActivity reads it with Parcels.unwrap.
 * null stays null.
 */
public class DatalistJson {
    public static Parcelable toJson(Datalist datalist) {
        return Parcels.wrap(datalist);
    }
}
