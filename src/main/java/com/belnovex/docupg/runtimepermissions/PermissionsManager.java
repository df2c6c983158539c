/*
 * Reads the permissions the app's manifest requests and sorts each one into granted, unknown to
 * the system, or denied. Granted and unknown permissions are reported to a PermissionsResultAction
 * at once. The denied ones go out together in one system request with code 1, whose answers reach
 * the activity later rather than this class. The action is told of every permission before any
 * result, so it can count them down to onGranted. With no permissions at all, onGranted is called
 * directly.
 */
package com.belnovex.docupg.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks at run time for the dangerous permissions the manifest declares.
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 1;
    private static PermissionsManager mInstance;

    /**
     * Builds the single instance on the first call and returns that same instance afterwards.
     */
    public static PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    /**
     * Reports each manifest permission that is already granted (or unknown to the system) to the
     * action, and shows the system request for the rest.
     */
    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        String[] perms = getManifestPermissions(activity);
        if (action != null) {
            // Registers every permission before reporting any, so onResult never sees an empty set
            // and calls onGranted too early.
            action.registerPermissions(perms);
        }
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            Permissions state = stateOf(activity, perm);
            if (state == Permissions.DENIED) {
                missing.add(perm);
            } else if (action != null) {
                action.onResult(perm, state);
            }
        }
        // With no requested permissions there is no onResult call to count down, so onGranted is
        // called here instead.
        if (perms.length == 0 && action != null) {
            action.onGranted();
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private static Permissions stateOf(Activity activity, String perm) {
        try {
            // Throws for a name the system does not know, and such a permission is reported as
            // NOT_FOUND rather than asked for.
            activity.getPackageManager().getPermissionInfo(perm, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return Permissions.NOT_FOUND;
        }
        return ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED
                ? Permissions.GRANTED : Permissions.DENIED;
    }

    private static String[] getManifestPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                return info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A failed lookup or a manifest with no permissions gives an empty array, which leads to
        // the direct onGranted call above.
        return new String[0];
    }
}
