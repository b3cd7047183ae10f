package app.permissions;

import android.app.Activity;
import android.app.FragmentManager;

import io.reactivex.Observable;

public class PermissionHelper {
    /**
     * One shared Object instance, created once and passed into every trigger.
     */
    public static final Object TRIGGER = new Object();
    public PermissionFragment fragment;

    /**
     * Reuses the fragment tagged "RxPermissions", so every helper on one activity shares its
     * pendingRequests.
     */
    public PermissionHelper(Activity activity) {
        PermissionFragment permissionFragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        boolean z = permissionFragment == null;
        if (z) {
            permissionFragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            // The state-loss commit followed by executePendingTransactions adds the fragment
            // immediately, so the first request can use it.
            fragmentManager.beginTransaction().add(permissionFragment, "RxPermissions").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        this.fragment = permissionFragment;
    }

    public Observable<Boolean> request(String... strArr) {
        Observable<Object> trigger = Observable.just(TRIGGER);
        PermissionRequest permissionRequest = new PermissionRequest(this, strArr);
        // At least one permission is required. An empty array throws at the end of this method.
        if (strArr.length != 0) {
            int length = strArr.length;
            int i = 0;
            Observable<Object> pending;
            // Emit a second trigger only when every permission already has a pending request
            while (true) {
                if (i < length) {
                    if (!this.fragment.pendingRequests.containsKey(strArr[i])) {
                        pending = Observable.empty();
                        break;
                    }
                    i++;
                } else {
                    pending = Observable.just(TRIGGER);
                    break;
                }
            }
            Observable<Object> c = Observable.merge(trigger, pending);
            Observable<Permission> c2 = c.flatMap(new RequestPermissionsFunction(this, strArr));
            // Both the count and skip values equal the number of requested permissions.
            int i2 = permissionRequest.permissions.length;
            return c2.buffer(i2, i2).flatMap(new PermissionsGrantedFunction(permissionRequest));
        }
        throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
    }
}
