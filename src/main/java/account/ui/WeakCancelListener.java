/*
 * Records a "cancel" birthday event when the picker's negative button is clicked. It holds the
 * context only weakly, so this listener does not keep it alive.
 */
package account.ui;

import android.content.Context;
import android.content.DialogInterface;

import app.seltalio.SeltaLioTracker;

import java.lang.ref.WeakReference;

public class WeakCancelListener implements DialogInterface.OnClickListener {
    public final WeakReference<Context> contextRef;

    public WeakCancelListener(BirthdayPicker owner, WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Once the context has been collected, the click goes untracked.
        if (contextRef.get() == null) {
            return;
        }
        SeltaLioTracker.from(contextRef.get()).trackMyBirthdayClick("cancel");
    }
}
