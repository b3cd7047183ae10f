package app.permissions;

import app.util.StringBuilderUtil;

/**
 * Holds the outcome for one permission: whether it was granted and whether a rationale should be
 * shown.
 */
public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so subclasses are never equal. A null name makes equals
        // and hashCode throw.
        if (obj == null || Permission.class != obj.getClass()) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (this.granted != permission.granted || this.shouldShowRationale != permission.shouldShowRationale) {
            return false;
        }
        return this.name.equals(permission.name);
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        // Booleans count as 0 or 1. Granted with no rationale gives (nameHash*31+1)*31.
        return ((((hashCode * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRationale ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtil.newBuilder("Permission{name='");
        StringBuilderUtil.append(builder, this.name, '\'', ", granted=");
        builder.append(this.granted);
        builder.append(", shouldShowRequestPermissionRationale=");
        builder.append(this.shouldShowRationale);
        builder.append('}');
        return builder.toString();
    }
}
