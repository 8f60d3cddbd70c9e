/*
 * Runs when the nickname dialog appears. It gives focus to the nickname input and asks for the
 * soft keyboard, using the weakly held Context to reach the input method service.
 */
package app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

/**
 * @ClassName FocusOnShowListener
 * @Description Focuses the nickname input and shows the soft keyboard when the dialog appears.
 */

public class FocusOnShowListener implements DialogInterface.OnShowListener {

    public final ViewUtils owner;
    public final WeakReference contextRef;

    public FocusOnShowListener(ViewUtils owner, WeakReference ref) {
        this.owner = owner;
        contextRef = ref;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Focus goes to the inner edit field first, so the keyboard has an editor to attach to.
        owner.nicknameInput.getEdit().requestFocus();
        owner.nicknameInput.setFocusable(true);
        // Without a live Context the focus is still set, but no keyboard is requested.
        if (contextRef.get() != null) {
            ((InputMethodManager)((Context) contextRef.get()).getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(owner.nicknameInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
