package app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.mimevo.wificalling.appData.app.App;

import app.di.component.ActivityComponent;
import app.di.component.DaggerActivityComponent;
import app.di.component.DataComponent;
import app.di.module.ActivityModule;

import f.i.a.g.util.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Base for presenter-driven activities. The presenter is attached in onBeforeInit and detached in
 * onDestroy, so initComponent must set it before then.
 */
public abstract class BaseActivity<T extends Presenter> extends BaseLayoutActivity implements BaseView {
    /**
     * Static, so it is shared by every activity. Any resume sets it; a stop clears it only when no
     * matching process has importance 100.
     */
    public static boolean isForeground = false;
    public T presenter;

    public abstract void initComponent();

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean result;
        // On API 26, clear the fixed screen orientation of translucent or floating activities
        if (Build.VERSION.SDK_INT == 26) {
            boolean isTranslucentOrFloating = false;
            // These are hidden framework members reached by reflection. Any exception falls to the
            // outer catch and counts as not translucent, which leaves the orientation alone.
            try {
                TypedArray array = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                isTranslucentOrFloating = (Boolean) method.invoke(null, array);
                try {
                    method.setAccessible(false);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        try {
                            e2.printStackTrace();
                        } catch (Exception e3) {
                            isTranslucentOrFloating = false;
                        }
                    }
                }
            } catch (Exception e4) {
                isTranslucentOrFloating = false;
            }
            if (isTranslucentOrFloating) {
                try {
                    // This changes the activity's own ActivityInfo before super.onCreate runs.
                    Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
                    activityInfoField.setAccessible(true);
                    ((ActivityInfo) activityInfoField.get(this)).screenOrientation = -1;
                    activityInfoField.setAccessible(false);
                    result = true;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    result = false;
                }
                // result is used only for this log line.
                Log.i("BaseActivity", "onCreate fixOrientation when Oreo, result = " + result);
            }
        }
        // Passing the flag as its own mask turns it on and leaves other window flags unchanged.
        // This must come before super.onCreate, which sets the content view.
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The cast requires the presenter to extend BasePresenter, or a ClassCastException is
        // thrown here.
        T t = this.presenter;
        if (t != null) {
            ((BasePresenter) t).detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A window token exists only when some view has focus.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        if (!isForeground) {
            isForeground = true;
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // The app counts as foreground while its process has importance 100
        boolean isAppOnForeground = false;
        // If this returns null, the app counts as background and isForeground is cleared.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) getApplicationContext().getSystemService("activity")).getRunningAppProcesses();
        if (appProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = appProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo appProcess = it.next();
                if (appProcess.processName.equals("com.example.wificalling") && appProcess.importance == 100) {
                    isAppOnForeground = true;
                    break;
                }
            }
        }
        if (!isAppOnForeground) {
            isForeground = false;
        }
        super.onStop();
    }

    @Override
    public void onBeforeInit() {
        initComponent();
        T t = this.presenter;
        if (t != null) {
            t.attachView(this);
        }
    }

    public ActivityComponent buildActivityComponent() {
        // Throws NullPointerException if App.getDataComponent returns null, before the explicit checks
        // below are reached.
        DaggerActivityComponent.Builder builder = new DaggerActivityComponent.Builder(null);
        DataComponent dataComponent = App.getDataComponent();
        Objects.requireNonNull(dataComponent);
        builder.dataComponent = dataComponent;
        if ((builder.activityModule = new ActivityModule(this)) == null) {
            throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
        }
        if (dataComponent == null) {
            throw new IllegalStateException(DataComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerActivityComponent(builder, null);
    }
}
