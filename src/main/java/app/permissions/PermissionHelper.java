/*
 * Entry point for reactive permission requests. The constructor finds or attaches the headless
 * PermissionFragment tagged RxPermissions. request() builds an Observable that runs
 * RequestPermissionsFunction once per trigger, buffers the per-name results into groups the size
 * of the request, and reduces each group through PermissionsGrantedFunction to a single Boolean.
 */
package app.permissions;

import android.app.Activity;
import android.app.FragmentManager;

import io.reactivex.Observable;

public class PermissionHelper {
    public static final Object TRIGGER = new Object();
    public PermissionFragment fragment;

    public PermissionHelper(Activity activity) {
        // Reusing an existing fragment means every helper for the same activity shares one
        // pendingRequests map.
        PermissionFragment permissionFragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction().add(permissionFragment, "RxPermissions").commitAllowingStateLoss();
            // Runs the add right away, so the fragment is attached and getActivity() is usable
            // before request() checks any permissions.
            fragmentManager.executePendingTransactions();
        }
        this.fragment = permissionFragment;
    }

    public Observable<Boolean> request(String... permissions) {
        Observable<Object> trigger = Observable.just(TRIGGER);
        PermissionRequest permissionRequest = new PermissionRequest(this, permissions);
        if (permissions.length != 0) {
            int length = permissions.length;
            int i = 0;
            Observable<Object> pending;
            // Emit a second trigger only when every permission already has a pending request
            while (true) {
                if (i < length) {
                    if (!this.fragment.pendingRequests.containsKey(permissions[i])) {
                        pending = Observable.empty();
                        break;
                    }
                    i++;
                } else {
                    pending = Observable.just(TRIGGER);
                    break;
                }
            }
            // With two triggers the request function runs twice and yields two batches. For
            // example, two names give four results, which buffer(2, 2) splits into two lists and
            // so two Booleans.
            Observable<Object> triggers = Observable.merge(trigger, pending);
            Observable<Permission> results = triggers.flatMap(new RequestPermissionsFunction(this, permissions));
            int count = permissionRequest.permissions.length;
            // buffer(count, count) collects non-overlapping lists of exactly count results, one
            // per requested name.
            return results.buffer(count, count).flatMap(new PermissionsGrantedFunction(permissionRequest));
        }
        // Reached only when no permission names are passed.
        throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
    }
}
