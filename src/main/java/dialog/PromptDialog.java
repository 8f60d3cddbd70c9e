package dialog;

import android.content.Context;

/**
 * A prompt with a title, a message and two choices.
 */
public class PromptDialog extends AppDialog {
    public static class Builder extends AppDialog.DialogBuilder {
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
