/*
 * Sends an analytics event for the cancel button of the nickname dialog. The Context is held only
 * weakly, so it is checked before use.
 */
package app.widget;

import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import app.analytics.AnalyticsTracker;

/**
 * @ClassName CancelClickListener
 * @Description Reports the cancel click of the nickname dialog.
 */

public class CancelClickListener implements DialogInterface.OnClickListener {

    public final WeakReference contextRef;

    /**
     * The owner argument is accepted but not stored. Only the weak context reference is kept.
     */
    public CancelClickListener(ViewUtils owner, WeakReference ref) {
        contextRef = ref;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The referent may already have been cleared, for example after the Activity was
        // collected. In that case no event is sent.
        if (contextRef.get() != null) {
            AnalyticsTracker.get((Context) contextRef.get())
                    .trackModifyNicknameClick("cancel");
        }
    }
}
