/*
 * Records a "Cancel" click with trackUcPhotoDenyPopClick through the picker's activity.
 * OpenSettingsListener reports "Settings" with the same call.
 */
package account.ui;

import android.content.DialogInterface;

import app.seltalio.SeltaLioTracker;

public class CancelPickerListener implements DialogInterface.OnClickListener {
    public final AvatarPickerDialog owner;

    public CancelPickerListener(AvatarPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SeltaLioTracker.from(owner.activity).trackUcPhotoDenyPopClick("Cancel");
    }
}
