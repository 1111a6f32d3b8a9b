// Stand-in for the block runtime's PermissionException (stubs/, see README).
package com.google.appinventor.components.runtime.errors;

/**
 * A component needed a permission that the app does not hold.
 */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission " + permissionNeeded + " is needed");
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
