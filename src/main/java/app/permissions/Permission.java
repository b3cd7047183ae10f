/*
 * Immutable result for one named permission: whether it was granted and whether the platform
 * suggests showing a rationale. equals and hashCode cover all three fields, so two results with
 * the same name but different outcomes are not equal.
 */
package app.permissions;

import app.util.StringBuilderUtil;

public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    public Permission(String name2, boolean granted2, boolean shouldShowRequestPermissionRationale) {
        this.name = name2;
        this.granted = granted2;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Permission.class != obj.getClass()) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (this.granted != permission.granted || this.shouldShowRationale != permission.shouldShowRationale) {
            return false;
        }
        String str = this.name;

        // Requires a non-null name; both equals and hashCode call methods on it directly.
        return str.equals(permission.name);
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        boolean z = this.granted;
        // Uses the usual 31-multiplier combination. For example, a granted result with no
        // rationale hashes to (name.hashCode() * 31 + 1) * 31 + 0.
        return ((((hashCode * 31) + (z ? 1 : 0)) * 31) + (this.shouldShowRationale ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder w = StringBuilderUtil.newBuilder("Permission{name='");
        StringBuilderUtil.append(w, this.name, '\'', ", granted=");
        w.append(this.granted);
        w.append(", shouldShowRequestPermissionRationale=");
        w.append(this.shouldShowRationale);
        w.append('}');
        return w.toString();
    }
}
