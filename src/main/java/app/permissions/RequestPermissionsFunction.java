package app.permissions;

import android.os.Build;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Objects;

public class RequestPermissionsFunction implements Function<Object, ObservableSource<Permission>> {

    public final PermissionHelper requester;

    public final String[] permissions;

    public RequestPermissionsFunction(PermissionHelper permissionHelper, String[] permissions2) {
        this.requester = permissionHelper;
        this.permissions = permissions2;
    }

    @Override
    public ObservableSource<Permission> apply(Object obj) {
        PermissionHelper permissionHelper = this.requester;
        String[] strArr = this.permissions;
        Objects.requireNonNull(permissionHelper);
        ArrayList<ObservableSource<Permission>> arrayList = new ArrayList<>(strArr.length);
        ArrayList<String> arrayList2 = new ArrayList<>();
        for (String str : strArr) {
            Objects.requireNonNull(permissionHelper.fragment);
            // Below API 23 permissions are granted at install, so each one counts as granted
            // without asking.
            if (!(Build.VERSION.SDK_INT >= 23) || permissionHelper.fragment.getActivity().checkSelfPermission(str) == 0) {
                arrayList.add(Observable.just(new Permission(str, true, false)));
            } else {
                PermissionFragment permissionFragment = permissionHelper.fragment;
                // A permission revoked by policy cannot be requested. It reports as denied with no
                // rationale.
                if ((Build.VERSION.SDK_INT >= 23) && permissionFragment.getActivity().getPackageManager().isPermissionRevokedByPolicy(str, permissionFragment.getActivity().getPackageName())) {
                    arrayList.add(Observable.just(new Permission(str, false, false)));
                } else {
                    // pendingRequests holds one entry per name, and a later caller for the same
                    // name reuses it. Only names not already pending go into the system request.
                    PublishSubject<Permission> permissionSubject = permissionHelper.fragment.pendingRequests.get(str);
                    if (permissionSubject == null) {
                        arrayList2.add(str);
                        permissionSubject = PublishSubject.create();
                        permissionHelper.fragment.pendingRequests.put(str, permissionSubject);
                    }
                    arrayList.add(permissionSubject);
                }
            }
        }
        if (!arrayList2.isEmpty()) {
            String[] strArr2 = arrayList2.toArray(new String[arrayList2.size()]);
            PermissionFragment permissionFragment2 = permissionHelper.fragment;
            TextUtils.join(", ", strArr2);
            Objects.requireNonNull(permissionFragment2);
            // Request code 42 must match the check in
            // PermissionFragment.onRequestPermissionsResult, or the results are ignored.
            permissionHelper.fragment.requestPermissions(strArr2, 42);
        }
        // One result per name, in the order asked.
        return Observable.concat(arrayList);
    }
}
