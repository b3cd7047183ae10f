package app.permissions;

import java.util.Iterator;
import java.util.List;

public class PermissionsGrantedFunction implements h.a.m.c_2 {
    public PermissionsGrantedFunction(PermissionRequest permissionRequest) {
    }

    /**
     * Turns a batch into one Boolean: TRUE only if every entry was granted, FALSE on any denial.
     * An empty list returns d_2.c instead.
     */
    @Override
    public Object b(Object obj) {
        List list = (List) obj;
        if (list.isEmpty()) {
            return h.a.n.e.b.d_2.c;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!((Permission) iterator.next()).granted) {
                return h.a.e_2.f(Boolean.FALSE);
            }
        }
        return h.a.e_2.f(Boolean.TRUE);
    }
}
