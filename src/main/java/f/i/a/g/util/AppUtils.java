/*
 * Static helpers for null-safe list checks, dp-to-pixel conversion, package lookups by a fixed
 * package name, choosing a cache directory, reading a per-account file and resolving drawables by
 * name. It also holds the timestamp that RateClickListener uses to ignore rapid repeat taps.
 */
package f.i.a.g.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.mimevo.wificalling.appData.app.App;
import app.ads.StorageConfig;

import java.io.File;
import java.util.List;

public class AppUtils {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * dp转换成px
     *
     * @param dp
     */
    public static int dpToPx(Context context, float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f); // 四舍五入取整
    }


    public static String getPackageName(Context context) {
        // Locks on the class, so concurrent callers run one at a time; it returns null when the
        // package lookup fails.
        synchronized (AppUtils.class) {
            String packageName = null;
            try {
                packageName = context.getPackageManager().getPackageInfo("com.example.wificalling", 0).packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return packageName;
        }

    }

    /**
     * 获得app版本号
     *
     * @param context
     * @return
     */
    public static long getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo("com.example.wificalling", 0);
            // From API 28 the long version code is used; older releases return the int field
            // widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        // Zero means the package was not found.
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo("com.example.wificalling", 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCacheDirectory(Context context) {
        String cacheDirPath;
        try {
            // The external cache is used when storage is mounted or not removable; any exception,
            // including a null external cache directory, gives an empty string.
            if ("mounted".equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                cacheDirPath = context.getExternalCacheDir().getPath();
            } else {
                cacheDirPath = context.getCacheDir().getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log("", "获取路径失败");
            cacheDirPath = "";
        }
        return cacheDirPath;
    }

    public static String readNewUserBenefitsTime() {
        // The path is happyCallDir, then the SIP account, then newUserBenefitsTime; readFile
        // returns an empty string when that file is absent.
        String sipAccount = App.getDataComponent().getUserInfo().getSipAccount();
        return FileUtils
                .readFile(StorageConfig.happyCallDir + File.separator + sipAccount + File.separator + "newUserBenefitsTime");
    }

    /**
     * 根据名字获取drawable资源id
     *
     * @param name
     * @param context
     * @return
     */
    public static int getDrawableResId(String name, Context context) {
        // An empty or null name gives 0, the same value getIdentifier returns for an unknown
        // resource.
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // "do" is a Java keyword and cannot be a resource name
        if ("DO".equals(name)) {
            name = "DODO";
        }
        // Names are lower-cased, so AB looks up a drawable named ab and DO looks up dodo.
        return context.getResources().getIdentifier(name.toLowerCase(), "drawable", applicationInfo.packageName);
    }

    /**
     * Shared by every caller; RateClickListener reads it and updates it only on taps it accepts.
     */
    public static long lastClickTime = 0L; //上次点击的时间

}
