package app.permissions;

import android.os.Build;
import android.text.TextUtils;

import h.a.n.e.b.g_2;
import h.a.n.e.b.i_2;

import java.util.ArrayList;
import java.util.Objects;

public class RequestPermissionsFunction implements h.a.m.c_2 {

    public final PermissionHelper requester;

    public final String[] permissions;

    public RequestPermissionsFunction(PermissionHelper permissionHelper, String[] permissions2) {
        this.requester = permissionHelper;
        this.permissions = permissions2;
    }

    @Override
    public Object b(Object obj) {
        PermissionHelper permissionHelper = this.requester;
        String[] strArr = this.permissions;
        Objects.requireNonNull(permissionHelper);
        ArrayList arrayList = new ArrayList(strArr.length);
        ArrayList arrayList2 = new ArrayList();
        for (String str : strArr) {
            Objects.requireNonNull(permissionHelper.fragment);
            // Below API 23 permissions are granted at install, so each one counts as granted
            // without asking.
            if (!(Build.VERSION.SDK_INT >= 23) || permissionHelper.fragment.getActivity().checkSelfPermission(str) == 0) {
                arrayList.add(new i_2(new Permission(str, true, false)));
            } else {
                PermissionFragment permissionFragment = permissionHelper.fragment;
                // A permission revoked by policy cannot be requested. It reports as denied with no
                // rationale.
                if ((Build.VERSION.SDK_INT >= 23) && permissionFragment.getActivity().getPackageManager().isPermissionRevokedByPolicy(str, permissionFragment.getActivity().getPackageName())) {
                    arrayList.add(new i_2(new Permission(str, false, false)));
                } else {
                    // pendingRequests holds one entry per name, and a later caller for the same
                    // name reuses it. Only names not already pending go into the system request.
                    h.a.s.a<Permission> permissionSubject = permissionHelper.fragment.pendingRequests.get(str);
                    if (permissionSubject == null) {
                        arrayList2.add(str);
                        permissionSubject = new h.a.s.a<>();
                        permissionHelper.fragment.pendingRequests.put(str, permissionSubject);
                    }
                    arrayList.add(permissionSubject);
                }
            }
        }
        if (!arrayList2.isEmpty()) {
            String[] strArr2 = (String[]) arrayList2.toArray(new String[arrayList2.size()]);
            PermissionFragment permissionFragment2 = permissionHelper.fragment;
            TextUtils.join(", ", strArr2);
            Objects.requireNonNull(permissionFragment2);
            // Request code 42 must match the check in
            // PermissionFragment.onRequestPermissionsResult, or the results are ignored.
            permissionHelper.fragment.requestPermissions(strArr2, 42);
        }
        g_2 iterableSource = new g_2(arrayList);
        int i = h.a.b.c;
        return new h.a.n.e.b.c_2(iterableSource, h.a.n.b.a.a_3, i, h.a.n.j.d_2.IMMEDIATE);
    }
}
