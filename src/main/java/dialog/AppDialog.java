package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The account module's dialogs: an AlertDialog with the given theme.
 */
public class AppDialog {
    public static class DialogBuilder extends AlertDialog.Builder {
        public DialogBuilder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
