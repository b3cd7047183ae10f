package app.permissions;

import android.app.Activity;
import android.app.FragmentManager;

import h.a.n.e.b.i_2;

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

    public h.a.e_2<Boolean> request(String... strArr) {
        h.a.e_2 trigger = new i_2(TRIGGER);
        PermissionRequest permissionRequest = new PermissionRequest(this, strArr);
        h.a.f_2[] sources = new h.a.f_2[2];
        sources[0] = trigger;
        // At least one permission is required. An empty array throws at the end of this method.
        if (strArr.length != 0) {
            int length = strArr.length;
            int i = 0;
            h.a.e_2 pending;
            // Emit a second trigger only when every permission already has a pending request
            while (true) {
                if (i < length) {
                    if (!this.fragment.pendingRequests.containsKey(strArr[i])) {
                        pending = h.a.n.e.b.d_2.c;
                        break;
                    }
                    i++;
                } else {
                    pending = new i_2(TRIGGER);
                    break;
                }
            }
            sources[1] = pending;
            h.a.e_2 c = new h.a.n.e.b.f_2(sources).c(h.a.n.b.a.a_3, false, 2);
            h.a.e_2 c2 = c.c(new RequestPermissionsFunction(this, strArr), false, Integer.MAX_VALUE);
            // Both the count and skip values equal the number of requested permissions.
            int i2 = permissionRequest.permissions.length;
            h.a.n.j.b listSupplier = h.a.n.j.b.INSTANCE;
            h.a.n.b.b.a(i2, "count");
            h.a.n.b.b.a(i2, "skip");
            return new h.a.n.e.b.b(c2, i2, i2, listSupplier).c(new PermissionsGrantedFunction(permissionRequest), false, Integer.MAX_VALUE);
        }
        throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
    }
}
