package app.permissions;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class PermissionFragment extends Fragment {
    public Map<String, PublishSubject<Permission>> pendingRequests = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained so that pendingRequests survives configuration changes while the system dialog
        // is showing.
        setRetainInstance(true);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 42) {
            // Rationale flags are read for all names before any result is delivered.
            boolean[] zArr = new boolean[strArr.length];
            for (int i2 = 0; i2 < strArr.length; i2++) {
                zArr[i2] = shouldShowRequestPermissionRationale(strArr[i2]);
            }
            for (int i3 = 0; i3 < strArr.length; i3++) {
                String str = strArr[i3];
                PublishSubject<Permission> permissionSubject = this.pendingRequests.get(strArr[i3]);
                // A name with no pending entry stops handling of the remaining names, which stay
                // pending.
                if (permissionSubject == null) {
                    Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                    return;
                }
                // The entry is removed before emitting, so a later request for the same name
                // starts a new entry. Grant means the result value is 0.
                this.pendingRequests.remove(strArr[i3]);
                permissionSubject.onNext(new Permission(strArr[i3], iArr[i3] == 0, zArr[i3]));
                permissionSubject.onComplete();
            }
        }
    }
}
