// Stand-in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; all: true when nothing asked for was denied. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: whether the user chose "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {}
}
