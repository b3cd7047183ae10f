/*
 * Builds the absolute path of a happyCall folder directly under the external storage root, once,
 * when the class first loads.
 */
package app.ads;

import android.os.Environment;

import com.mimevo.wificalling.appData.app.App;

import f.i.a.g.util.AppUtils;

import java.io.File;

public class StorageConfig {

   public static final String happyCallDir;

   static {
       AppUtils.getCacheDirectory(App.getInstance());
       happyCallDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "happyCall";
   }
}
