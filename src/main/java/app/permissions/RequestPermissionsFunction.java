/*
 * Runs once per trigger and returns one Permission stream for each requested name. Names already
 * granted, or any name below API 23, resolve at once as granted. Names revoked by device policy
 * resolve at once as denied. The rest wait on a subject in the fragment's pendingRequests, and
 * only names without an existing subject go to the system, together in one requestPermissions call
 * with code 42.
 */
package app.permissions;

import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class RequestPermissionsFunction implements Function<Object, ObservableSource<Permission>> {

    public final PermissionHelper requester;

    public final String[] permissions;

    public RequestPermissionsFunction(PermissionHelper permissionHelper, String[] permissions) {
        this.requester = permissionHelper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Object obj) {
        PermissionHelper permissionHelper = this.requester;
        ArrayList<ObservableSource<Permission>> results = new ArrayList<>(permissions.length);
        ArrayList<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            // Runtime permissions start at Marshmallow, so on older versions every name counts as
            // granted without asking.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || permissionHelper.fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(permission, true, false)));
            } else {
                PermissionFragment permissionFragment = permissionHelper.fragment;
                // The user cannot grant a permission revoked by policy, so no dialog is shown and
                // the name is reported denied with no rationale.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && permissionFragment.getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, permissionFragment.getActivity().getPackageName())) {
                    results.add(Observable.just(new Permission(permission, false, false)));
                } else {
                    PublishSubject<Permission> permissionSubject = permissionHelper.fragment.pendingRequests.get(permission);
                    // An existing subject means the name is already in flight. It is not asked
                    // again, and this call waits for that same answer.
                    if (permissionSubject == null) {
                        toRequest.add(permission);
                        permissionSubject = PublishSubject.create();
                        permissionHelper.fragment.pendingRequests.put(permission, permissionSubject);
                    }
                    results.add(permissionSubject);
                }
            }
        }
        // Nothing is sent when every name was settled or already pending, for example when all are
        // granted.
        if (!toRequest.isEmpty()) {
            String[] names = toRequest.toArray(new String[toRequest.size()]);
            // Asking through the fragment routes the answer to its onRequestPermissionsResult.
            permissionHelper.fragment.requestPermissions(names, 42);
        }
        // One result per name, in the order asked.
        return Observable.concat(results);
    }
}
