/*
 * Checks the three recording permissions, then either opens the creation screen at once or asks
 * for the missing ones. The caller's extras are kept in a static field until the answer arrives.
 * The result handlers open the screen only when every requested permission was granted, and they
 * prefer extras passed with the result over the stored ones. The activity and fragment paths share
 * the same check and launch helpers.
 */
package com.transsion.magicmovie.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions recording needs (camera, microphone, storage): asks for the missing ones, and
 * opens the creation screen once all are granted.
 */
public final class PermissionUtils {
    public static final int REQUEST_RECORD = 2001;
    /**
     * missingPermissions checks this set. READ_EXTERNAL_STORAGE is not in it, though
     * shouldRequestPermissions checks it.
     */
    static final String[] RECORD_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * A new request replaces it and a fully granted result clears it, while a denied result leaves
     * it in place.
     */
    private static Intent pendingExtras;

    private PermissionUtils() {
    }

    /** Opens the creation screen when recording may start, else asks for what is missing. */
    public static void requestRecordPermissions(Activity activity, boolean fromMain, Intent extras) {
        List<String> missing = missingPermissions(activity);
        // When nothing is missing, the screen opens without any dialog.
        if (missing.isEmpty()) {
            startRecord(activity, extras);
        } else {
            pendingExtras = extras;
            // Asks only for the missing permissions, and the answer comes back with the request
            // code REQUEST_RECORD.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_RECORD);
        }
    }

    public static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                               Activity activity, Intent extras) {
        // Ignores other request codes and empty results, which Android delivers when the request
        // was interrupted.
        if (requestCode != REQUEST_RECORD || grantResults == null || grantResults.length == 0) return;
        for (int result : grantResults) {
            // One denial is enough to open nothing; for example, camera granted but microphone
            // denied returns here.
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        // Extras given with the result win; otherwise the ones stored by the request are used.
        startRecord(activity, extras != null ? extras : pendingExtras);
        pendingExtras = null;
    }

    /** The same from a screen part: its host opens the creation screen, the part is asked for the permissions. */
    public static void startRecord(Fragment fragment, boolean fromMain, Intent extras) {
        Activity activity = fragment.getActivity();
        // A fragment that is not attached to an activity does nothing.
        if (activity == null) return;
        List<String> missing = missingPermissions(activity);
        if (missing.isEmpty()) {
            startRecord(activity, extras);
        } else {
            pendingExtras = extras;
            // Asked through the fragment, so the answer is delivered to the fragment's
            // onRequestPermissionsResult rather than the activity's.
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_RECORD);
        }
    }

    public static void launchWithIntent(Activity activity, boolean fromMain, Intent extras) {
        requestRecordPermissions(activity, fromMain, extras);
    }

    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, Activity activity,
                                    Intent extras) {
        handlePermissionsResult(requestCode, permissions, grantResults, activity, extras);
    }

    public static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                               Fragment fragment, Intent extras) {
        // A detached fragment drops the result.
        if (fragment.getActivity() != null) {
            handlePermissionsResult(requestCode, permissions, grantResults, fragment.getActivity(), extras);
        }
    }

    private static List<String> missingPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : RECORD_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static void startRecord(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, com.transsion.magicmovie.activity.TRMediaCollectActivity.class);
        // Copies only the extras bundle, not the given intent's action or flags; an intent with no
        // extras adds nothing.
        if (extras != null && extras.getExtras() != null) intent.putExtras(extras.getExtras());
        activity.startActivity(intent);
    }

    /** Whether the camera screen still lacks one of the camera, microphone or storage permissions. */
    public static boolean shouldRequestPermissions(Activity activity, Handler handler) {
        // Also checks READ_EXTERNAL_STORAGE, so this can return true while missingPermissions
        // finds nothing.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    /** The authority of the app's photo FileProvider (manager.TRPhotoProvider): "<package>.photoprovider". */
    public static String getFileProviderAuthority(android.content.Context context) {
        // Follows the running package name: a package com.example.app gives
        // com.example.app.photoprovider.
        return context.getPackageName() + ".photoprovider";
    }
}
