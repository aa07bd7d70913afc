// Stand-in for XXPermissions com.hjq.permissions.OnPermissionCallback (not served by Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: true when one of them was denied for good ("don't ask again"). */
    void onDenied(List<String> permissions, boolean never);
}
