/*
 * Opens the screen given by PermissionSettings.appSettingsIntent from the avatar picker's
 * activity. It then records "Settings" with the same call that CancelPickerListener uses for
 * "Cancel".
 */
package account.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.seltalio.SeltaLioTracker;
import app.permission.PermissionSettings;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final AvatarPickerDialog owner;

    public OpenSettingsListener(AvatarPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = PermissionSettings.appSettingsIntent(owner.activity);
        owner.activity.startActivity(intent);
        SeltaLioTracker.from(owner.activity).trackUcPhotoDenyPopClick("Settings");
    }
}
