package com.belnovex.docupg.runtimepermissions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What to do once a set of permissions is settled: onGranted when every one is granted (or unknown
 * to the system, so it can't be asked for), onDenied with the first one refused.
 */
public abstract class PermissionsResultAction {

    private final Set<String> mPermissions = new HashSet<>();
    private boolean mDone;

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    synchronized void registerPermissions(String[] perms) {
        Collections.addAll(mPermissions, perms);
    }

    /**
     * Takes the state of one permission; true once this action has given its answer.
     */
    synchronized boolean onResult(String permission, Permissions result) {
        if (mDone) {
            return true;
        }
        mPermissions.remove(permission);
        if (result == Permissions.DENIED) {
            mDone = true;
            onDenied(permission);
        } else if (mPermissions.isEmpty()) {
            mDone = true;
            onGranted();
        }
        return mDone;
    }
}
