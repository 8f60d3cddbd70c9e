/*
 * Asks the system only for the listed permissions that are not yet held, then sorts each answer
 * into granted, denied with rationale, or denied for good. pendingPermissions shrinks as grants
 * arrive.
 */
package com.transsion.playercommon.activities;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks for runtime permissions. Subclasses put what they need in
 * pendingPermissions; requestPendingPermissions asks for those not yet granted (MainApp calls it
 * again once the privacy dialog is answered) and the result reaches the four callbacks (by default they do nothing).
 */
public class BasePermissionActivity extends BaseActivity {
    public static final int REQUEST_PERMISSIONS = 100;

    public final List<String> pendingPermissions = new ArrayList<>();

    public void requestPendingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : pendingPermissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        // If every listed permission is already held, the list is cleared and
        // onAllPermissionsGranted runs. With an empty list nothing fires, so a repeat call after
        // all grants does nothing.
        if (missing.isEmpty()) {
            if (!pendingPermissions.isEmpty()) {
                pendingPermissions.clear();
                onAllPermissionsGranted();
            }
            return;
        }
        // Entries already granted are pruned, so only the permissions actually asked for can hold
        // up the all-granted check when the result comes back.
        pendingPermissions.retainAll(missing);
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.remove(permission);
                onPermissionGranted(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                onPermissionDenied(permission);
            } else {
                onPermissionPermanentlyDenied(permission);
            }
        }
        // A denied permission stays in pendingPermissions, so a single refusal keeps this callback
        // from firing.
        if (pendingPermissions.isEmpty()) {
            onAllPermissionsGranted();
        }
    }

    public void onPermissionGranted(String permission) {
    }

    public void onPermissionDenied(String permission) {
    }

    public void onPermissionPermanentlyDenied(String permission) {
    }

    public void onAllPermissionsGranted() {
    }
}
