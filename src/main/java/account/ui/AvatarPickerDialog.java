/*
 * Shows a confirm dialog whose positive button starts the system's image picker with
 * ACTION_GET_CONTENT under REQUEST_PICK, so the result goes to the host activity's
 * onActivityResult. onPicked is where a copied image file is handed to the listener.
 * showPermissionDenied shows a second dialog whose confirm button goes to OpenSettingsListener.
 * Both dialogs send cancel to CancelPickerListener, which is given this object.
 */
package account.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import java.io.File;

import app.res.StringRes;

/**
 * Picks the new avatar from the gallery; the chosen file goes to the listener.
 */
public class AvatarPickerDialog {
    /**
     * The host activity must compare against this code in onActivityResult to tell this pick from
     * its other results.
     */
    public static final int REQUEST_PICK = 3001;
    public final Activity activity;
    public final FileSelectedListener listener;

    public AvatarPickerDialog(Activity activity, FileSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Both the title and the positive button use the xn_confirm string.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(StringRes.xn_confirm))
                .setPositiveButton(activity.getString(StringRes.xn_confirm), (d, which) ->
                        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK))
                .setNegativeButton(activity.getString(StringRes.xn_cancel), new CancelPickerListener(this))
                .show();
    }

    /**
     * The picked image, copied to a file.
     */
    public void onPicked(File file) {
        // A null file or a missing listener drops the pick without any callback.
        if (listener != null && file != null) listener.onAvatarFileSelected(file);
    }

    /**
     * Without storage permission the system settings are offered.
     */
    public void showPermissionDenied() {
        new AlertDialog.Builder(activity)
                .setPositiveButton(activity.getString(StringRes.xn_confirm), new OpenSettingsListener(this))
                .setNegativeButton(activity.getString(StringRes.xn_cancel), new CancelPickerListener(this))
                .show();
    }

    public interface FileSelectedListener {
        void onAvatarFileSelected(File file);
    }
}
