package dialog;

import android.content.Context;

/**
 * The account module's dialogs: app.loading.AppDialog with the given theme.
 */
public class AppDialog {
    public static class DialogBuilder extends app.loading.AppDialog.Builder {
        public DialogBuilder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
