/*
 * Headless, retained fragment that receives the system's permission results and routes each one to
 * the subject waiting for that permission name. RequestPermissionsFunction adds subjects to
 * pendingRequests and requests with code 42. onRequestPermissionsResult removes each answered
 * name, emits a single Permission for it and then completes its subject.
 */
package app.permissions;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class PermissionFragment extends Fragment {
    /**
     * Keyed by permission name, with one subject for each name whose request is still in flight.
     */
    public Map<String, PublishSubject<Permission>> pendingRequests = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps pendingRequests alive across configuration changes such as
        // rotation, so results that arrive afterwards still find their subjects.
        setRetainInstance(true);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 42, the code RequestPermissionsFunction uses, is handled; results for any
        // other code are ignored.
        if (requestCode == 42) {
            // Rationale flags for every name are read before any subject emits.
            boolean[] rationales = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                rationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                PublishSubject<Permission> permissionSubject = this.pendingRequests.get(permission);
                if (permissionSubject == null) {
                    // An unknown name ends processing of the whole result, so later names in the
                    // same array get no emission either.
                    Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                    return;
                }
                // The entry is removed before emitting, so a later request for the same name
                // starts a new entry.
                this.pendingRequests.remove(permission);
                // granted is true only for PERMISSION_GRANTED. Completing afterwards lets the
                // concat in RequestPermissionsFunction move on to the next name.
                permissionSubject.onNext(new Permission(permission, grantResults[i] == PackageManager.PERMISSION_GRANTED, rationales[i]));
                permissionSubject.onComplete();
            }
        }
    }
}
