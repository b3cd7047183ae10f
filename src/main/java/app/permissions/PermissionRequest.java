/*
 * Holds the helper and permission names of one request; PermissionHelper uses permissions.length
 * as its buffer size.
 */
package app.permissions;

public class PermissionRequest {
    public final PermissionHelper requester;
    public final String[] permissions;

    public PermissionRequest(PermissionHelper requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }
}
